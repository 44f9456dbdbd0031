/*
 * Connects a HotItemAdapter row to its holder: the constructor looks up the picture, name, price
 * and original-price views and stores them in the holder's fields, and unbind nulls all four
 * again.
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
 * Fills HotItemAdapter.TopViewHolder's fields from its row. Each lookup throws if the id is absent from
 * that layout.
 */
public class HotItemAdapter$TopViewHolder_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null means the bindings are cleared.
   */
  private HotItemAdapter.TopViewHolder target;

  @UiThread
  public HotItemAdapter$TopViewHolder_ViewBinding(HotItemAdapter.TopViewHolder target, View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_goodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tv_goodsPrice'", TextView.class);
    target.tv_goodsOrgPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsOrgPrice, "field 'tv_goodsOrgPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotItemAdapter.TopViewHolder target = this.target;
    // A second unbind throws here, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row views from the holder.
    target.iv_image = null;
    target.tv_goodsName = null;
    target.tv_goodsPrice = null;
    target.tv_goodsOrgPrice = null;
  }
}
