/*
 * Callback with three outcomes: success with a string, plain success, or failure.
 */
package com.draverix.view.webview;

/**
 * 此接口用来告知JS处理的结果。
 */
public interface CompletionHandler {

    public void complete(String retValue);

    public void complete();

    public void fail();
}
