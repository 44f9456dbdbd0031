// Stand-in for iFlytek's SpeechUtility, written from the app's calls (SearchActivity): it keeps
// the "appid=..." parameters of the one utility object, until destroy().
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility sUtility;
    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (sUtility == null) {
            sUtility = new SpeechUtility(params);
        }
        return sUtility;
    }

    public static synchronized SpeechUtility getUtility() {
        return sUtility;
    }

    public String getParams() {
        return params;
    }

    public boolean destroy() {
        synchronized (SpeechUtility.class) {
            if (sUtility != this) {
                return false;
            }
            sUtility = null;
            return true;
        }
    }
}
