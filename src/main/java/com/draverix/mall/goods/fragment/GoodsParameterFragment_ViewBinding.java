/*
 * Binds and releases the fragment's RecyclerView field. The constructor finds the view in source
 * by id and assigns it to the target. unbind nulls that field and the stored target.
 */
package com.draverix.mall.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class GoodsParameterFragment_ViewBinding implements Unbinder {
  private GoodsParameterFragment target;

  @UiThread
  public GoodsParameterFragment_ViewBinding(GoodsParameterFragment target, View source) {
    this.target = target;

    target.my_recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerView, "field 'my_recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsParameterFragment target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_recyclerView = null;
  }
}
