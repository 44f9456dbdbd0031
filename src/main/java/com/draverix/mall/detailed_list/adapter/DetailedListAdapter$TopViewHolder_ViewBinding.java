/*
 * Looks up the five views of a DetailedListAdapter row inside the given item view and stores them
 * in the holder's fields. unbind nulls them again. No listeners are attached here; the adapter
 * sets them each time a row is bound.
 */
package com.draverix.mall.detailed_list.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class DetailedListAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private DetailedListAdapter.TopViewHolder target;

  @UiThread
  public DetailedListAdapter$TopViewHolder_ViewBinding(DetailedListAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the row layout lacks the ID or the view has
    // a different type. Every listed view must exist in detailed_list_item.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_details = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tv_details'", TextView.class);
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailedListAdapter.TopViewHolder target = this.target;
    // A second unbind call throws here and leaves the holder unchanged.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_number = null;
    target.tv_details = null;
    target.rl_item = null;
    target.iv_check = null;
  }
}
