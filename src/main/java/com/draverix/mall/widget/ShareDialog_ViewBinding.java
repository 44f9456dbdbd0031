/*
 * Butter Knife view binding for ShareDialog. It finds the four platform buttons and the cancel
 * button in the dialog's view tree and gives each one a debouncing listener that calls the
 * matching dialog method. Unlike the other bindings, it assigns no fields on the dialog. It keeps
 * each view only so that unbind() can detach its listener; unbind() may run once, and a second
 * call throws.
 */
package com.draverix.mall.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View viewShareWechat;

  private View viewShareMoments;

  private View viewShareQq;

  private View viewShareDingding;

  private View viewCancel;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the text appears only in that error.
    view = Utils.findRequiredView(source, R.id.share_wechat, "method 'share_wechat'");
    viewShareWechat = view;
    // A debouncing listener drops a repeat tap that arrives before the previous one is handled, so
    // one double tap does not start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share_wechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_moments, "method 'share_moments'");
    viewShareMoments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share_moments();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "method 'share_qq'");
    viewShareQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share_qq();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_dingding, "method 'share_dingding'");
    viewShareDingding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share_dingding();
      }
    });
    // Cancel is bound the same way and ends in the dialog's dismiss().
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled right after the check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners capture the dialog; detaching them lets the views stop holding it.
    viewShareWechat.setOnClickListener(null);
    viewShareWechat = null;
    viewShareMoments.setOnClickListener(null);
    viewShareMoments = null;
    viewShareQq.setOnClickListener(null);
    viewShareQq = null;
    viewShareDingding.setOnClickListener(null);
    viewShareDingding = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
