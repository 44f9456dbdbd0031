/*
 * Binds the one hot-search text view of a SearchLvAdapter.TopViewHolder from its row view and
 * clears it again later. Build one of these per holder and call unbind at most once.
 */
package com.draverix.mall.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class SearchLvAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private SearchLvAdapter.TopViewHolder target;

  @UiThread
  public SearchLvAdapter$TopViewHolder_ViewBinding(SearchLvAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no R.id.tv_hot_search view or that view is not a TextView. The string
    // names the field in that error.
    target.tv_hot_search = Utils.findRequiredViewAsType(source, R.id.tv_hot_search, "field 'tv_hot_search'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLvAdapter.TopViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_hot_search = null;
  }
}
