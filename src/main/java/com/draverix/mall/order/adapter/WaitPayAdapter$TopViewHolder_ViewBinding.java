/*
 * Binds the ten view fields of a WaitPayAdapter.TopViewHolder to views found under one row's root
 * view, and clears them again when unbound. The constructor looks up each id with
 * Utils.findRequiredViewAsType, which fails if a view is missing or has the wrong class. unbind
 * sets the same fields to null so the holder stops referring to the row's views. Each instance can
 * be unbound once; a second call throws.
 */
package com.draverix.mall.order.adapter;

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

public class WaitPayAdapter$TopViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which marks this binding as already cleared.
   */
  private WaitPayAdapter.TopViewHolder target;

  @UiThread
  public WaitPayAdapter$TopViewHolder_ViewBinding(WaitPayAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the error raised when the id is not found or the view
    // has another type.
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.my_recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerView, "field 'my_recyclerView'", RecyclerView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.btn_again = Utils.findRequiredViewAsType(source, R.id.btn_again, "field 'btn_again'", Button.class);
    target.btn_confirm_good = Utils.findRequiredViewAsType(source, R.id.btn_confirm_good, "field 'btn_confirm_good'", Button.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.tv_suggestedPriceAmount = Utils.findRequiredViewAsType(source, R.id.tv_suggestedPriceAmount, "field 'tv_suggestedPriceAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitPayAdapter.TopViewHolder target = this.target;
    // Checking target before anything else makes a repeated unbind fail loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even if a later step threw, this binding could not be
    // unbound twice.
    this.target = null;

    target.tv_order = null;
    target.tv_status = null;
    target.my_recyclerView = null;
    target.tv_number = null;
    target.tv_goodsName = null;
    target.tv_amount = null;
    target.btn_again = null;
    target.btn_confirm_good = null;
    target.ll_item = null;
    target.tv_suggestedPriceAmount = null;
  }
}
