/*
 * Binds the four views of QRcodeActivity's layout into its fields when constructed, and clears
 * them again in unbind. The one-argument constructor searches the window's decor view, so the
 * activity's content must already be set when it runs.
 */
package com.draverix.mall.evm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class QRcodeActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared, so a second unbind
   * throws.
   */
  private QRcodeActivity target;

  @UiThread
  public QRcodeActivity_ViewBinding(QRcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRcodeActivity_ViewBinding(QRcodeActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing under the source view or the view is not of
    // the given class; the quoted text names the field in that error.
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.evm_top_layout, "field 'mTopLayout'", RelativeLayout.class);
    target.mWarehouseText = Utils.findRequiredViewAsType(source, R.id.warehouse_text, "field 'mWarehouseText'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.qrcode_image, "field 'mImageView'", ImageView.class);
    target.mCountText = Utils.findRequiredViewAsType(source, R.id.count_text, "field 'mCountText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopLayout = null;
    target.mWarehouseText = null;
    target.mImageView = null;
    target.mCountText = null;
  }
}
