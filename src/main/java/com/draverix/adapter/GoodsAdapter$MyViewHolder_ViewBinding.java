/*
 * Binds the six view fields of a goods row holder to views found by id in the row view. unbind()
 * nulls them again, so the holder stops referencing those views.
 */
package com.draverix.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallarel.library.R;

public class GoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GoodsAdapter.MyViewHolder target;

  @UiThread
  public GoodsAdapter$MyViewHolder_ViewBinding(GoodsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The image id comes from the library's R class while the other five ids come from the app's,
    // matching the ids declared on the holder's fields.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, com.draverix.mall.R.id.name, "field 'name'", TextView.class);
    target.brand = Utils.findRequiredViewAsType(source, com.draverix.mall.R.id.brand, "field 'brand'", TextView.class);
    target.sku = Utils.findRequiredViewAsType(source, com.draverix.mall.R.id.sku, "field 'sku'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, com.draverix.mall.R.id.price, "field 'price'", TextView.class);
    target.oprice = Utils.findRequiredViewAsType(source, com.draverix.mall.R.id.oprice, "field 'oprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws; the target reference is dropped before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.brand = null;
    target.sku = null;
    target.price = null;
    target.oprice = null;
  }
}
