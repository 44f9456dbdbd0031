/*
 * Butterknife binding for InquirySheetActivity. It looks up the toolbar, title, tab strip and
 * pager by id and stores them in the activity's fields, and unbind clears them once.
 */
package com.draverix.mall.inquiry.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class InquirySheetActivity_ViewBinding implements Unbinder {
  private InquirySheetActivity target;

  @UiThread
  public InquirySheetActivity_ViewBinding(InquirySheetActivity target) {
    // Uses the window's root view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InquirySheetActivity_ViewBinding(InquirySheetActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the activity never
    // runs with these fields null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquirySheetActivity target = this.target;
    // Guards against a second unbind, which throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_title = null;
    target.tab = null;
    target.pager = null;
  }
}
