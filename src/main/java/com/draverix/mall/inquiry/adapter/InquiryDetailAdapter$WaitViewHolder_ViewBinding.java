/*
 * Connects the seven view fields of InquiryDetailAdapter.WaitViewHolder, the row shown while goods
 * wait for a price, and later disconnects them. The constructor finds each view by id with a type
 * check, and unbind nulls all seven fields and drops the holder.
 */
package com.draverix.mall.inquiry.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class InquiryDetailAdapter$WaitViewHolder_ViewBinding implements Unbinder {
    private InquiryDetailAdapter.WaitViewHolder target;

    @UiThread
    public InquiryDetailAdapter$WaitViewHolder_ViewBinding(InquiryDetailAdapter.WaitViewHolder target, View source) {
        this.target = target;

        // All seven views are required; if a lookup fails, the quoted field name says which view
        // the layout is missing.
        target.tv_validTime = Utils.findRequiredViewAsType(source, R.id.tv_validTime, "field 'tv_validTime'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.iv_show_photo = Utils.findRequiredViewAsType(source, R.id.iv_show_photo, "field 'iv_show_photo'", ImageView.class);
        target.tv_LowerPhoto = Utils.findRequiredViewAsType(source, R.id.tv_LowerPhoto, "field 'tv_LowerPhoto'", TextView.class);
        target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
        target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
        target.tv_goodsSku = Utils.findRequiredViewAsType(source, R.id.tv_goodsSku, "field 'tv_goodsSku'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InquiryDetailAdapter.WaitViewHolder target = this.target;
        // The target is nulled on the first unbind, so any second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_validTime = null;
        target.tv_status = null;
        target.iv_show_photo = null;
        target.tv_LowerPhoto = null;
        target.tv_goodsName = null;
        target.tv_quantity = null;
        target.tv_goodsSku = null;
    }
}
