/*
 * Binds the eight view fields of OrderDetailsChildrenAdapter.TopViewHolder to the views of one
 * inflated goods row, and releases them again. ButterKnife.bind in the holder's constructor
 * creates this object, and its constructor looks up each id in source. Calling unbind once clears
 * every reference.
 */
package com.draverix.mall.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class OrderDetailsChildrenAdapter$TopViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private OrderDetailsChildrenAdapter.TopViewHolder target;

  @UiThread
  public OrderDetailsChildrenAdapter$TopViewHolder_ViewBinding(
      OrderDetailsChildrenAdapter.TopViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the quoted field when the id is
    // missing from source or the view has another class, so the row layout must carry all eight
    // ids.
    target.tv_goodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tv_goodsPrice'", TextView.class);
    target.tv_goodsOrgPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsOrgPrice, "field 'tv_goodsOrgPrice'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_goodsSku = Utils.findRequiredViewAsType(source, R.id.tv_goodsSku, "field 'tv_goodsSku'", TextView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.iv_show_photo = Utils.findRequiredViewAsType(source, R.id.iv_show_photo, "field 'iv_show_photo'", ImageView.class);
    target.tv_LowerPhoto = Utils.findRequiredViewAsType(source, R.id.tv_LowerPhoto, "field 'tv_LowerPhoto'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsChildrenAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind stops at the check above instead of
    // running again.
    this.target = null;

    target.tv_goodsPrice = null;
    target.tv_goodsOrgPrice = null;
    target.tv_number = null;
    target.tv_goodsSku = null;
    target.tv_goodsName = null;
    target.iv_show_photo = null;
    target.tv_LowerPhoto = null;
    target.ll_item = null;
  }
}
