/*
 * Fills a TableAdapter.TopViewHolder's name and value text views from its item view, and clears
 * them again on unbind.
 */
package com.draverix.mall.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class TableAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private TableAdapter.TopViewHolder target;

  @UiThread
  public TableAdapter$TopViewHolder_ViewBinding(TableAdapter.TopViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableAdapter.TopViewHolder target = this.target;
    // Unbinding is allowed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_value = null;
  }
}
