/*
 * Looks up the six views of a DetailedListDetailsAdapter row inside the given item view and stores
 * them in the holder's fields. unbind nulls them once and throws on a second call. Clicks are
 * wired by the adapter, not here.
 */
package com.draverix.mall.detailed_list.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class DetailedListDetailsAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private DetailedListDetailsAdapter.TopViewHolder target;

  @UiThread
  public DetailedListDetailsAdapter$TopViewHolder_ViewBinding(
      DetailedListDetailsAdapter.TopViewHolder target, View source) {
    this.target = target;

    target.tv_good_number = Utils.findRequiredViewAsType(source, R.id.tv_good_number, "field 'tv_good_number'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    target.tv_productName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tv_productName'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    // In this row layout rl_item must be a LinearLayout; a view of any other type makes the lookup
    // throw IllegalStateException.
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", LinearLayout.class);
    // The checkbox is bound even when hidden, because the adapter toggles its visibility per bind.
    target.cb_select = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cb_select'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailedListDetailsAdapter.TopViewHolder target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_good_number = null;
    target.tv_createTime = null;
    target.tv_productName = null;
    target.tv_type = null;
    target.rl_item = null;
    target.cb_select = null;
  }
}
