/*
 * Connects the twelve view fields of UnpaidAdapter.TopViewHolder to the views of one inflated
 * order row, and releases them. ButterKnife.bind in the holder's constructor creates it. The
 * constructor finds each id in source, including the nested thumbnail RecyclerView and the button
 * bar. unbind clears every reference so the holder stops holding the views.
 */
package com.draverix.mall.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class UnpaidAdapter$TopViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; null means the bindings were already
   * cleared.
   */
  private UnpaidAdapter.TopViewHolder target;

  @UiThread
  public UnpaidAdapter$TopViewHolder_ViewBinding(UnpaidAdapter.TopViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view found is not
    // of the requested class. So the row layout must contain all twelve ids with these types.
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.my_recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerView, "field 'my_recyclerView'", RecyclerView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.btn_payment = Utils.findRequiredViewAsType(source, R.id.btn_payment, "field 'btn_payment'", Button.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    target.btn_again = Utils.findRequiredViewAsType(source, R.id.btn_again, "field 'btn_again'", Button.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.tv_suggestedPriceAmount = Utils.findRequiredViewAsType(source, R.id.tv_suggestedPriceAmount, "field 'tv_suggestedPriceAmount'", TextView.class);
    target.rl_button = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rl_button'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnpaidAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails at the check above.
    this.target = null;

    target.tv_order = null;
    target.tv_status = null;
    target.my_recyclerView = null;
    target.tv_number = null;
    target.tv_goodsName = null;
    target.tv_amount = null;
    target.btn_payment = null;
    target.btn_cancel = null;
    target.btn_again = null;
    target.ll_item = null;
    target.tv_suggestedPriceAmount = null;
    target.rl_button = null;
  }
}
