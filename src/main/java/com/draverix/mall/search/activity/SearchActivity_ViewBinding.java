/*
 * Connects a SearchActivity's view fields and three click handlers to the views in its layout, and
 * undoes all of it in unbind. The constructor finds each required view by id, casts it to the
 * field's type and stores it on the target. It then attaches debouncing click listeners that call
 * img_back, tv_service and rl_clearsearch on the target, and keeps each clicked view in a field.
 * unbind uses those fields to detach the listeners and may run only once per binding.
 */
package com.draverix.mall.search.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view2131296553;

  private View view2131297170;

  private View view2131296836;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches from the window's decor view, so every id in the activity's window can be found;
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The view is required: a missing id or a view of another type makes the lookup throw, and the
    // quoted text names the field in that error.
    target.et_search_view = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'et_search_view'", EditText.class);
    target.rv_association = Utils.findRequiredViewAsType(source, R.id.rv_association, "field 'rv_association'", RecyclerView.class);
    target.sv_hot = Utils.findRequiredViewAsType(source, R.id.sv_hot, "field 'sv_hot'", NestedScrollView.class);
    target.rv_hot_search = Utils.findRequiredViewAsType(source, R.id.rv_hot_search, "field 'rv_hot_search'", RecyclerView.class);
    target.rv_history_search = Utils.findRequiredViewAsType(source, R.id.rv_history_search, "field 'rv_history_search'", RecyclerView.class);
    target.mHistoryLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'mHistoryLayout'", LinearLayout.class);
    target.ll_hot_search = Utils.findRequiredViewAsType(source, R.id.ll_hot_search, "field 'll_hot_search'", LinearLayout.class);
    target.rl_speack = Utils.findRequiredViewAsType(source, R.id.rl_speack, "field 'rl_speack'", RelativeLayout.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.rl_speack_layout = Utils.findRequiredViewAsType(source, R.id.rl_speack_layout, "field 'rl_speack_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'img_back'");
    // The view is kept so unbind can remove this listener later; the local variable is reused for
    // the next view.
    view2131296553 = view;
    // The debouncing listener drops further clicks that arrive before the current click has been
    // handled, so a quick double tap calls img_back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'tv_service'");
    view2131297170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_service();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clearsearch, "method 'rl_clearsearch'");
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_clearsearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call hits the check above.
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbinding.
    target.et_search_view = null;
    target.rv_association = null;
    target.sv_hot = null;
    target.rv_hot_search = null;
    target.rv_history_search = null;
    target.mHistoryLayout = null;
    target.ll_hot_search = null;
    target.rl_speack = null;
    target.rl_root = null;
    target.rl_speack_layout = null;

    // Removing each listener releases the anonymous class, which holds a reference to the target.
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
  }
}
