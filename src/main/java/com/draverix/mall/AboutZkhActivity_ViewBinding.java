/*
 * Connects AboutZkhActivity's annotated fields and click handler to views found under a root view,
 * and undoes that connection in unbind.
 */
package com.draverix.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutZkhActivity_ViewBinding implements Unbinder {
  private AboutZkhActivity target;

  private View backView;

  @UiThread
  public AboutZkhActivity_ViewBinding(AboutZkhActivity target) {
    // With no root given, lookups search the activity window's decor view, so this must run after
    // the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutZkhActivity_ViewBinding(final AboutZkhActivity target, View source) {
    this.target = target;

    View view;
    target.mVersionNameTextView = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'mVersionNameTextView'", TextView.class);
    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContentTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    // The back view is kept so that unbind can later clear its listener.
    backView = view;
    // The debouncing listener drops clicks that come in quick succession, so one double tap does
    // not run onBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutZkhActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersionNameTextView = null;
    target.mContentTextView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
