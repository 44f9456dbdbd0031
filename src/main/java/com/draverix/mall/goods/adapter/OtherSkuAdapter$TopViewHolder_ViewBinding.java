/*
 * Looks up the SKU, price and product TextViews of an OtherSkuAdapter.TopViewHolder by id,
 * throwing if any is missing or has another type. unbind() nulls all three fields and throws if it
 * is called a second time.
 */
package com.draverix.mall.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class OtherSkuAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private OtherSkuAdapter.TopViewHolder target;

  @UiThread
  public OtherSkuAdapter$TopViewHolder_ViewBinding(OtherSkuAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    target.tv_skuNo = Utils.findRequiredViewAsType(source, R.id.tv_skuNo, "field 'tv_skuNo'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherSkuAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.tv_skuNo = null;
    target.tv_price = null;
    target.tv_product = null;
  }
}
