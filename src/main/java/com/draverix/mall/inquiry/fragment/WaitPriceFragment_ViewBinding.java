/*
 * Binds the three views of WaitPriceFragment by id into its fields, throwing if a view is missing
 * or has the wrong type, and nulls them on unbind. Because of that clearing, the fragment's
 * response callbacks check xRefreshView for null. A second unbind on the same binding throws
 * IllegalStateException.
 */
package com.draverix.mall.inquiry.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.draverix.mall.R;

public class WaitPriceFragment_ViewBinding implements Unbinder {
  private WaitPriceFragment target;

  @UiThread
  public WaitPriceFragment_ViewBinding(WaitPriceFragment target, View source) {
    this.target = target;

    target.my_recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerView, "field 'my_recyclerView'", RecyclerView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xRefreshView'", XRefreshView.class);
    target.iv_no = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'iv_no'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitPriceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, which makes the null check above fail on any later unbind.
    this.target = null;

    target.my_recyclerView = null;
    target.xRefreshView = null;
    target.iv_no = null;
  }
}
