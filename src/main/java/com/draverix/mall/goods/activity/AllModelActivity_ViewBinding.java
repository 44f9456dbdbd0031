/*
 * Binds AllModelActivity's layout views by id and sends debounced clicks on the cart label, the
 * add button and the service label to onGotoShoppingCart, onAddShoppingCart and onConnectService.
 * The cart label and the add button are both fields and click sources. Each is looked up once,
 * cast to its field type and kept so its listener can be removed later. unbind nulls every field
 * the constructor set and detaches all three listeners; a second call throws.
 */
package com.draverix.mall.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.draverix.mall.R;

public class AllModelActivity_ViewBinding implements Unbinder {
  private AllModelActivity target;

  /**
   * These views are held only so unbind can detach their click listeners.
   */
  private View tvShopingView;

  private View btnAddShopView;

  private View tvServiceView;

  @UiThread
  public AllModelActivity_ViewBinding(AllModelActivity target) {
    // Binds against the window's decor view, so the content view must already be set for the
    // required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllModelActivity_ViewBinding(final AllModelActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_productName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tv_productName'", TextView.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shoping, "field 'mShoppingCartTextView' and method 'onGotoShoppingCart'");
    // castView checks the same view against the field type, so the field and the click target are
    // one object.
    target.mShoppingCartTextView = Utils.castView(view, R.id.tv_shoping, "field 'mShoppingCartTextView'", TextView.class);
    tvShopingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoShoppingCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_shop, "field 'mAddShoppingCartButton' and method 'onAddShoppingCart'");
    target.mAddShoppingCartButton = Utils.castView(view, R.id.btn_add_shop, "field 'mAddShoppingCartButton'", Button.class);
    btnAddShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddShoppingCart();
      }
    });
    target.my_recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerView, "field 'my_recyclerView'", RecyclerView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xRefreshView'", XRefreshView.class);
    // The service label is only a click source and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onConnectService'");
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectService();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a second unbind fail at the check above.
    this.target = null;

    target.toolbar = null;
    target.tv_title = null;
    target.tv_productName = null;
    target.tv_brand = null;
    target.mShoppingCartTextView = null;
    target.mAddShoppingCartButton = null;
    target.my_recyclerView = null;
    target.xRefreshView = null;

    // Removing the listeners stops the views from calling the activity after unbinding.
    tvShopingView.setOnClickListener(null);
    tvShopingView = null;
    btnAddShopView.setOnClickListener(null);
    btnAddShopView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
  }
}
