/*
 * Wires the rl_default view of a SearchResultActivity to its rl_default method through a
 * debouncing click listener, which drops quick repeat taps. The view is kept in a field so unbind
 * can detach the listener. unbind then clears the target and may run only once.
 */
package com.draverix.mall.search.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  private View view2131296838;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Searches the whole window from its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_default, "method 'rl_default'");
    view2131296838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_default();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // A null target means this binding was already unbound, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listener releases the anonymous class, which holds the activity.
    view2131296838.setOnClickListener(null);
    view2131296838 = null;
  }
}
