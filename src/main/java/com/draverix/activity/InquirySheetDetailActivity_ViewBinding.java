/*
 * Binds and releases the views behind InquirySheetDetailActivity's @BindView fields.
 * ButterKnife.bind(activity) finds this class by name and calls the two-argument constructor with
 * the window's decor view. That constructor looks up each id and casts it to the field's type.
 * unbind nulls the fields again and may be called only once per instance.
 */
package com.draverix.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallarel.library.RecyclerView.multiAdapter.WrapRecyclerView;
import com.draverix.mall.R;

public class InquirySheetDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is detected.
   */
  private InquirySheetDetailActivity target;

  @UiThread
  public InquirySheetDetailActivity_ViewBinding(InquirySheetDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InquirySheetDetailActivity_ViewBinding(InquirySheetDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view has a different type, and the quoted field name appears in that message.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", WrapRecyclerView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvOrderImmediately = Utils.findRequiredViewAsType(source, R.id.tv_order_immediately, "field 'tvOrderImmediately'", TextView.class);
    target.llCompletedOrder = Utils.findRequiredViewAsType(source, R.id.ll_completed_order, "field 'llCompletedOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquirySheetDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later unbind call fails the
    // check above.
    this.target = null;

    target.toolBar = null;
    target.rvList = null;
    target.tvProductNum = null;
    target.tvTotal = null;
    target.tvOrderImmediately = null;
    target.llCompletedOrder = null;
  }
}
