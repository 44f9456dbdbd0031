/*
 * Looks up the two buttons of TestActivity by id and assigns them to its fields, then nulls both
 * fields again in unbind.
 */
package com.draverix.mall.evm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Without an explicit source, the views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    target.mButton1 = Utils.findRequiredViewAsType(source, R.id.test_btn1, "field 'mButton1'", Button.class);
    target.mButton2 = Utils.findRequiredViewAsType(source, R.id.test_btn2, "field 'mButton2'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the exception above instead of
    // clearing twice.
    this.target = null;

    target.mButton1 = null;
    target.mButton2 = null;
  }
}
