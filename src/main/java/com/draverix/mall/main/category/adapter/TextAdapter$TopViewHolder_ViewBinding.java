/*
 * Connects a TextAdapter.TopViewHolder to its row layout by looking up the keyword text, the image
 * and the clickable container by ID. Any lookup throws if the view is missing or has another type.
 * unbind clears the three fields and refuses to run twice.
 */
package com.draverix.mall.main.category.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class TextAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private TextAdapter.TopViewHolder target;

  @UiThread
  public TextAdapter$TopViewHolder_ViewBinding(TextAdapter.TopViewHolder target, View source) {
    this.target = target;

    target.tv_seoKeyword = Utils.findRequiredViewAsType(source, R.id.tv_seoKeyword, "field 'tv_seoKeyword'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextAdapter.TopViewHolder target = this.target;
    // The binding is single-use: after the first unbind the target is null, and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_seoKeyword = null;
    target.iv_image = null;
    target.rl_item = null;
  }
}
