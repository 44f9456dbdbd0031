/*
 * Binds the thumbnail and off-shelf badge of ShowPhotoAdapter.TopViewHolder, which
 * ButterKnife.bind in the holder's constructor creates. The lookup throws if either id is missing
 * from source. unbind nulls both fields and throws when called a second time.
 */
package com.draverix.mall.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class ShowPhotoAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private ShowPhotoAdapter.TopViewHolder target;

  @UiThread
  public ShowPhotoAdapter$TopViewHolder_ViewBinding(ShowPhotoAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    target.iv_show_photo = Utils.findRequiredViewAsType(source, R.id.iv_show_photo, "field 'iv_show_photo'", ImageView.class);
    target.tv_LowerPhoto = Utils.findRequiredViewAsType(source, R.id.tv_LowerPhoto, "field 'tv_LowerPhoto'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPhotoAdapter.TopViewHolder target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_show_photo = null;
    target.tv_LowerPhoto = null;
  }
}
