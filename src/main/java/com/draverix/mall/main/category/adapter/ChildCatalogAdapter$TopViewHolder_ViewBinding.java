/*
 * Assigns the catalog-name text, the total text and the nested RecyclerView of a
 * ChildCatalogAdapter.TopViewHolder by id, and unbind clears those three fields again.
 */
package com.draverix.mall.main.category.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class ChildCatalogAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private ChildCatalogAdapter.TopViewHolder target;

  @UiThread
  public ChildCatalogAdapter$TopViewHolder_ViewBinding(ChildCatalogAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view is of another type, naming the field
    // in the message.
    target.tv_catalogName = Utils.findRequiredViewAsType(source, R.id.tv_catalogName, "field 'tv_catalogName'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.my_recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerView, "field 'my_recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildCatalogAdapter.TopViewHolder target = this.target;
    // Only one unbind is allowed; clearing target first makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_catalogName = null;
    target.tv_total = null;
    target.my_recyclerView = null;
  }
}
