/*
 * Fills ShowPhotoAdapter.TopViewHolder's image field from the row view and clears it again on
 * unbind.
 */
package com.draverix.mall.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class ShowPhotoAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private ShowPhotoAdapter.TopViewHolder target;

  @UiThread
  public ShowPhotoAdapter$TopViewHolder_ViewBinding(ShowPhotoAdapter.TopViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no iv_show_photo view, or if that view is not an ImageView.
    target.iv_show_photo = Utils.findRequiredViewAsType(source, R.id.iv_show_photo, "field 'iv_show_photo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPhotoAdapter.TopViewHolder target = this.target;
    // A second unbind throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its field is nulled.
    this.target = null;

    target.iv_show_photo = null;
  }
}
