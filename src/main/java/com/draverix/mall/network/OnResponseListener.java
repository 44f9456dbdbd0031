/*
 * Callback pair receiving either a typed result or a failure message.
 */
package com.draverix.mall.network;

public interface OnResponseListener<T> {
    void onSucceed(T t);

    void onFailed(String errMsg);
}
