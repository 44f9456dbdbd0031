/*
 * Copies the four text views of an integral list row out of an inflated item layout into a
 * TopViewHolder, and clears them again later. The constructor does every lookup once, and unbind
 * may run only once after that.
 */
package com.draverix.mall.main.mine.integral.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class AllIntegralAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private AllIntegralAdapter.TopViewHolder target;

  @UiThread
  public AllIntegralAdapter$TopViewHolder_ViewBinding(AllIntegralAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails right away if the id is missing from the layout or the view is not a
    // TextView, so a layout mismatch shows up at bind time instead of as a later null.
    target.tv_typeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tv_typeName'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_platform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tv_platform'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllIntegralAdapter.TopViewHolder target = this.target;
    // A second unbind is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means that a repeated call hits the check above.
    this.target = null;

    target.tv_typeName = null;
    target.tv_date = null;
    target.tv_platform = null;
    target.tv_amount = null;
  }
}
