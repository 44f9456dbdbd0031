/*
 * Binds SettingActivity's toolbar, title and cache labels, and wires the logout button and the
 * cache row to btn_out and rl_cache. unbind removes the listeners and clears every bound field.
 * Each lookup throws if its view id is missing, so the layout must contain all five views.
 */
package com.draverix.mall.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewOut;

  private View viewCache;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Lookups start from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_cahche = Utils.findRequiredViewAsType(source, R.id.tv_cahche, "field 'tv_cahche'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_out, "method 'btn_out'");
    viewOut = view;
    // The debouncing listener ignores a repeat tap that arrives before it resets, so one quick
    // double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_out();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cache, "method 'rl_cache'");
    viewCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_cache();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // The target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_title = null;
    target.tv_cahche = null;

    // The listeners are removed so the views stop holding references to this activity.
    viewOut.setOnClickListener(null);
    viewOut = null;
    viewCache.setOnClickListener(null);
    viewCache = null;
  }
}
