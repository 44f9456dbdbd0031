/*
 * Connects the nine view fields of InquiryDetailAdapter.OverViewHolder, the priced goods row, and
 * later disconnects them. The constructor finds each view by id in the item view and checks its
 * type, including the app's AmountView stepper. unbind nulls the same nine fields and forgets the
 * holder. The holder's boundBean and amountListenerAdded fields are not views, so this binding
 * does not touch them.
 */
package com.draverix.mall.inquiry.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;
import com.draverix.mall.widget.AmountView;

public class InquiryDetailAdapter$OverViewHolder_ViewBinding implements Unbinder {
    private InquiryDetailAdapter.OverViewHolder target;

    @UiThread
    public InquiryDetailAdapter$OverViewHolder_ViewBinding(InquiryDetailAdapter.OverViewHolder target, View source) {
        this.target = target;

        // Every lookup is required, so a layout missing one of these ids fails during binding,
        // with the quoted field name identifying which one.
        target.tv_validTime = Utils.findRequiredViewAsType(source, R.id.tv_validTime, "field 'tv_validTime'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        target.iv_show_photo = Utils.findRequiredViewAsType(source, R.id.iv_show_photo, "field 'iv_show_photo'", ImageView.class);
        target.tv_LowerPhoto = Utils.findRequiredViewAsType(source, R.id.tv_LowerPhoto, "field 'tv_LowerPhoto'", TextView.class);
        target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
        target.tv_goodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tv_goodsPrice'", TextView.class);
        target.tv_goodsSku = Utils.findRequiredViewAsType(source, R.id.tv_goodsSku, "field 'tv_goodsSku'", TextView.class);
        // The layout must hold an AmountView under this id, because the type is checked.
        target.ss_num = Utils.findRequiredViewAsType(source, R.id.ss_num, "field 'ss_num'", AmountView.class);
        target.rl_checkBox = Utils.findRequiredViewAsType(source, R.id.rl_checkBox, "field 'rl_checkBox'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InquiryDetailAdapter.OverViewHolder target = this.target;
        // Only one unbind per instance is allowed; any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_validTime = null;
        target.checkBox = null;
        target.iv_show_photo = null;
        target.tv_LowerPhoto = null;
        target.tv_goodsName = null;
        target.tv_goodsPrice = null;
        target.tv_goodsSku = null;
        target.ss_num = null;
        target.rl_checkBox = null;
    }
}
