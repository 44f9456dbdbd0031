/*
 * Binds GuideActivity's pager and start button from the layout and sends taps on that button to
 * its guide_ib_start method; unbind clears both. The button is both a field and a click source, so
 * it is found once and then cast to ImageButton.
 */
package com.draverix.mall.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View viewGuideStart;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Lookups start at the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.guide_vp = Utils.findRequiredViewAsType(source, R.id.guide_vp, "field 'guide_vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.guide_ib_start, "field 'guide_ib_start' and method 'guide_ib_start'");
    target.guide_ib_start = Utils.castView(view, R.id.guide_ib_start, "field 'guide_ib_start'", ImageButton.class);
    viewGuideStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guide_ib_start();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so any later unbind call throws instead of running twice.
    this.target = null;

    target.guide_vp = null;
    target.guide_ib_start = null;

    viewGuideStart.setOnClickListener(null);
    viewGuideStart = null;
  }
}
