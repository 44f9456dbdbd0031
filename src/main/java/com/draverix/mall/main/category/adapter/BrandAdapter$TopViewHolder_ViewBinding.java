/*
 * Fills the five view fields of a BrandAdapter.TopViewHolder from the item view by id, and clears
 * them again in unbind. The holder's constructor reaches this class through ButterKnife.bind, so
 * the item layout must contain all five ids, or binding throws.
 */
package com.draverix.mall.main.category.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class BrandAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private BrandAdapter.TopViewHolder target;

  @UiThread
  public BrandAdapter$TopViewHolder_ViewBinding(BrandAdapter.TopViewHolder target, View source) {
    this.target = target;

    // Each lookup names its field for the error thrown when the id is absent or the view is not of
    // the expected type.
    target.tv_first_word = Utils.findRequiredViewAsType(source, R.id.tv_first_word, "field 'tv_first_word'", TextView.class);
    target.tv_brandName = Utils.findRequiredViewAsType(source, R.id.tv_brandName, "field 'tv_brandName'", TextView.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    target.ll_heard = Utils.findRequiredViewAsType(source, R.id.ll_heard, "field 'll_heard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandAdapter.TopViewHolder target = this.target;
    // Guards against a second unbind; target is cleared first, so a repeat call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_first_word = null;
    target.tv_brandName = null;
    target.imageview = null;
    target.rl_item = null;
    target.ll_heard = null;
  }
}
