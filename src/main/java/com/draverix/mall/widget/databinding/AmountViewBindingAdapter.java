/*
 * Connects AmountView to data binding: layout attributes reach the view's setters, and
 * onValueChange installs its value-change listener. currentNum also binds two-way:
 * setCurrentNumWatcher hooks an amount-change listener that fires the framework's
 * InverseBindingListener, and the framework then reads the value back through getCurrentNum.
 */
package com.draverix.mall.widget.databinding;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.databinding.InverseBindingMethod;
import android.databinding.InverseBindingMethods;
import android.view.View;

import com.draverix.mall.widget.AmountView;

@BindingMethods({
        @BindingMethod(type = AmountView.class, attribute = "currentNum", method = "setCurrentNum"),
        @BindingMethod(type = AmountView.class, attribute = "min", method = "setMin"),
        @BindingMethod(type = AmountView.class, attribute = "enableTextWatcher", method = "setEnableTextWatcher"),
        @BindingMethod(type = AmountView.class, attribute = "decreaseBan", method = "setDecreaseBan")
})
@InverseBindingMethods({
        // Names getCurrentNum as the reader two-way binding uses to pull currentNum out of the
        // view.
        @InverseBindingMethod(type = AmountView.class, attribute = "currentNum", method = "getCurrentNum"),
})
public class AmountViewBindingAdapter {
    @BindingAdapter("currentNum")
    public static void setCurrentNum(AmountView amountView, int currentNum) {
        amountView.setCurrentNum(currentNum);
    }

    // Serves the onValueChange attribute only: it passes the listener to setMOnValueChangeListener
    // and leaves the number as it is.
    @BindingAdapter("onValueChange")
    public static void setCurrentNum(AmountView amountView, AmountView.OnValueChangeListener listener) {
        amountView.setMOnValueChangeListener(listener);
    }

    // Runs after the currentNumAttrChanged listener fires, supplying the value that is written
    // back into the bound field.
    @InverseBindingAdapter(attribute = "currentNum", event = "currentNumAttrChanged")
    public static int getCurrentNum(AmountView amountView) {
        return amountView.getCurrentNum();
    }

    @BindingAdapter(value = "currentNumAttrChanged")
    public static void setCurrentNumWatcher(AmountView amountView, final InverseBindingListener currentNumAttrChanged) {
        // The amount argument is not forwarded; the listener only signals a change, and the
        // framework reads the value through getCurrentNum.
        amountView.addOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                if (currentNumAttrChanged != null) {
                    currentNumAttrChanged.onChange();
                }
            }

            // Error messages are ignored by this binding.
            @Override
            public void errorMsg(String msg) {
            }
        });
    }

    @BindingAdapter("min")
    public static void setMin(AmountView amountView, int min) {
        amountView.setMin(min);
    }

    @BindingAdapter("decreaseBan")
    public static void  setDecreaseBan(AmountView amountView, boolean decreaseBan) {
        amountView.setDecreaseBan(decreaseBan);
    }

    @BindingAdapter("enableTextWatcher")
    public static void setEnableTextWatcher(AmountView amountView, Boolean enableTextWatcher) {
        amountView.setEnableTextWatcher(enableTextWatcher);
    }
}
