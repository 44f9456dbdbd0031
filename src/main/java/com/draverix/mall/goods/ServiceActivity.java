/*
 * Opens a customer-service chat screen. On start it takes chat parameters from the launching
 * intent, or uses empty ones. For a logged-in user it then re-logs into the chat service under a
 * name built from the customer title and the contact name, and fetches the contact name from the
 * server when either part is missing. A tap on the service button chooses the setting id for
 * startChat: the first when a kfuid is already known or can be resolved from a service contact's
 * email, otherwise the second. The network callbacks fill in mChatParam, and the chat window is
 * opened with it.
 */
package com.draverix.mall.goods;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;
import com.draverix.mall.entity.ChatParamsBodyEx;
import com.draverix.mall.entity.CustomerContact;
import com.draverix.mall.entity.CustomerContactRequestBean;
import com.draverix.mall.entity.ServiceInfo;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.util.MyPrefs;
import com.draverix.mall.util.XiaoNengUtil;

import java.util.List;
import java.util.Map;

/**
 * 客服
 */
public class ServiceActivity extends BaseActivity {

    /**
     * Intent extra key under which callers pass a Parcelable ChatParamsBodyEx.
     */
    public static final String PARAM_CHAT_PARAM = "chat_param";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Chat parameters handed to the chat window. It is never null after initEventAndData. The
     * network callbacks fill in customerTitle, contactName and kfuid.
     */
    private ChatParamsBodyEx mChatParam;

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "客服", tv_title);
        Intent intent = getIntent();
        if(intent != null){
            mChatParam = intent.getParcelableExtra(PARAM_CHAT_PARAM);
        }
        // Falls back to an empty parameter object when the extra was absent or the intent was
        // null, so the methods below can read its fields without null checks.
        if(mChatParam == null){
            mChatParam = new ChatParamsBodyEx();
        }
        fetchContactName();
    }

    private void fetchContactName() {
        // Logged-out users skip the re-login entirely, and the chat then opens with whatever
        // parameters were passed in.
        if (!MyPrefs.isLogin()) {
            return;
        }
        // When both parts are known the re-login name is built directly; for example, title "T"
        // and contact "N" give "T_N". Otherwise the contact is looked up by the login mobile.
        if (!TextUtils.isEmpty(mChatParam.customerTitle) && !TextUtils.isEmpty(mChatParam.contactName)) {
            XiaoNengUtil.reLogin(MyPrefs.getLoginMobile(), mChatParam.customerTitle + "_" + mChatParam.contactName);
        } else {
            if(MyPrefs.isLogin()) {
                String loginMobile = MyPrefs.getLoginMobile();
                CustomerContactRequestBean requestBean = new CustomerContactRequestBean();
                requestBean.setContact(loginMobile);
                // The lookup sends the login mobile as a contact of type PHONE.
                requestBean.setType("PHONE");
                RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis()
                                               .getCustomerContact(requestBean),
                        new OnSuccessListener<CustomerContact>() {
                            @Override
                            public void onSucceed(CustomerContact customerContact) {
                                if (customerContact != null) {
                                    // A title that was passed in is kept, and only a missing one
                                    // is filled from the stored current invoice title. The contact
                                    // name is always replaced with the server's full name.
                                    if (TextUtils.isEmpty(mChatParam.customerTitle)) {
                                        mChatParam.customerTitle = MyPrefs.getCurrentInvoiceTitle();
                                    }
                                    mChatParam.contactName = customerContact.getContact()
                                                                            .getFullName();
                                    XiaoNengUtil.reLogin(MyPrefs.getLoginMobile(),
                                            mChatParam.customerTitle + "_" + mChatParam.contactName);
                                }
                            }
                        });
            }
        }
    }

    @OnClick(R.id.btn_service)
    public void onService() {
        // Only the value 2, together with a login, lets a tap query the server for service info.
        int currentInvoiceType = MyPrefs.getCurrentInvoiceType();
        // A kfuid that is already set opens the chat with the first setting id at once, with no
        // request. It may have been passed in, or stored in mChatParam by the response to an
        // earlier tap.
        if(!TextUtils.isEmpty(mChatParam.kfuid)) {
            startChat("YOUR_XIAONENG_SETTING_ID_1");
        } else if(MyPrefs.isLogin() && currentInvoiceType == 2){
            RetrofitHelper.baseRequest(RetrofitHelper
                            .getNewOfficialApis()
                            .getServiceInfo(),
                    new OnResponseListener<Map<String, List<ServiceInfo>>>() {
                        @Override
                        public void onSucceed(Map<String, List<ServiceInfo>> stringListMap) {
                            // The activity may be gone by the time the response arrives; then no
                            // chat is opened.
                            if(getContext() == null){
                                return;
                            }
                            // A null or empty map falls back to the second setting id.
                            if(stringListMap == null || stringListMap.isEmpty()) {
                                startChat("YOUR_XIAONENG_SETTING_ID_2");
                                return;
                            }
                            // The list under key "02" is tried first, and only the email of its
                            // first ServiceInfo is checked.
                            if(stringListMap.containsKey("02")){
                                List<ServiceInfo> serviceInfos = stringListMap.get("02");
                                if (serviceInfos != null && !serviceInfos.isEmpty()) {
                                    ServiceInfo serviceInfo = serviceInfos.get(0);
                                    if(!TextUtils.isEmpty(serviceInfo.getClientEmail())) {
                                        // The email is turned into a kfuid, which startChat passes
                                        // on inside mChatParam.
                                        mChatParam.kfuid = XiaoNengUtil.getServiceIdByEmail(serviceInfo.getClientEmail());
                                        startChat("YOUR_XIAONENG_SETTING_ID_1");
                                        return;
                                    }
                                }
                            }
                            // Otherwise the first ServiceInfo of each entry is checked in the
                            // map's iteration order, and the first non-empty email wins. That
                            // order includes "02" again. If no entry has an email, the second
                            // setting id is used.
                            for (Map.Entry<String, List<ServiceInfo>> entry : stringListMap.entrySet()) {
                                List<ServiceInfo> serviceInfos = entry.getValue();
                                if (serviceInfos == null || serviceInfos.isEmpty()) {
                                    continue;
                                }
                                ServiceInfo serviceInfo = serviceInfos.get(0);
                                if(!TextUtils.isEmpty(serviceInfo.getClientEmail())) {
                                    mChatParam.kfuid = XiaoNengUtil.getServiceIdByEmail(serviceInfo.getClientEmail());
                                    startChat("YOUR_XIAONENG_SETTING_ID_1");
                                    return;
                                }
                            }
                            startChat("YOUR_XIAONENG_SETTING_ID_2");
                        }

                        @Override
                        public void onFailed(String message) {
                            if(getContext() == null){
                                return;
                            }
                            // A failed request still opens a chat, using the second setting id.
                            startChat("YOUR_XIAONENG_SETTING_ID_2");
                        }
                    }, true);
        }else{
            // A logged-out user or any other invoice type gets the second setting id without a
            // request.
            startChat("YOUR_XIAONENG_SETTING_ID_2");
        }
    }

    private void startChat(String uid){
        // A nonzero return from the chat call counts as failure and is reported with a toast; zero
        // means the window opened.
        if (XiaoNengUtil.startChat(uid, mChatParam) != 0) {
            ToastUtils.showShort(this, getString(R.string.open_chat_window_failed));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_service;
    }
}
