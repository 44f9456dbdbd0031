/*
 * Binds OrderDetailsActivity's view fields and click methods to views under a given root, and
 * releases them again on unbind. The one-argument constructor uses the activity window's decor
 * view as that root. Each field is looked up by id and cast to its type. The btn_again and
 * connect_service views get listeners that forward to the activity, and both are kept so unbind
 * can detach them. unbind nulls the activity's view fields and those listeners, and a second call
 * throws because target is already null.
 */
package com.draverix.mall.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private OrderDetailsActivity target;

  /**
   * Kept only so unbind can remove its click listener; the same holds for the field below.
   */
  private View view2131296347;

  private View view2131296427;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // The decor view must already contain the inflated layout, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type raises an exception naming
    // the quoted field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_orderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tv_orderNumber'", TextView.class);
    target.tv_orderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tv_orderTime'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.my_recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerView, "field 'my_recyclerView'", RecyclerView.class);
    target.rl_subtractAmount = Utils.findRequiredViewAsType(source, R.id.rl_subtractAmount, "field 'rl_subtractAmount'", RelativeLayout.class);
    target.tv_deliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_deliveryTime, "field 'tv_deliveryTime'", TextView.class);
    target.tv_invoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoiceType, "field 'tv_invoiceType'", TextView.class);
    target.tv_invoiceTitleType = Utils.findRequiredViewAsType(source, R.id.tv_invoiceTitleType, "field 'tv_invoiceTitleType'", TextView.class);
    target.tv_taxpayerIdentificationNumber = Utils.findRequiredViewAsType(source, R.id.tv_taxpayerIdentificationNumber, "field 'tv_taxpayerIdentificationNumber'", TextView.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_allmoney = Utils.findRequiredViewAsType(source, R.id.tv_allmoney, "field 'tv_allmoney'", TextView.class);
    target.tv_integralDeductedAmount = Utils.findRequiredViewAsType(source, R.id.tv_integralDeductedAmount, "field 'tv_integralDeductedAmount'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.tv_subtractAmount = Utils.findRequiredViewAsType(source, R.id.tv_subtractAmount, "field 'tv_subtractAmount'", TextView.class);
    // Click targets are looked up as plain views, because only a listener is attached to them.
    view = Utils.findRequiredView(source, R.id.btn_again, "method 'btn_again'");
    view2131296347 = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another, so a
    // quick double tap calls btn_again once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_again();
      }
    });
    view = Utils.findRequiredView(source, R.id.connect_service, "method 'onConnectService'");
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectService();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields on an activity already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_title = null;
    target.tv_orderNumber = null;
    target.tv_orderTime = null;
    target.tv_status = null;
    target.tv_name = null;
    target.tv_mobile = null;
    target.tv_address = null;
    target.my_recyclerView = null;
    target.rl_subtractAmount = null;
    target.tv_deliveryTime = null;
    target.tv_invoiceType = null;
    target.tv_invoiceTitleType = null;
    target.tv_taxpayerIdentificationNumber = null;
    target.tv_remarks = null;
    target.tv_amount = null;
    target.tv_allmoney = null;
    target.tv_integralDeductedAmount = null;
    target.tv_freight = null;
    target.tv_subtractAmount = null;

    // Listeners are removed so these views no longer call into the activity after unbinding.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
  }
}
