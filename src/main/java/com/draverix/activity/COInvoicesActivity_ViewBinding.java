/*
 * Binds the four views of COInvoicesActivity and routes clicks on add_invoice and mytop to its
 * onClick. unbind clears the fields and removes those listeners. The two clickable views are also
 * kept in their own fields, so unbind can still reach them after target is cleared.
 */
package com.draverix.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draverix.mall.R;
import com.draverix.view.MyListView;
import com.draverix.view.MyScollView;

public class COInvoicesActivity_ViewBinding implements Unbinder {
  private COInvoicesActivity target;

  private View addInvoiceView;
  private View topView;

  @UiThread
  public COInvoicesActivity_ViewBinding(COInvoicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public COInvoicesActivity_ViewBinding(final COInvoicesActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports both uses in
    // its exception.
    view = Utils.findRequiredView(source, R.id.add_invoice, "field 'addInvoice' and method 'onClick'");
    target.addInvoice = Utils.castView(view, R.id.add_invoice, "field 'addInvoice'", RelativeLayout.class);
    addInvoiceView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables, so a quick
    // double tap does not start AddInvoiceActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This id comes from the library's R class rather than the app's, matching the annotation on
    // the activity's field.
    target.scrollView = Utils.findRequiredViewAsType(source, com.tallarel.library.R.id.scrollView, "field 'scrollView'", MyScollView.class);
    target.lst = Utils.findRequiredViewAsType(source, R.id.lst, "field 'lst'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.mytop, "field 'top' and method 'onClick'");
    target.top = Utils.castView(view, R.id.mytop, "field 'top'", ImageView.class);
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    COInvoicesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addInvoice = null;
    target.scrollView = null;
    target.lst = null;
    target.top = null;

    // Removing the listeners drops the reference to the activity held by the anonymous listener
    // classes.
    addInvoiceView.setOnClickListener(null);
    addInvoiceView = null;
    topView.setOnClickListener(null);
    topView = null;
  }
}
