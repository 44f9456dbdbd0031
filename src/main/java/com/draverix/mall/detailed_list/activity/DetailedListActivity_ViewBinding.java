/*
 * Connects DetailedListActivity to its layout. The constructor looks up each view by id and
 * assigns it to the activity's field. For the tappable views it also attaches debounced click
 * listeners that call the matching handler method. The `view…` fields keep those clickable views
 * so unbind can detach their listeners. unbind also nulls the activity's view fields and may run
 * only once, since a second call throws IllegalStateException.
 */
package com.draverix.mall.detailed_list.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.draverix.mall.R;

public class DetailedListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the bindings as already released.
   */
  private DetailedListActivity target;

  private View view2131296642;

  private View view2131296672;

  private View view2131296688;

  private View view2131296312;

  private View view2131296357;

  private View view2131296354;

  @UiThread
  public DetailedListActivity_ViewBinding(DetailedListActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailedListActivity_ViewBinding(final DetailedListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing from the layout or has a
    // different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_oneself = Utils.findRequiredViewAsType(source, R.id.tv_oneself, "field 'tv_oneself'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.rl_null = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rl_null'", RelativeLayout.class);
    target.my_recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerView, "field 'my_recyclerView'", RecyclerView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xRefreshView'", XRefreshView.class);
    // A view that is both a field and a click target is looked up once, cast, kept for unbind, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'll_all' and method 'll_all'");
    target.ll_all = Utils.castView(view, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    view2131296642 = view;
    // The debouncing listener swallows rapid repeat clicks, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_all();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_oneself, "field 'll_oneself' and method 'll_oneself'");
    target.ll_oneself = Utils.castView(view, R.id.ll_oneself, "field 'll_oneself'", LinearLayout.class);
    view2131296672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_oneself();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'll_share'");
    target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    view2131296688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_share();
      }
    });
    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.allcheckbox, "field 'allcheckbox' and method 'allcheckbox'");
    target.allcheckbox = Utils.castView(view, R.id.allcheckbox, "field 'allcheckbox'", CheckBox.class);
    view2131296312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allcheckbox();
      }
    });
    // These two buttons have click handlers only and no field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_go_shopping, "method 'btn_go_shopping'");
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_go_shopping();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'btn_delete'");
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_delete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailedListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a repeated call reaches the guard above instead of
    // unbinding twice.
    this.target = null;

    target.toolbar = null;
    target.tv_title = null;
    target.tv_all = null;
    target.tv_oneself = null;
    target.tv_share = null;
    target.rl_null = null;
    target.my_recyclerView = null;
    target.xRefreshView = null;
    target.ll_all = null;
    target.ll_oneself = null;
    target.ll_share = null;
    target.rl_delete = null;
    target.allcheckbox = null;

    // Removing the listeners stops the views from keeping the activity reachable through its
    // handler methods.
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
  }
}
