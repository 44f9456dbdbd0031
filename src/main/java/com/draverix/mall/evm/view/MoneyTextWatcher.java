/*
 * Keeps an EditText's money input well formed as the user types. It allows at most a set number of
 * decimals, a leading zero only before a point and, optionally, no bare zero. The setters return
 * the watcher so they can be chained.
 */
package com.draverix.mall.evm.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.App;

/**
 * 限制价格输入
 */
public class MoneyTextWatcher implements TextWatcher {

    private int digits = 2;
    private boolean isRemoveZero = false;
    private EditText editText;
    private String message;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public MoneyTextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    public MoneyTextWatcher setRemoveZero(boolean removeZero) {
        isRemoveZero = removeZero;
        return this;
    }

    public MoneyTextWatcher setMessage(String msg) {
        message = msg;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // Example with 2 digits: "12.345" has 3 characters after the point at index 2, so it
            // is cut to "12.34" with the cursor at the end. s is reassigned so the checks below
            // see the cut text.
            if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + digits + 1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        // A lone "." becomes "0." with the cursor after the point.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        // A leading zero followed by anything but a point collapses to "0", so "05" becomes "0".
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With zero removal on, exactly "0" is replaced by "1", and a non-empty message is shown
        // as a short toast.
        if (isRemoveZero) {

            if (s.toString().equals("0")) {
                editText.setText("1");
                editText.setSelection(1);
                if (message != null && message.length() > 0) {
                    ToastUtils.showShort(App.getInstance(), message);
                }
            }

        }
    }

}
