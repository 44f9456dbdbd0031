/*
 * Keeps an EditText's whole-number input between 1 and max, where max defaults to 2. Empty text is
 * left alone.
 */
package com.draverix.mall.evm.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigInteger;

public class MoneyValueWatcher implements TextWatcher {

    private int max = 2;
    private EditText editText;

    public MoneyValueWatcher(EditText editText) {
        this.editText = editText;
    }

    public MoneyValueWatcher setMax(int max) {
        this.max = max;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Any text starting with 0, such as "0" or "07", becomes "1". The return skips the upper
        // check on this pass.
        if (s.toString().startsWith("0")) {
            editText.setText("1");
            editText.setSelection(1);
            return;
        }

        if (s.length() > 0) {
            // BigInteger handles long digit strings without overflow, so with max 5 the text "12"
            // becomes "5". The text must hold digits only, or parsing throws.
            if (new BigInteger(s.toString()).compareTo(BigInteger.valueOf(max)) > 0) {
                String string = max + "";
                editText.setText(string);
                editText.setSelection(string.length());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
