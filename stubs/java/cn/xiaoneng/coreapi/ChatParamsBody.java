// Stand-in for the XiaoNeng chat SDK's ChatParamsBody: the parameters of a chat, with the public
// fields the app's ChatParamsBodyEx and XiaoNengUtil read and write.
package cn.xiaoneng.coreapi;

public class ChatParamsBody {
    public String erpParam;
    public String matchstr;
    public String startPageTitle;
    public String startPageUrl;
    public String headurl;
    public String headlocaldir;
    public int clickurltoshow_type;
    public String chatWindowClassName;
    public String kfuid;
    public String kfname;
    public ItemParamsBody itemparams = new ItemParamsBody();
}
