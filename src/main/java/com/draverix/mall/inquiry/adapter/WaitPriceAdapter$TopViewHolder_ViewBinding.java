/*
 * Attaches the views of an inflated wait_price_item row to the fields of
 * WaitPriceAdapter.TopViewHolder, and later detaches them. The constructor looks up each view by
 * id inside the source view. unbind nulls the same six fields and works only once.
 */
package com.draverix.mall.inquiry.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class WaitPriceAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private WaitPriceAdapter.TopViewHolder target;

  @UiThread
  public WaitPriceAdapter$TopViewHolder_ViewBinding(WaitPriceAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws an exception naming the field, so
    // wait_price_item must contain all six ids with these view types.
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.my_recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerView, "field 'my_recyclerView'", RecyclerView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitPriceAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the null check and throws
    // IllegalStateException.
    this.target = null;

    target.tv_order = null;
    target.tv_status = null;
    target.my_recyclerView = null;
    target.tv_number = null;
    target.tv_goodsName = null;
    target.ll_item = null;
  }
}
