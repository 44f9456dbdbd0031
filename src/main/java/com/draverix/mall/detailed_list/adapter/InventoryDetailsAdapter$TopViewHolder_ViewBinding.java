/*
 * Butter Knife binding for TopViewHolder. The constructor finds each view by id in the row and
 * assigns it to the holder's field; unbind nulls those fields.
 */
package com.draverix.mall.detailed_list.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;
import com.draverix.mall.widget.AmountView;

/**
 * Binds the views of one goods row of a list.
 */
public class InventoryDetailsAdapter$TopViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private InventoryDetailsAdapter.TopViewHolder target;

  @UiThread
  public InventoryDetailsAdapter$TopViewHolder_ViewBinding(InventoryDetailsAdapter.TopViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the row or the view has another type.
    target.cb_select = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cb_select'", CheckBox.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_productName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tv_productName'", TextView.class);
    target.tv_productSku = Utils.findRequiredViewAsType(source, R.id.tv_productSku, "field 'tv_productSku'", TextView.class);
    target.tv_productPrice = Utils.findRequiredViewAsType(source, R.id.tv_productPrice, "field 'tv_productPrice'", TextView.class);
    target.ss_num = Utils.findRequiredViewAsType(source, R.id.ss_num, "field 'ss_num'", AmountView.class);
    // rl_item is cast to LinearLayout, so the view with this id in the layout must be a
    // LinearLayout.
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryDetailsAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer references the holder.
    this.target = null;

    // Nulling the fields leaves the holder with no reference to the row's views after unbinding.
    target.cb_select = null;
    target.iv_image = null;
    target.tv_productName = null;
    target.tv_productSku = null;
    target.tv_productPrice = null;
    target.ss_num = null;
    target.rl_item = null;
  }
}
