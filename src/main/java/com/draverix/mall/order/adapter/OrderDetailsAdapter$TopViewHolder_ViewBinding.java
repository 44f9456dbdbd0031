/*
 * Connects an OrderDetailsAdapter.TopViewHolder to five views inside an inflated
 * order_details_item row, and releases them again. The constructor finds each view by id in source
 * and assigns it, cast to its widget type, to the holder's field. unbind() clears the stored
 * holder, nulls the same fields, and may run only once.
 */
package com.draverix.mall.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class OrderDetailsAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private OrderDetailsAdapter.TopViewHolder target;

  @UiThread
  public OrderDetailsAdapter$TopViewHolder_ViewBinding(OrderDetailsAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // If any id is missing from source, or the view there has a different type,
    // findRequiredViewAsType throws and names the quoted field.
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.my_recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerView, "field 'my_recyclerView'", RecyclerView.class);
    target.rl_wait_pay = Utils.findRequiredViewAsType(source, R.id.rl_wait_pay, "field 'rl_wait_pay'", RelativeLayout.class);
    target.btn_payment = Utils.findRequiredViewAsType(source, R.id.btn_payment, "field 'btn_payment'", Button.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsAdapter.TopViewHolder target = this.target;
    // target is cleared first, so a repeated unbind() reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_status = null;
    target.my_recyclerView = null;
    target.rl_wait_pay = null;
    target.btn_payment = null;
    target.btn_cancel = null;
  }
}
