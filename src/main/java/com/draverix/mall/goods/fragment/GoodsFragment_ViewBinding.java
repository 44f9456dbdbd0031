/*
 * Connects GoodsFragment's view fields to the views with matching ids in the given layout, and
 * routes clicks on rl_look to target.rl_look(). The constructor does all lookups at once, so a
 * layout that lacks any of these ids, or holds a view of a different type under one of them, fails
 * as soon as the fragment's view is bound. unbind reverses both steps: it nulls every field and
 * removes the click listener.
 */
package com.draverix.mall.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draverix.mall.R;
import com.draverix.mall.widget.ViewPagerEx;

public class GoodsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind so a second unbind can be detected.
   */
  private GoodsFragment target;

  /**
   * Holds the rl_look view so unbind can remove its click listener after the fragment's fields
   * have been cleared.
   */
  private View view2131296857;

  @UiThread
  public GoodsFragment_ViewBinding(final GoodsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup needs the view to exist and to match the given class; the quoted string names
    // the field in the error raised when it does not.
    target.vp_photos = Utils.findRequiredViewAsType(source, R.id.vp_photos, "field 'vp_photos'", ViewPagerEx.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.ll_favourable = Utils.findRequiredViewAsType(source, R.id.ll_favourable, "field 'll_favourable'", LinearLayout.class);
    target.tv_favourable_price = Utils.findRequiredViewAsType(source, R.id.tv_favourable_price, "field 'tv_favourable_price'", TextView.class);
    target.tv_favourable_unit = Utils.findRequiredViewAsType(source, R.id.tv_favourable_unit, "field 'tv_favourable_unit'", TextView.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    target.tv_original_unit = Utils.findRequiredViewAsType(source, R.id.tv_original_unit, "field 'tv_original_unit'", TextView.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.tv_matter = Utils.findRequiredViewAsType(source, R.id.tv_matter, "field 'tv_matter'", TextView.class);
    target.tv_sku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tv_sku'", TextView.class);
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
    target.my_recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerView, "field 'my_recyclerView'", RecyclerView.class);
    target.ll_other_sku = Utils.findRequiredViewAsType(source, R.id.ll_other_sku, "field 'll_other_sku'", LinearLayout.class);
    target.ll_other = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'll_other'", LinearLayout.class);
    target.tv_price_one = Utils.findRequiredViewAsType(source, R.id.tv_price_one, "field 'tv_price_one'", TextView.class);
    // rl_look has no field in the fragment; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.rl_look, "method 'rl_look'");
    view2131296857 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap opens the all-models screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_look();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsFragment target = this.target;
    // Unbinding is allowed once; a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views from a layout that is being torn
    // down.
    target.vp_photos = null;
    target.tv_number = null;
    target.tv_sum = null;
    target.tv_goods_name = null;
    target.ll_price = null;
    target.tv_price = null;
    target.tv_unit = null;
    target.ll_favourable = null;
    target.tv_favourable_price = null;
    target.tv_favourable_unit = null;
    target.tv_original_price = null;
    target.tv_original_unit = null;
    target.tv_brand = null;
    target.tv_matter = null;
    target.tv_sku = null;
    target.tv_send_time = null;
    target.my_recyclerView = null;
    target.ll_other_sku = null;
    target.ll_other = null;
    target.tv_price_one = null;

    // Removing the listener breaks the click path from the view back to the fragment before the
    // reference is dropped.
    view2131296857.setOnClickListener(null);
    view2131296857 = null;
  }
}
