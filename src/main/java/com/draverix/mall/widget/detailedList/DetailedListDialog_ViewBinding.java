/*
 * Connects DetailedListDialog to its layout for ButterKnife. The constructor finds each view by
 * id, stores it in the dialog's fields, and attaches click listeners that call the dialog's
 * tv_new_details, btn_confirm, close and btn_over methods. unbind reverses that by clearing the
 * fields and detaching the listeners, and it may run once per instance.
 */
package com.draverix.mall.widget.detailedList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class DetailedListDialog_ViewBinding implements Unbinder {
  private DetailedListDialog target;

  private View tvNewDetailsView;

  private View btnConfirmView;

  private View closeView;

  private View btnOverView;

  @UiThread
  public DetailedListDialog_ViewBinding(DetailedListDialog target) {
    // The single-argument form searches the dialog's window decor view, so the dialog's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailedListDialog_ViewBinding(final DetailedListDialog target, View source) {
    this.target = target;

    View view;
    target.my_recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerView, "field 'my_recyclerView'", RecyclerView.class);
    target.my_linearLayout = Utils.findRequiredViewAsType(source, R.id.my_linearLayout, "field 'my_linearLayout'", LinearLayout.class);
    target.ll_new_detailed = Utils.findRequiredViewAsType(source, R.id.ll_new_detailed, "field 'll_new_detailed'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Views that carry both a field and a click method are found once with findRequiredView and
    // then cast, so the same View is stored and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_new_details, "field 'tv_new_details' and method 'tv_new_details'");
    target.tv_new_details = Utils.castView(view, R.id.tv_new_details, "field 'tv_new_details'", TextView.class);
    tvNewDetailsView = view;
    // Clicks pass through ButterKnife's DebouncingOnClickListener, which drops rapid repeat
    // clicks, before reaching the dialog method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_new_details();
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'btn_confirm'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm();
      }
    });
    // close and btn_over have no field in the dialog; their views are kept only here so that
    // unbind can detach the listeners.
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_over, "method 'btn_over'");
    btnOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_over();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailedListDialog target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_recyclerView = null;
    target.my_linearLayout = null;
    target.ll_new_detailed = null;
    target.tv_title = null;
    target.tv_new_details = null;
    target.et_name = null;
    target.btn_confirm = null;

    // Detaching the listeners drops their references to the dialog, so the views no longer keep it
    // reachable.
    tvNewDetailsView.setOnClickListener(null);
    tvNewDetailsView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    btnOverView.setOnClickListener(null);
    btnOverView = null;
  }
}
