/*
 * Wires the three clickable views of Register1Fragment to its handlers, and removes that wiring on
 * unbind. Each view is found with findRequiredView, which fails with the quoted description if the
 * view is missing. Each view is also kept in a field so unbind can clear its listener.
 */
package com.draverix.mall.user.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class Register1Fragment_ViewBinding implements Unbinder {
  private Register1Fragment target;

  private View view2131296728;

  private View view2131296414;

  private View view2131297046;

  @UiThread
  public Register1Fragment_ViewBinding(final Register1Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.next, "method 'onNext'");
    view2131296728 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on next does
    // not start two existence checks.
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
    view = Utils.findRequiredView(source, R.id.trade_clause, "method 'onShowTradeClause'");
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowTradeClause();
      }
    });
  }

  /**
   * Unbind may run only once: a second call throws because target is already null. Clearing each
   * listener and field drops the references to the fragment and its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
  }
}
