/*
 * Connects an InventoryDetailsActivity to the views in its layout. The constructor looks up each
 * required view by ID and stores it in the activity's field of the same name. For five of those
 * views it also installs a click listener that calls the activity's method of the same name, and
 * it keeps those five views in this object's own fields. Build it only after the activity's
 * content view is set. Call unbind at most once; it nulls the activity's view fields and detaches
 * the five listeners.
 */
package com.draverix.mall.detailed_list.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class InventoryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call detect that the bindings are already
   * gone.
   */
  private InventoryDetailsActivity target;

  /**
   * The same view as target.tv_name, held here because unbind nulls the activity's field before it
   * clears the listener.
   */
  private View tvNameView;

  private View allcheckboxView;

  private View btnGoPayView;

  private View btnShareView;

  private View btnDeleteView;

  @UiThread
  public InventoryDetailsActivity_ViewBinding(InventoryDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so every ID below must exist somewhere in
    // the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryDetailsActivity_ViewBinding(final InventoryDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, with the quoted description in the message, if the ID is
    // absent or the view is not a Toolbar. The activity never receives a null field from this
    // lookup.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Clickable views are looked up as a plain View first because that same reference is needed
    // for the listener and for the cached field. The cast to the field type follows separately.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'tv_name'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    tvNameView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap runs target.tv_name()
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_name();
      }
    });
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_supply_pay = Utils.findRequiredViewAsType(source, R.id.tv_supply_pay, "field 'tv_supply_pay'", TextView.class);
    target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", TextView.class);
    target.my_recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerView, "field 'my_recyclerView'", RecyclerView.class);
    // The checkbox click goes to target.allcheckbox(), which is responsible for any select-all
    // logic.
    view = Utils.findRequiredView(source, R.id.allcheckbox, "field 'allcheckbox' and method 'allcheckbox'");
    target.allcheckbox = Utils.castView(view, R.id.allcheckbox, "field 'allcheckbox'", CheckBox.class);
    allcheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allcheckbox();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_pay, "field 'btn_go_pay' and method 'btn_go_pay'");
    target.btn_go_pay = Utils.castView(view, R.id.btn_go_pay, "field 'btn_go_pay'", Button.class);
    btnGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_go_pay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btn_share' and method 'btn_share'");
    target.btn_share = Utils.castView(view, R.id.btn_share, "field 'btn_share'", Button.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_share();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'btn_delete'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_delete();
      }
    });
    // ll_null_View and ll_below_view are bound without listeners, so the activity only shows or
    // hides them.
    target.ll_null_View = Utils.findRequiredViewAsType(source, R.id.ll_null_View, "field 'll_null_View'", LinearLayout.class);
    target.ll_below_view = Utils.findRequiredViewAsType(source, R.id.ll_below_view, "field 'll_below_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryDetailsActivity target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so code that uses
    // them after unbind gets a NullPointerException.
    target.toolbar = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_number = null;
    target.tv_type = null;
    target.tv_supply_pay = null;
    target.tv_sum = null;
    target.my_recyclerView = null;
    target.allcheckbox = null;
    target.btn_go_pay = null;
    target.btn_share = null;
    target.btn_delete = null;
    target.ll_null_View = null;
    target.ll_below_view = null;

    // Listeners are cleared through the cached references because the activity's fields were
    // already nulled above. Each cached field is then nulled too.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    allcheckboxView.setOnClickListener(null);
    allcheckboxView = null;
    btnGoPayView.setOnClickListener(null);
    btnGoPayView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
