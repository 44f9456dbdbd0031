/*
 * Connects a HistoryAdapter.TopViewHolder to its row layout. The constructor looks up six views in
 * the source view by resource ID and assigns each one to the matching holder field. unbind later
 * sets those fields back to null. Each lookup throws if the layout lacks that ID or the view has
 * another type, so the layout and the holder fields must stay in step.
 */
package com.draverix.mall.main.category.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class HistoryAdapter$TopViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the binding as released.
   */
  private HistoryAdapter.TopViewHolder target;

  @UiThread
  public HistoryAdapter$TopViewHolder_ViewBinding(HistoryAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tv_proSkuProductName = Utils.findRequiredViewAsType(source, R.id.tv_proSkuProductName, "field 'tv_proSkuProductName'", TextView.class);
    target.tv_proBrandName = Utils.findRequiredViewAsType(source, R.id.tv_proBrandName, "field 'tv_proBrandName'", TextView.class);
    target.tv_proSkuNo = Utils.findRequiredViewAsType(source, R.id.tv_proSkuNo, "field 'tv_proSkuNo'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAdapter.TopViewHolder target = this.target;
    // A second unbind call ends here with an exception rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tv_proSkuProductName = null;
    target.tv_proBrandName = null;
    target.tv_proSkuNo = null;
    target.tv_price = null;
    target.ll_item = null;
  }
}
