/*
 * Binds the one text view of an AssociationAdapter.TopViewHolder from its row view and clears it
 * again later. Build one of these per holder and call unbind at most once.
 */
package com.draverix.mall.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class AssociationAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private AssociationAdapter.TopViewHolder target;

  @UiThread
  public AssociationAdapter$TopViewHolder_ViewBinding(AssociationAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no R.id.tv_text view or that view is not a TextView. The string names
    // the field in that error.
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationAdapter.TopViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text = null;
  }
}
