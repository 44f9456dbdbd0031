/*
 * Connects InvoiceManageActivity to its layout by finding the list view and wiring the back and
 * add buttons to onBack and onAddInvoice. It keeps the button views so unbind can detach their
 * listeners and drop every reference.
 */
package com.draverix.mall.user.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class InvoiceManageActivity_ViewBinding implements Unbinder {
  private InvoiceManageActivity target;

  private View view2131296319;

  private View view2131296294;

  @UiThread
  public InvoiceManageActivity_ViewBinding(InvoiceManageActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceManageActivity_ViewBinding(final InvoiceManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequired lookups throw if the id is missing from the layout.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131296319 = view;
    // The debouncing listener ignores further clicks until its reset is posted back on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onAddInvoice'");
    view2131296294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddInvoice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceManageActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    view2131296319.setOnClickListener(null);
    view2131296319 = null;
    view2131296294.setOnClickListener(null);
    view2131296294 = null;
  }
}
