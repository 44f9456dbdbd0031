// Stand-in for the XiaoNeng chat SDK's ItemParamsBody: the goods shown in a chat, with the public
// fields the app's ItemParamsBodyEx reads and writes.
package cn.xiaoneng.coreapi;

public class ItemParamsBody {
    public int appgoodsinfo_type;
    public int clientgoodsinfo_type;
    public int clicktoshow_type;
    public String goods_id;
    public String goods_name;
    public String goods_price;
    public String goods_image;
    public String goods_size;
    public String goods_color;
    public String goods_url;
    public String goods_showurl;
    public String itemparam;
}
