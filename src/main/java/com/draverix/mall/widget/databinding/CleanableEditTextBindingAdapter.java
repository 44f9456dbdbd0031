/*
 * Adapts CleanableEditText to two-way android:text binding. setText writes model text only when
 * its contents differ, setTextWatcher reports edits in the inner EditText, and getTextString then
 * hands the text back as a String. Skipping unchanged text stops a value just read from the view
 * from being set on it again.
 */
package com.draverix.mall.widget.databinding;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.databinding.InverseBindingMethod;
import android.databinding.InverseBindingMethods;
import android.databinding.adapters.ListenerUtil;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

import com.draverix.mall.R;
import com.draverix.mall.widget.CleanableEditText;

@BindingMethods({
        @BindingMethod(type = CleanableEditText.class,
                attribute = "android:text",
                method = "setText")
})
@InverseBindingMethods({
        @InverseBindingMethod(type = CleanableEditText.class,
                attribute = "android:text",
                method = "getText"),
})
public class CleanableEditTextBindingAdapter {
    @BindingAdapter("android:text")
    public static void setText(CleanableEditText view, CharSequence text) {
        final CharSequence oldText = view.getText();
        // The same object, or null against an empty field, counts as no change; oldText is read
        // with length(), so it must be non-null.
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }

        // Spanned text is compared with equals. Other text goes through haveContentsChanged, so a
        // String and an Editable holding the same characters count as unchanged.
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (!haveContentsChanged(text, oldText)) {
            return;
        }

        view.setText(text);
    }

    @InverseBindingAdapter(attribute = "android:text", event = "android:textAttrChanged")
    public static String getTextString(CleanableEditText view) {
        return view.getText().toString();
    }

    @BindingAdapter("android:textAttrChanged")
    public static void setTextWatcher(CleanableEditText view, final InverseBindingListener textAttrChanged) {
        EditText editableView = view.getEditableView();
        TextWatcher newValue = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textAttrChanged != null) {
                    textAttrChanged.onChange();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        // trackListener stores the new watcher under the R.id.textWatcher tag and returns the one
        // stored before it; that one is removed, so rebinding replaces watchers rather than
        // stacking them.
        TextWatcher oldValue = ListenerUtil.trackListener(editableView, newValue, R.id.textWatcher);
        if (oldValue != null) {
            editableView.removeTextChangedListener(oldValue);
        }
        editableView.addTextChangedListener(newValue);
    }

    //逐字符比较两段文本是否不同
    private static boolean haveContentsChanged(CharSequence str1, CharSequence str2) {
        // Exactly one null counts as changed, and both null as unchanged. Example: "abc" against
        // "abd" passes the length test and returns true at index 2, while "ab" against "abc"
        // returns true on length.
        if ((str1 == null) != (str2 == null)) {
            return true;
        } else if (str1 == null) {
            return false;
        }

        final int length = str1.length();
        if (length != str2.length()) {
            return true;
        }

        for (int i = 0; i < length; i++) {
            if (str1.charAt(i) != str2.charAt(i)) {
                return true;
            }
        }

        return false;
    }
}
