// Stand-in for iFlytek's SpeechUtility, written from the app's calls (SearchActivity): the one
// utility object, from createUtility() until destroy().
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility sUtility;
    private SpeechUtility() {
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (sUtility == null) {
            sUtility = new SpeechUtility();
        }
        return sUtility;
    }

    public static synchronized SpeechUtility getUtility() {
        return sUtility;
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
