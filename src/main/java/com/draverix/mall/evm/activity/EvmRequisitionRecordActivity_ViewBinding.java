/*
 * Fills the seven view fields of EvmRequisitionRecordActivity from the layout by resource ID and
 * clears them on unbind. Each lookup is required, so a missing ID or a view of another type stops
 * binding with an error naming the field. The text views that the activity finds by hand inside
 * its included layouts are not bound here.
 */
package com.draverix.mall.evm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draverix.mall.R;

public class EvmRequisitionRecordActivity_ViewBinding implements Unbinder {
  private EvmRequisitionRecordActivity target;

  @UiThread
  public EvmRequisitionRecordActivity_ViewBinding(EvmRequisitionRecordActivity target) {
    // Binds against the decor view, which finds the views only once the activity's content view is
    // in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvmRequisitionRecordActivity_ViewBinding(EvmRequisitionRecordActivity target,
      View source) {
    this.target = target;

    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.evm_top_layout, "field 'mTopLayout'", RelativeLayout.class);
    target.mNullLayout = Utils.findRequiredViewAsType(source, R.id.null_layout, "field 'mNullLayout'", LinearLayout.class);
    target.mNetErrorLayout = Utils.findRequiredViewAsType(source, R.id.net_error_layout, "field 'mNetErrorLayout'", RelativeLayout.class);
    target.mReconnectText = Utils.findRequiredViewAsType(source, R.id.reconnect_text, "field 'mReconnectText'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvmRequisitionRecordActivity target = this.target;
    // The target reference acts as the once-only flag: after the first unbind it is null, so a
    // repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopLayout = null;
    target.mNullLayout = null;
    target.mNetErrorLayout = null;
    target.mReconnectText = null;
    target.mRefreshLayout = null;
    target.mListLayout = null;
    target.mRecyclerView = null;
  }
}
