/*
 * Wraps the Ntalker customer-service SDK in static calls. init configures the SDK with the site id
 * and key, and turns on debug output when ConfigUtil reports a test build. login, logout and
 * reLogin manage the chat user, and startChat opens a chat under the app's default service-group
 * name. getServiceIdByEmail builds a service id from an email address, and convertErpParam
 * serializes an ErpParam to JSON with Gson.
 */
package com.draverix.mall.util;

import android.content.Context;
import android.text.TextUtils;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.uiapi.Ntalker;

import com.google.gson.Gson;
import com.draverix.mall.App;
import com.draverix.mall.R;
import com.draverix.mall.entity.ChatParamsBodyEx;
import com.draverix.mall.entity.ErpParam;

import lombok.NonNull;

public class XiaoNengUtil {
    private XiaoNengUtil() {
    }

    public static void init(Context context) {
        Ntalker.getBaseInstance().initSDK(context, "YOUR_SITE_ID", "YOUR_SDK_KEY");
        Ntalker.getBaseInstance().enableDebug(ConfigUtil.isTest());
    }

    public static void login(String sdkUserid, String sdkUserName) {
        Ntalker.getBaseInstance().login(sdkUserid, sdkUserName);
    }

    public static void logout() {
        Ntalker.getBaseInstance().logout();
    }

    public static void reLogin(String sdkUserid, String sdkUserName) {
        // Logs out before logging in, in that order, so any existing session ends before the new
        // user signs in.
        Ntalker.getBaseInstance().logout();
        Ntalker.getBaseInstance().login(sdkUserid, sdkUserName);
    }

    public static int startChat(String serviceId, ChatParamsBodyEx chatParams) {
        if (chatParams != null) {
            //将子类中的itemparams同步到SDK父类的同名字段
            ((ChatParamsBody) chatParams).itemparams = chatParams.itemparams;
            // A null or empty erpParam becomes the empty JSON object "{}". A null chatParams skips
            // both steps and goes to the SDK unchanged.
            if (TextUtils.isEmpty(chatParams.erpParam)) {
                chatParams.erpParam = "{}";
            }
        }
        return Ntalker.getBaseInstance().startChat(App.getInstance(), serviceId, App.getInstance().getString(R.string.default_service_group_name), chatParams);
    }

    public static String getServiceIdByEmail(String email) {
        StringBuilder builder = new StringBuilder();
        builder.append("YOUR_SITE_ID");
        builder.append("_");

        // Everything from the first '@' on is dropped, then each dot becomes an underscore: a
        // local part a.b gives a_b, so the id ends in "_a_b".
        String emailPrefix = email.replaceAll("@.*", "");
        emailPrefix = emailPrefix.replaceAll("\\.", "_");

        builder.append("ISME9754").append("_").append("T2D").append("_").append(emailPrefix);

        return builder.toString();
    }

    public static String convertErpParam(@NonNull ErpParam erpParam) {
        Gson gson = new Gson();
        return gson.toJson(erpParam);
    }
}
