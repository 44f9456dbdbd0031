/*
 * Finds BrandFragment's brand RecyclerView and SideBar by id in the given view, stores them in its
 * fields and nulls them on unbind.
 */
package com.draverix.mall.main.category.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;
import com.draverix.mall.widget.SideBar;

/**
 * Butter Knife binding of BrandFragment: the brand list and the letter side bar.
 */
public class BrandFragment_ViewBinding implements Unbinder {
  private BrandFragment target;

  /**
   * There is no activity-style constructor here, so the caller must pass the view that holds both
   * ids.
   */
  @UiThread
  public BrandFragment_ViewBinding(BrandFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type.
    target.my_recycler_view = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'my_recycler_view'", RecyclerView.class);
    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandFragment target = this.target;
    // A second unbind throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_recycler_view = null;
    target.sidrbar = null;
  }
}
