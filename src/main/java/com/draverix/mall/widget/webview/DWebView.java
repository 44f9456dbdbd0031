package com.draverix.mall.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;

/**
 * A WebView with a JS bridge: a page calls window._dsbridge.call(method, json), where json holds
 * the argument under "data" and, for an answer, the name of a page function under "_dscbstub".
 * The call goes to the method of that name on the object given to setJavascriptInterface, which
 * takes (JSONObject, CompletionHandler); what the handler completes with is passed to the page
 * function.
 */
public class DWebView extends WebView {

    private static final String BRIDGE_NAME = "_dsbridge";

    private Object mJavascriptInterface;

    public DWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    public void setJavascriptInterface(Object javascriptInterface) {
        mJavascriptInterface = javascriptInterface;
    }

    /**
     * Runs the script in the page, on the view's thread.
     */
    public void evaluateJavascript(final String script) {
        post(new Runnable() {
            @Override
            public void run() {
                DWebView.super.evaluateJavascript(script, null);
            }
        });
    }

    private class Bridge {

        @JavascriptInterface
        public void call(String methodName, String argStr) throws JSONException {
            JSONObject args = argStr == null ? new JSONObject() : new JSONObject(argStr);
            JSONObject data = args.optJSONObject("data");
            final String callback = args.optString("_dscbstub", null);
            CompletionHandler handler = new CompletionHandler() {
                @Override
                public void complete() {
                    complete(null);
                }

                @Override
                public void complete(String retValue) {
                    answer(retValue == null ? "" : retValue);
                }

                @Override
                public void fail() {
                    answer(null);
                }

                private void answer(String value) {
                    if (callback != null) {
                        evaluateJavascript(callback + "(" + (value == null ? "null" : JSONObject.quote(value)) + ")");
                    }
                }
            };
            Object target = mJavascriptInterface;
            if (target == null) {
                handler.fail();
                return;
            }
            try {
                Method method = target.getClass().getMethod(methodName, JSONObject.class, CompletionHandler.class);
                if (!method.isAnnotationPresent(JavascriptInterface.class)) {
                    handler.fail();
                    return;
                }
                method.setAccessible(true);
                method.invoke(target, data == null ? new JSONObject() : data, handler);
            } catch (ReflectiveOperationException e) {
                handler.fail();
            }
        }
    }
}
