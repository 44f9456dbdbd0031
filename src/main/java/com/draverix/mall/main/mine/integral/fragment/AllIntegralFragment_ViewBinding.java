/*
 * Stores the refresh wrapper and the list view of an AllIntegralFragment's layout in the
 * fragment's fields when constructed, and clears both fields on unbind.
 */
package com.draverix.mall.main.mine.integral.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.draverix.mall.R;

/**
 * Binds views only; no listeners are attached, so unbind just drops the two references.
 */
public class AllIntegralFragment_ViewBinding implements Unbinder {
  private AllIntegralFragment target;

  @UiThread
  public AllIntegralFragment_ViewBinding(AllIntegralFragment target, View source) {
    this.target = target;

    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xRefreshView'", XRefreshView.class);
    target.my_recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerView, "field 'my_recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllIntegralFragment target = this.target;
    // A second unbind throws, as the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRefreshView = null;
    target.my_recyclerView = null;
  }
}
