/*
 * Fills MainWebActivity's four view fields by looking each one up by id in either the window's
 * decor view or a given view. unbind() clears them again and can only run once.
 */
package com.draverix.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;
import com.draverix.view.webview.DWebView;

public class MainWebActivity_ViewBinding implements Unbinder {
  private MainWebActivity target;

  @UiThread
  public MainWebActivity_ViewBinding(MainWebActivity target) {
    // The default source is the window decor view, so the layout must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainWebActivity_ViewBinding(MainWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", DWebView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
    target.rlError = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rlError'", RelativeLayout.class);
    target.tvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tvReload'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWebActivity target = this.target;
    // A second unbind() throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.rootLayout = null;
    target.rlError = null;
    target.tvReload = null;
  }
}
