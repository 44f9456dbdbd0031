/*
 * Looks up the row container, the selection marker and the name text of a
 * FirstCatalogAdapter.TopViewHolder by id and stores them in its fields; unbind sets them back to
 * null and may run only once.
 */
package com.draverix.mall.main.category.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class FirstCatalogAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private FirstCatalogAdapter.TopViewHolder target;

  @UiThread
  public FirstCatalogAdapter$TopViewHolder_ViewBinding(FirstCatalogAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    // view_select needs no cast, so the plain lookup is used; it still throws when the id is
    // absent.
    target.view_select = Utils.findRequiredView(source, R.id.view_select, "field 'view_select'");
    target.tv_catalogName = Utils.findRequiredViewAsType(source, R.id.tv_catalogName, "field 'tv_catalogName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstCatalogAdapter.TopViewHolder target = this.target;
    // A repeat unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item = null;
    target.view_select = null;
    target.tv_catalogName = null;
  }
}
