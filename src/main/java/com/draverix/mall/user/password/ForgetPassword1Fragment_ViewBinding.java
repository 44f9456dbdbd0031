/*
 * Connects ForgetPassword1Fragment's views to its annotated handlers: looks up the getCode,
 * clear_phone and phone views in the inflated layout, attaches listeners that forward to onNext,
 * onClearPhone and onFocusChanged, and keeps each view in a field so unbind can detach it. The
 * constructor runs on the UI thread after inflation, and unbind may be called once only.
 */
package com.draverix.mall.user.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.mall.R;

public class ForgetPassword1Fragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what makes a second unbind throw.
   */
  private ForgetPassword1Fragment target;

  private View view2131296521;

  private View view2131296414;

  private View view2131296776;

  @UiThread
  public ForgetPassword1Fragment_ViewBinding(final ForgetPassword1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the layout lacks this id, so each id
    // used here must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.getCode, "method 'onNext'");
    view2131296521 = view;
    // The debouncing listener lets a burst of taps dispatch onNext once instead of switching pages
    // repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_phone, "method 'onClearPhone'");
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "method 'onFocusChanged'");
    view2131296776 = view;
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      @Instrumented
      public void onFocusChange(View p0, boolean p1) {
        // VdsAgent is told of the focus change before the fragment handler runs.
        VdsAgent.onFocusChange(this,p0,p1);
        target.onFocusChanged(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target reference doubles as the bound flag, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their references to the fragment, so these views no longer call
    // into it.
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131296776.setOnFocusChangeListener(null);
    view2131296776 = null;
  }
}
