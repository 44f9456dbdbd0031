/*
 * Wires AddInvoiceActivity's back, save and cancel buttons to onBack, onSave and onCancel, keeping
 * each view so unbind can remove its listener.
 */
package com.draverix.mall.user.invoice.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class AddInvoiceActivity_ViewBinding implements Unbinder {
  private AddInvoiceActivity target;

  private View view2131296319;

  private View view2131296890;

  private View view2131296376;

  @UiThread
  public AddInvoiceActivity_ViewBinding(AddInvoiceActivity target) {
    // Lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInvoiceActivity_ViewBinding(final AddInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id, naming the bound method in the message.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131296319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onSave'");
    view2131296890 = view;
    // The debouncing listener drops taps that arrive before its main-thread reset, so taps landing
    // together run onSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    view2131296376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInvoiceActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is cleared so the views no longer reference the activity.
    view2131296319.setOnClickListener(null);
    view2131296319 = null;
    view2131296890.setOnClickListener(null);
    view2131296890 = null;
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
  }
}
