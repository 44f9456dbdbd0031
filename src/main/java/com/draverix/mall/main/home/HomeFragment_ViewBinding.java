/*
 * Finds each view the home fragment uses by resource id, casts it and stores it in the fragment's
 * fields, failing if a required view is missing or has the wrong type. Clickable views get
 * debounced listeners that forward to the fragment's onClick or search. Each of those views is
 * kept in its own field so unbind can detach its listener later. unbind clears the fragment's view
 * fields and listeners once; a second call throws IllegalStateException.
 */
package com.draverix.mall.main.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.draverix.mall.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private HomeFragment target;

  /**
   * Each of these fields holds a view that received a click listener, so unbind can remove that
   * listener again.
   */
  private View view2131296427;

  private View view2131296486;

  private View view2131296692;

  private View view2131296382;

  private View view2131297037;

  private View view2131296488;

  private View view2131296711;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    // A view that is both a field and a click target is found once, cast for the field, and kept
    // for unbind. The description string appears in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.category, "field 'mCategoryImageView' and method 'onClick'");
    target.mCategoryImageView = Utils.castView(view, R.id.category, "field 'mCategoryImageView'", ImageView.class);
    view2131296382 = view;
    // The debouncing listener filters rapid repeat clicks, then passes the clicked view to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'mLoginTextView' and method 'onClick'");
    target.mLoginTextView = Utils.castView(view, R.id.login, "field 'mLoginTextView'", TextView.class);
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.connect_service, "field 'mConnectServiceImageView' and method 'onClick'");
    target.mConnectServiceImageView = Utils.castView(view, R.id.connect_service, "field 'mConnectServiceImageView'", ImageView.class);
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mNoticeLayout = Utils.findRequiredViewAsType(source, R.id.layout_notice, "field 'mNoticeLayout'", LinearLayout.class);
    target.mHornImageView = Utils.findRequiredViewAsType(source, R.id.horn, "field 'mHornImageView'", ImageView.class);
    target.mCategory = Utils.findRequiredViewAsType(source, R.id.category_list, "field 'mCategory'", RecyclerView.class);
    target.mHotBrands = Utils.findRequiredViewAsType(source, R.id.hot_brands, "field 'mHotBrands'", RecyclerView.class);
    target.mSelected = Utils.findRequiredViewAsType(source, R.id.selected, "field 'mSelected'", RecyclerView.class);
    target.mHotItem = Utils.findRequiredViewAsType(source, R.id.hot_item, "field 'mHotItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top, "field 'mTopImageView' and method 'onClick'");
    target.mTopImageView = Utils.castView(view, R.id.top, "field 'mTopImageView'", ImageView.class);
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    // evm_entry and more_brands have no field in the fragment, so only their listener is attached
    // and the view kept for unbind.
    view = Utils.findRequiredView(source, R.id.evm_entry, "method 'onClick'");
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_brands, "method 'onClick'");
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search box forwards to search rather than onClick.
    view = Utils.findRequiredView(source, R.id.et_search_view, "method 'search'");
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing target first makes a second unbind fail at once instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the fragment's hold on these views.
    target.mRefreshLayout = null;
    target.mScrollView = null;
    target.mCategoryImageView = null;
    target.mLoginTextView = null;
    target.mConnectServiceImageView = null;
    target.mBanner = null;
    target.mNoticeLayout = null;
    target.mHornImageView = null;
    target.mCategory = null;
    target.mHotBrands = null;
    target.mSelected = null;
    target.mHotItem = null;
    target.mTopImageView = null;
    target.tv_notice = null;

    // Removing each listener drops the view's reference to the listener, and through it to the
    // fragment.
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
  }
}
