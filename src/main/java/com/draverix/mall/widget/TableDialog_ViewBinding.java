/*
 * Butter Knife view binding for TableDialog. It sets the dialog's RecyclerView field and routes
 * taps on the close view to close() through a debouncing listener. unbind() clears both and can
 * run only once.
 */
package com.draverix.mall.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class TableDialog_ViewBinding implements Unbinder {
  private TableDialog target;

  private View viewClose;

  @UiThread
  public TableDialog_ViewBinding(TableDialog target) {
    // Searches from the decor view, which holds the layout once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableDialog_ViewBinding(final TableDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the view or it is not a RecyclerView.
    target.my_recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerView, "field 'my_recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TableDialog target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_recyclerView = null;

    // Detaching the listener drops its captured reference to the dialog.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
