/*
 * Binds the five annotated views of VendingMachineSelectActivity by id when constructed, and sets
 * those same fields back to null in unbind. The title text, back button and empty-state text are
 * not touched here, since the activity looks them up itself inside the bound layouts. unbind
 * clears target first, so a second call throws instead of clearing twice.
 */
package com.draverix.mall.evm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class VendingMachineSelectActivity_ViewBinding implements Unbinder {
  private VendingMachineSelectActivity target;

  @UiThread
  public VendingMachineSelectActivity_ViewBinding(VendingMachineSelectActivity target) {
    // With only the activity given, lookups run under its window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VendingMachineSelectActivity_ViewBinding(VendingMachineSelectActivity target,
      View source) {
    this.target = target;

    // Each required lookup fails straight away if the id is absent or the view has another class.
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.evm_top_layout, "field 'mTopLayout'", RelativeLayout.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mEditText'", EditText.class);
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'mSearchText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNullLayout = Utils.findRequiredViewAsType(source, R.id.null_layout, "field 'mNullLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VendingMachineSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopLayout = null;
    target.mEditText = null;
    target.mSearchText = null;
    target.mRecyclerView = null;
    target.mNullLayout = null;
  }
}
