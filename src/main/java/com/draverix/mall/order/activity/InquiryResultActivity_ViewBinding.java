/*
 * Assigns InquiryResultActivity's inquiry-number TextView from its window, using a required, typed
 * lookup, and clears that field again in unbind.
 */
package com.draverix.mall.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class InquiryResultActivity_ViewBinding implements Unbinder {
    private InquiryResultActivity target;

    @UiThread
    public InquiryResultActivity_ViewBinding(InquiryResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InquiryResultActivity_ViewBinding(InquiryResultActivity target, View source) {
        this.target = target;

        target.mInquiryNoTextView = Utils.findRequiredViewAsType(source, R.id.inquiry_no, "field 'mInquiryNoTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the binding drop its own reference first and still null the activity's
        // field. A second call throws.
        InquiryResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInquiryNoTextView = null;
    }
}
