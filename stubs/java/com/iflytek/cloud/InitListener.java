// Stand-in for iFlytek's InitListener: told the result code of a recognizer's start-up (0 = ok).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
