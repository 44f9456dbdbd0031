/*
 * Butterknife binding for InquiryDetailActivity. The constructor looks up each annotated view by
 * id and stores it in the activity's fields. It also attaches debouncing click listeners that call
 * btn_payment and onConnectService. unbind reverses all of this once and fails if it is called
 * again.
 */
package com.draverix.mall.inquiry.activity;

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

public class InquiryDetailActivity_ViewBinding implements Unbinder {
  private InquiryDetailActivity target;

  /**
   * Kept only so unbind can detach the payment button's listener. view2131296427 plays the same
   * role for the service button.
   */
  private View view2131296361;

  private View view2131296427;

  @UiThread
  public InquiryDetailActivity_ViewBinding(InquiryDetailActivity target) {
    // With no source view given, it searches the activity's whole window, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InquiryDetailActivity_ViewBinding(final InquiryDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. A layout change that drops any of these ids therefore fails when the screen opens.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_inquiryNumber = Utils.findRequiredViewAsType(source, R.id.tv_inquiryNumber, "field 'tv_inquiryNumber'", TextView.class);
    target.tv_inquiryTime = Utils.findRequiredViewAsType(source, R.id.tv_inquiryTime, "field 'tv_inquiryTime'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_allmoney = Utils.findRequiredViewAsType(source, R.id.tv_allmoney, "field 'tv_allmoney'", TextView.class);
    target.my_recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerView, "field 'my_recyclerView'", RecyclerView.class);
    target.rl_button = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rl_button'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_payment, "method 'btn_payment'");
    view2131296361 = view;
    // DebouncingOnClickListener ignores further clicks until the current one is handled, so a
    // quick double tap does not submit the order twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_payment();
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
    InquiryDetailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing, which shows the lifecycle
    // released the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_title = null;
    target.tv_inquiryNumber = null;
    target.tv_inquiryTime = null;
    target.tv_status = null;
    target.tv_number = null;
    target.tv_allmoney = null;
    target.my_recyclerView = null;
    target.rl_button = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so a view that
    // outlives the screen does not keep it alive.
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
  }
}
