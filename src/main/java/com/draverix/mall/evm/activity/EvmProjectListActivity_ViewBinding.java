/*
 * Looks up each required view of EvmProjectListActivity by resource ID under a root view, stores
 * it in the matching activity field, and clears those fields again on unbind. Binding happens once
 * in a constructor, and unbind may run only once after it. The label passed with each lookup names
 * the field in the error raised when a view is missing or has another type.
 */
package com.draverix.mall.evm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draverix.mall.R;

public class EvmProjectListActivity_ViewBinding implements Unbinder {
  private EvmProjectListActivity target;

  @UiThread
  public EvmProjectListActivity_ViewBinding(EvmProjectListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvmProjectListActivity_ViewBinding(EvmProjectListActivity target, View source) {
    this.target = target;

    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.evm_top_layout, "field 'mTopLayout'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSelectLayout = Utils.findRequiredViewAsType(source, R.id.select_all_layout, "field 'mSelectLayout'", LinearLayout.class);
    target.mBottomImage = Utils.findRequiredViewAsType(source, R.id.project_all_img, "field 'mBottomImage'", ImageView.class);
    target.mTotalText = Utils.findRequiredViewAsType(source, R.id.total_text, "field 'mTotalText'", TextView.class);
    target.mCommitText = Utils.findRequiredViewAsType(source, R.id.commit_text, "field 'mCommitText'", TextView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", RelativeLayout.class);
    target.mNullLayout = Utils.findRequiredViewAsType(source, R.id.null_layout, "field 'mNullLayout'", LinearLayout.class);
    target.mNetErrorLayout = Utils.findRequiredViewAsType(source, R.id.net_error_layout, "field 'mNetErrorLayout'", RelativeLayout.class);
    target.mReconnectText = Utils.findRequiredViewAsType(source, R.id.reconnect_text, "field 'mReconnectText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvmProjectListActivity target = this.target;
    // Guards against a second unbind: the first call drops the target, so any later call throws
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the view references, so the activity no longer reaches its
    // views after unbind.
    target.mTopLayout = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mSelectLayout = null;
    target.mBottomImage = null;
    target.mTotalText = null;
    target.mCommitText = null;
    target.mBottomLayout = null;
    target.mNullLayout = null;
    target.mNetErrorLayout = null;
    target.mReconnectText = null;
  }
}
