/*
 * Connects a HotBrandAdapter row to its holder: the constructor looks up the logo and name views
 * in the row and stores them in the holder's fields, and unbind sets both fields back to null.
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
 * Fills HotBrandAdapter.TopViewHolder's fields from its row. Each lookup throws if the id is absent from
 * that layout.
 */
public class HotBrandAdapter$TopViewHolder_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; its null marks the bindings as cleared.
   */
  private HotBrandAdapter.TopViewHolder target;

  @UiThread
  public HotBrandAdapter$TopViewHolder_ViewBinding(HotBrandAdapter.TopViewHolder target, View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_brandName = Utils.findRequiredViewAsType(source, R.id.tv_brandName, "field 'tv_brandName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotBrandAdapter.TopViewHolder target = this.target;
    // Unbind works once: the first call clears target, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_brandName = null;
  }
}
