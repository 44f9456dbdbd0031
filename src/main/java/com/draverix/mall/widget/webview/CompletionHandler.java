package com.draverix.mall.widget.webview;

/**
 * Result callback: success with or without a string value, or failure.
 */
public interface CompletionHandler {
    /**
     * 无参成功回调
     */
    void complete();

    /**
     * 有参成功回调
     *
     * @param retValue 成功回调的返回参数
     */
    void complete(String retValue);

    /**
     * 失败回调
     */
    void fail();
}
