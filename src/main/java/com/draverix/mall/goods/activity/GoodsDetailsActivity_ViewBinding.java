/*
 * Binds GoodsDetailsActivity's annotated view fields and click methods to views found in its
 * layout, and undoes that in unbind. The constructor looks up each required view, assigns it to
 * the activity field and, for clickable views, keeps the view here and attaches a debouncing
 * listener that calls the matching activity method. unbind is meant to run once: it clears the
 * target, nulls every bound field and removes each listener it attached, and a second call throws.
 */
package com.draverix.mall.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draverix.mall.R;
import com.draverix.mall.widget.AmountView;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  private GoodsDetailsActivity target;

  /**
   * Views with click listeners are kept here so unbind can remove those listeners; views bound
   * only as fields are not kept.
   */
  private View viewBack;

  private View viewTvService;

  private View viewTvShoping;

  private View viewTvAddDetails;

  private View viewBtnAddShop;

  private View viewLlShare;

  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    // Without an explicit source view, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the message names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Each debounced click is forwarded to the activity's method of the same name.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mainTl = Utils.findRequiredViewAsType(source, R.id.mainTl, "field 'mainTl'", TabLayout.class);
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.mainVp, "field 'mainVp'", ViewPager.class);
    target.ss_num = Utils.findRequiredViewAsType(source, R.id.ss_num, "field 'ss_num'", AmountView.class);
    view = Utils.findRequiredView(source, R.id.tv_shoping, "field 'tv_shoping' and method 'tv_shoping'");
    target.tv_shoping = Utils.castView(view, R.id.tv_shoping, "field 'tv_shoping'", TextView.class);
    viewTvShoping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_shoping();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_details, "field 'tv_add_details' and method 'tv_add_details'");
    target.tv_add_details = Utils.castView(view, R.id.tv_add_details, "field 'tv_add_details'", TextView.class);
    viewTvAddDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_details();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_shop, "field 'btn_add_shop' and method 'btn_add_shop'");
    target.btn_add_shop = Utils.castView(view, R.id.btn_add_shop, "field 'btn_add_shop'", Button.class);
    viewBtnAddShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_add_shop();
      }
    });
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'll_share'");
    target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_share();
      }
    });
    // tv_service has a click method but no field, so only its view and listener are kept.
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'tv_service'");
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_service();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.mainTl = null;
    target.mainVp = null;
    target.ss_num = null;
    target.tv_shoping = null;
    target.tv_add_details = null;
    target.btn_add_shop = null;
    target.rl_root = null;
    target.ll_share = null;

    // Listeners are removed so these views no longer call into the activity after unbinding.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvShoping.setOnClickListener(null);
    viewTvShoping = null;
    viewTvAddDetails.setOnClickListener(null);
    viewTvAddDetails = null;
    viewBtnAddShop.setOnClickListener(null);
    viewBtnAddShop = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
  }
}
