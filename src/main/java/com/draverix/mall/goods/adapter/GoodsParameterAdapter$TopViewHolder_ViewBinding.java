/*
 * Looks up the name and value TextViews of a GoodsParameterAdapter.TopViewHolder by id, throwing
 * if either is missing or has another type. unbind() later clears them and may be called only
 * once.
 */
package com.draverix.mall.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class GoodsParameterAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private GoodsParameterAdapter.TopViewHolder target;

  @UiThread
  public GoodsParameterAdapter$TopViewHolder_ViewBinding(GoodsParameterAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsParameterAdapter.TopViewHolder target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_value = null;
  }
}
