/*
 * Connects each view field of an InquiryAllAdapter.TopViewHolder to its view inside one inquiry
 * row, and later disconnects them. The constructor looks up ten views by resource id in the row
 * and writes them straight into the holder's package-visible fields. unbind nulls the same ten
 * fields and drops the holder. Construction belongs on the UI thread, and each instance can be
 * unbound only once.
 */
package com.draverix.mall.inquiry.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class InquiryAllAdapter$TopViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which uses null here to detect a repeated call.
     */
    private InquiryAllAdapter.TopViewHolder target;

    @UiThread
    public InquiryAllAdapter$TopViewHolder_ViewBinding(InquiryAllAdapter.TopViewHolder target, View source) {
        this.target = target;

        // Each lookup is required, so a layout that lacks one of these ids fails during binding
        // with the quoted field name in the error. This list and the row layout must change
        // together.
        target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.my_recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerView, "field 'my_recyclerView'", RecyclerView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.btn_transfer_order = Utils.findRequiredViewAsType(source, R.id.btn_transfer_order, "field 'btn_transfer_order'", Button.class);
        target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
        // dotted_line is bound as a plain View, so no type is checked for it.
        target.dotted_line = Utils.findRequiredView(source, R.id.dotted_line, "field 'dotted_line'");
        target.ll_amount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InquiryAllAdapter.TopViewHolder target = this.target;
        // The holder reference is cleared before the fields are, so a second unbind throws instead
        // of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_order = null;
        target.tv_status = null;
        target.my_recyclerView = null;
        target.tv_number = null;
        target.tv_goodsName = null;
        target.tv_amount = null;
        target.btn_transfer_order = null;
        target.ll_item = null;
        target.dotted_line = null;
        target.ll_amount = null;
    }
}
