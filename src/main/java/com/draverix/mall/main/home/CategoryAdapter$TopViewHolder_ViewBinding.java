/*
 * Connects a category row's icon and name views to the holder's fields and disconnects them on
 * unbind, which may run only once.
 */
package com.draverix.mall.main.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

/**
 * Fills CategoryAdapter.TopViewHolder's fields from its row. Each lookup throws if the id is absent from
 * that layout.
 */
public class CategoryAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.TopViewHolder target;

  @UiThread
  public CategoryAdapter$TopViewHolder_ViewBinding(CategoryAdapter.TopViewHolder target, View source) {
    // The target is kept so that unbind can null the same holder's fields.
    this.target = target;

    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAdapter.TopViewHolder target = this.target;
    // Throws when unbind runs again after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the holder no longer references the row's views.
    target.iv_icon = null;
    target.tv_name = null;
  }
}
