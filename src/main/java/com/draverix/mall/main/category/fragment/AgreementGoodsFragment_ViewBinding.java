/*
 * Connects AgreementGoodsFragment to its layout. The constructor looks up the hint banner, its
 * close button and the refresh layout by ID, throwing if any is missing or has another type.
 * Close-button clicks go to target.iv_close through a listener that ignores rapid repeated clicks.
 * unbind clears the three fields, detaches that listener and throws on a second call.
 */
package com.draverix.mall.main.category.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draverix.mall.R;

public class AgreementGoodsFragment_ViewBinding implements Unbinder {
  private AgreementGoodsFragment target;

  /**
   * Kept only so unbind can remove the click listener from the close button.
   */
  private View ivCloseView;

  @UiThread
  public AgreementGoodsFragment_ViewBinding(final AgreementGoodsFragment target, View source) {
    this.target = target;

    View view;
    target.ll_hint_show = Utils.findRequiredViewAsType(source, R.id.ll_hint_show, "field 'll_hint_show'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'iv_close'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_hint_show = null;
    target.iv_close = null;
    target.mRefreshLayout = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
