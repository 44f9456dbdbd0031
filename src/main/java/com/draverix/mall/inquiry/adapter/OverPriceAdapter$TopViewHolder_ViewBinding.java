/*
 * Attaches the views of an inflated over_price_item row to the fields of
 * OverPriceAdapter.TopViewHolder, and later detaches them. The constructor looks up each view by
 * id inside the source view and assigns it to the holder. unbind nulls those same fields and works
 * only once.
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

public class OverPriceAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private OverPriceAdapter.TopViewHolder target;

  @UiThread
  public OverPriceAdapter$TopViewHolder_ViewBinding(OverPriceAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or the view is of another type. The layout and the holder's fields must therefore
    // stay in step.
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.my_recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerView, "field 'my_recyclerView'", RecyclerView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.btn_transfer_order = Utils.findRequiredViewAsType(source, R.id.btn_transfer_order, "field 'btn_transfer_order'", Button.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    // dotted_line is looked up as a plain View, so no type check applies to it.
    target.dotted_line = Utils.findRequiredView(source, R.id.dotted_line, "field 'dotted_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OverPriceAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a second unbind call hit the null check
    // above and throw.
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
  }
}
