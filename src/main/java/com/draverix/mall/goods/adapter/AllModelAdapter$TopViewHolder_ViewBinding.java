/*
 * Looks up the four views of an AllModelAdapter.TopViewHolder in its inflated item view and
 * assigns them to the holder's fields. Each lookup is by id and throws if the view is missing or
 * has another type. unbind() nulls those fields so the holder no longer refers to them.
 */
package com.draverix.mall.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;
import com.draverix.mall.widget.AmountView;

public class AllModelAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private AllModelAdapter.TopViewHolder target;

  @UiThread
  public AllModelAdapter$TopViewHolder_ViewBinding(AllModelAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    target.tv_skuNo = Utils.findRequiredViewAsType(source, R.id.tv_skuNo, "field 'tv_skuNo'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
    target.ss_num = Utils.findRequiredViewAsType(source, R.id.ss_num, "field 'ss_num'", AmountView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllModelAdapter.TopViewHolder target = this.target;
    // unbind works only once: the first call clears target, so any later call throws here instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_skuNo = null;
    target.tv_price = null;
    target.tv_product = null;
    target.ss_num = null;
  }
}
