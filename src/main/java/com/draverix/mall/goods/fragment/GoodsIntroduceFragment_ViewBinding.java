/*
 * Binds each view field of GoodsIntroduceFragment to the view with the matching id under a root
 * view, and nulls those fields again on unbind. The constructor fills all the fields; unbind
 * clears the same set. GoodsIntroduceFragment.onNewGoodEntity relies on this: it draws only while
 * ll_model_one is non-null. Each instance can be unbound once; a second call throws.
 */
package com.draverix.mall.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

/**
 * One instance per bind; it holds the fragment until unbind releases it.
 */
public class GoodsIntroduceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already cleared.
   */
  private GoodsIntroduceFragment target;

  /**
   * Each findRequiredViewAsType call looks up the id under source and throws if the view is absent
   * or not of the given class; the quoted field name goes into that error message. Example: a
   * layout without rv_images fails here naming field 'rv_images', before any field after it is
   * set.
   */
  @UiThread
  public GoodsIntroduceFragment_ViewBinding(GoodsIntroduceFragment target, View source) {
    this.target = target;

    // This is the field GoodsIntroduceFragment checks to decide whether it can draw a product now.
    target.ll_model_one = Utils.findRequiredViewAsType(source, R.id.ll_model_one, "field 'll_model_one'", LinearLayout.class);
    target.ll_product_introduction = Utils.findRequiredViewAsType(source, R.id.ll_product_introduction, "field 'll_product_introduction'", LinearLayout.class);
    target.tv_product_introduction = Utils.findRequiredViewAsType(source, R.id.tv_product_introduction, "field 'tv_product_introduction'", TextView.class);
    target.tv_one_occasion = Utils.findRequiredViewAsType(source, R.id.tv_one_occasion, "field 'tv_one_occasion'", TextView.class);
    target.tv_one_announcements = Utils.findRequiredViewAsType(source, R.id.tv_one_announcements, "field 'tv_one_announcements'", TextView.class);
    target.tv_one_description = Utils.findRequiredViewAsType(source, R.id.tv_one_description, "field 'tv_one_description'", TextView.class);
    target.rv_product_introduction = Utils.findRequiredViewAsType(source, R.id.rv_product_introduction, "field 'rv_product_introduction'", RecyclerView.class);
    target.ll_product_parameters = Utils.findRequiredViewAsType(source, R.id.ll_product_parameters, "field 'll_product_parameters'", LinearLayout.class);
    target.rv_product_parameters = Utils.findRequiredViewAsType(source, R.id.rv_product_parameters, "field 'rv_product_parameters'", RecyclerView.class);
    target.ll_product_detail = Utils.findRequiredViewAsType(source, R.id.ll_product_detail, "field 'll_product_detail'", LinearLayout.class);
    target.rv_product_detail = Utils.findRequiredViewAsType(source, R.id.rv_product_detail, "field 'rv_product_detail'", RecyclerView.class);
    target.ll_product_application = Utils.findRequiredViewAsType(source, R.id.ll_product_application, "field 'll_product_application'", LinearLayout.class);
    target.tv_application_occasion = Utils.findRequiredViewAsType(source, R.id.tv_application_occasion, "field 'tv_application_occasion'", TextView.class);
    target.rv_product_application = Utils.findRequiredViewAsType(source, R.id.rv_product_application, "field 'rv_product_application'", RecyclerView.class);
    target.ll_product_precautions = Utils.findRequiredViewAsType(source, R.id.ll_product_precautions, "field 'll_product_precautions'", LinearLayout.class);
    target.tv_precautions_announcements = Utils.findRequiredViewAsType(source, R.id.tv_precautions_announcements, "field 'tv_precautions_announcements'", TextView.class);
    target.tv_precautions_description = Utils.findRequiredViewAsType(source, R.id.tv_precautions_description, "field 'tv_precautions_description'", TextView.class);
    target.rv_product_precautions = Utils.findRequiredViewAsType(source, R.id.rv_product_precautions, "field 'rv_product_precautions'", RecyclerView.class);
    target.ll_product_authorization = Utils.findRequiredViewAsType(source, R.id.ll_product_authorization, "field 'll_product_authorization'", LinearLayout.class);
    target.rv_product_authorization = Utils.findRequiredViewAsType(source, R.id.rv_product_authorization, "field 'rv_product_authorization'", RecyclerView.class);
    target.ll_model_two = Utils.findRequiredViewAsType(source, R.id.ll_model_two, "field 'll_model_two'", LinearLayout.class);
    target.ll_feature = Utils.findRequiredViewAsType(source, R.id.ll_feature, "field 'll_feature'", LinearLayout.class);
    target.tv_feature = Utils.findRequiredViewAsType(source, R.id.tv_feature, "field 'tv_feature'", TextView.class);
    target.ll_occasion = Utils.findRequiredViewAsType(source, R.id.ll_occasion, "field 'll_occasion'", LinearLayout.class);
    target.tv_occasion = Utils.findRequiredViewAsType(source, R.id.tv_occasion, "field 'tv_occasion'", TextView.class);
    target.ll_announcements = Utils.findRequiredViewAsType(source, R.id.ll_announcements, "field 'll_announcements'", LinearLayout.class);
    target.tv_announcements = Utils.findRequiredViewAsType(source, R.id.tv_announcements, "field 'tv_announcements'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
    target.tv_captionDesc = Utils.findRequiredViewAsType(source, R.id.tv_captionDesc, "field 'tv_captionDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsIntroduceFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind on this instance hits the check above.
    this.target = null;

    // Once ll_model_one is null, onNewGoodEntity stores new products without drawing them; the
    // rest of the list clears every view reference the constructor set.
    target.ll_model_one = null;
    target.ll_product_introduction = null;
    target.tv_product_introduction = null;
    target.tv_one_occasion = null;
    target.tv_one_announcements = null;
    target.tv_one_description = null;
    target.rv_product_introduction = null;
    target.ll_product_parameters = null;
    target.rv_product_parameters = null;
    target.ll_product_detail = null;
    target.rv_product_detail = null;
    target.ll_product_application = null;
    target.tv_application_occasion = null;
    target.rv_product_application = null;
    target.ll_product_precautions = null;
    target.tv_precautions_announcements = null;
    target.tv_precautions_description = null;
    target.rv_product_precautions = null;
    target.ll_product_authorization = null;
    target.rv_product_authorization = null;
    target.ll_model_two = null;
    target.ll_feature = null;
    target.tv_feature = null;
    target.ll_occasion = null;
    target.tv_occasion = null;
    target.ll_announcements = null;
    target.tv_announcements = null;
    target.tv_description = null;
    target.rv_images = null;
    target.tv_captionDesc = null;
  }
}
