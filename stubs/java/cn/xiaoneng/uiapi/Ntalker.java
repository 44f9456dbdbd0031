// Stand-in for the XiaoNeng (Ntalker) customer-service chat SDK, written from the app's calls
// (XiaoNengUtil). No chat service exists here: it keeps the site, the logged-in user and the last
// chat request, opens no window, and answers 0 (accepted) or a non-zero error code.
package cn.xiaoneng.uiapi;

import android.content.Context;
import android.text.TextUtils;

import cn.xiaoneng.coreapi.ChatParamsBody;

public class Ntalker {
    public static final int OK = 0;
    public static final int ERROR_NOT_INITIALIZED = 1;
    public static final int ERROR_BAD_ARGUMENT = 2;

    private static final Ntalker INSTANCE = new Ntalker();

    private String siteId;
    private String userId;
    private String lastSettingId;
    private ChatParamsBody lastChatParams;

    private Ntalker() {
    }

    public static Ntalker getBaseInstance() {
        return INSTANCE;
    }

    public synchronized int initSDK(Context context, String siteId, String sdkKey) {
        if (context == null || TextUtils.isEmpty(siteId)) {
            return ERROR_BAD_ARGUMENT;
        }
        this.siteId = siteId;
        return OK;
    }

    public synchronized void enableDebug(boolean debug) {
    }

    public synchronized int login(String userId, String userName) {
        if (siteId == null) {
            return ERROR_NOT_INITIALIZED;
        }
        if (TextUtils.isEmpty(userId)) {
            return ERROR_BAD_ARGUMENT;
        }
        this.userId = userId;
        return OK;
    }

    public synchronized int logout() {
        userId = null;
        return OK;
    }

    public synchronized int startChat(Context context, String settingId, String groupName, ChatParamsBody chatParams) {
        if (siteId == null) {
            return ERROR_NOT_INITIALIZED;
        }
        if (context == null || TextUtils.isEmpty(settingId)) {
            return ERROR_BAD_ARGUMENT;
        }
        lastSettingId = settingId;
        lastChatParams = chatParams;
        return OK;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized String getLastSettingId() {
        return lastSettingId;
    }

    public synchronized ChatParamsBody getLastChatParams() {
        return lastChatParams;
    }
}
