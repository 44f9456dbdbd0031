/*
 * Connects a SelectedAdapter row to its holder: the constructor looks up the title, text and
 * picture views and stores them in the holder's fields, and unbind nulls them.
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
 * Fills SelectedAdapter.TopViewHolder's fields from its row. Each lookup throws if the id is absent from
 * that layout.
 */
public class SelectedAdapter$TopViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once null, further unbind calls throw.
   */
  private SelectedAdapter.TopViewHolder target;

  @UiThread
  public SelectedAdapter$TopViewHolder_ViewBinding(SelectedAdapter.TopViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedAdapter.TopViewHolder target = this.target;
    // Guards against a second unbind: the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.tv_title = null;
    target.tv_text = null;
    target.iv_image = null;
  }
}
