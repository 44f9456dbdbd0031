/*
 * Wires a FinishAdapter.TopViewHolder to the views inside one inflated finish_item row, and later
 * releases them. The constructor looks up ten views by resource id in the given source view and
 * stores each one, cast to its widget type, into the holder's package-private fields. unbind()
 * drops the holder reference and nulls those same fields. Each step runs once, in that order.
 */
package com.draverix.mall.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class FinishAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private FinishAdapter.TopViewHolder target;

  /**
   * Utils.findRequiredViewAsType throws if an id is absent from source or the view there has a
   * different type; the quoted field name appears in that error message.
   */
  @UiThread
  public FinishAdapter$TopViewHolder_ViewBinding(FinishAdapter.TopViewHolder target, View source) {
    this.target = target;

    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.iv_staus = Utils.findRequiredViewAsType(source, R.id.iv_staus, "field 'iv_staus'", ImageView.class);
    target.my_recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerView, "field 'my_recyclerView'", RecyclerView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.btn_again = Utils.findRequiredViewAsType(source, R.id.btn_again, "field 'btn_again'", Button.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.tv_suggestedPriceAmount = Utils.findRequiredViewAsType(source, R.id.tv_suggestedPriceAmount, "field 'tv_suggestedPriceAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishAdapter.TopViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a second unbind() call fails at this
    // check instead of quietly repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order = null;
    target.tv_status = null;
    target.iv_staus = null;
    target.my_recyclerView = null;
    target.tv_number = null;
    target.tv_goodsName = null;
    target.tv_amount = null;
    target.btn_again = null;
    target.ll_item = null;
    target.tv_suggestedPriceAmount = null;
  }
}
