/*
 * Looks up each view of an order row by its resource id inside the row's root view and stores it
 * in the matching field of AllAdapter.TopViewHolder, then clears those fields again on unbind. The
 * constructor does every lookup at once, so the holder's fields are ready as soon as it returns.
 * unbind must be called at most once after that.
 */
package com.draverix.mall.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class AllAdapter$TopViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private AllAdapter.TopViewHolder target;

  @UiThread
  public AllAdapter$TopViewHolder_ViewBinding(AllAdapter.TopViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or the view
    // is of another type. A layout edit that removes or retypes one of these views therefore fails
    // when the holder is created, not later during binding.
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.iv_staus = Utils.findRequiredViewAsType(source, R.id.iv_staus, "field 'iv_staus'", ImageView.class);
    target.my_recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerView, "field 'my_recyclerView'", RecyclerView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_suggestedPriceAmount = Utils.findRequiredViewAsType(source, R.id.tv_suggestedPriceAmount, "field 'tv_suggestedPriceAmount'", TextView.class);
    target.btn_again = Utils.findRequiredViewAsType(source, R.id.btn_again, "field 'btn_again'", Button.class);
    target.btn_confirm_good = Utils.findRequiredViewAsType(source, R.id.btn_confirm_good, "field 'btn_confirm_good'", Button.class);
    target.rl_wait_pay = Utils.findRequiredViewAsType(source, R.id.rl_wait_pay, "field 'rl_wait_pay'", RelativeLayout.class);
    target.rl_button = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rl_button'", RelativeLayout.class);
    target.btn_payment = Utils.findRequiredViewAsType(source, R.id.btn_payment, "field 'btn_payment'", Button.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllAdapter.TopViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
    target.tv_order = null;
    target.tv_status = null;
    target.iv_staus = null;
    target.my_recyclerView = null;
    target.tv_number = null;
    target.tv_goodsName = null;
    target.tv_amount = null;
    target.tv_suggestedPriceAmount = null;
    target.btn_again = null;
    target.btn_confirm_good = null;
    target.rl_wait_pay = null;
    target.rl_button = null;
    target.btn_payment = null;
    target.btn_cancel = null;
    target.ll_item = null;
  }
}
