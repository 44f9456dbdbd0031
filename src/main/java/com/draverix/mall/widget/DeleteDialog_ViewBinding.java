/*
 * Butter Knife view binding for DeleteDialog. The constructor looks up the cancel and confirm
 * buttons and the message text in the dialog's view tree and stores them in the dialog's fields.
 * It routes taps on the two buttons to the dialog's btn_cancel() and btn_confirm() through
 * debouncing listeners. unbind() undoes all of this exactly once; a second call throws.
 */
package com.draverix.mall.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class DeleteDialog_ViewBinding implements Unbinder {
  private DeleteDialog target;

  private View btnCancelView;

  private View btnConfirmView;

  @UiThread
  public DeleteDialog_ViewBinding(DeleteDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content view must
    // already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteDialog_ViewBinding(final DeleteDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the string names the field and method only
    // for that error message.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'btn_cancel'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    // The button is kept here so unbind can detach its listener later.
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'btn_confirm'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm();
      }
    });
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteDialog target = this.target;
    // Clearing target first makes a second unbind fail at this check instead of touching views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_cancel = null;
    target.btn_confirm = null;
    target.tv_message = null;

    // The anonymous listeners capture the dialog, so removing them drops the views' last reference
    // to it.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
