/*
 * Binds the calculator activity's annotated view fields to views found by id, and clears them
 * again on unbind. The one-argument constructor uses the activity's decor view as the search root.
 * unbind may run only once, because it clears target and a second call throws. The back and title
 * views are not bound here; initUI looks them up from mTopLayout.
 */
package com.draverix.mall.evm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;
import com.draverix.mall.evm.view.NumberRunningTextView;

public class EvmCountActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private EvmCountActivity target;

  @UiThread
  public EvmCountActivity_ViewBinding(EvmCountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches under source and throws an exception naming the field if the id is
   * missing or the view has another type, so the layout must contain all seventeen ids.
   */
  @UiThread
  public EvmCountActivity_ViewBinding(EvmCountActivity target, View source) {
    this.target = target;

    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.evm_top_layout, "field 'mTopLayout'", RelativeLayout.class);
    target.mCountEmployeeEdit = Utils.findRequiredViewAsType(source, R.id.count_employee, "field 'mCountEmployeeEdit'", EditText.class);
    target.mCountEmployeeText = Utils.findRequiredViewAsType(source, R.id.count_employee_text, "field 'mCountEmployeeText'", TextView.class);
    target.mCountEmployeeSum = Utils.findRequiredViewAsType(source, R.id.count_employee_sum, "field 'mCountEmployeeSum'", TextView.class);
    target.mAmountPurchaseEdit = Utils.findRequiredViewAsType(source, R.id.amount_purchase, "field 'mAmountPurchaseEdit'", EditText.class);
    target.mStockSum = Utils.findRequiredViewAsType(source, R.id.stock_sum, "field 'mStockSum'", TextView.class);
    target.mAccountPeriod = Utils.findRequiredViewAsType(source, R.id.account_period, "field 'mAccountPeriod'", TextView.class);
    target.mAreaWarehouseEdit = Utils.findRequiredViewAsType(source, R.id.area_warehouse, "field 'mAreaWarehouseEdit'", EditText.class);
    target.mRentWarehouse = Utils.findRequiredViewAsType(source, R.id.rent_warehouse, "field 'mRentWarehouse'", TextView.class);
    target.mManagerWarehouseEdit = Utils.findRequiredViewAsType(source, R.id.manager_warehouse, "field 'mManagerWarehouseEdit'", EditText.class);
    target.mManagerWarehouseText = Utils.findRequiredViewAsType(source, R.id.manager_warehouse_text, "field 'mManagerWarehouseText'", TextView.class);
    target.mManagerWarehouseSum = Utils.findRequiredViewAsType(source, R.id.manager_warehouse_sum, "field 'mManagerWarehouseSum'", TextView.class);
    target.mCalculateText = Utils.findRequiredViewAsType(source, R.id.calculate_text, "field 'mCalculateText'", TextView.class);
    target.mPickingCost = Utils.findRequiredViewAsType(source, R.id.picking_cost, "field 'mPickingCost'", TextView.class);
    // The two totals are bound as NumberRunningTextView, the type whose setContent the calculation
    // calls.
    target.mSumYear = Utils.findRequiredViewAsType(source, R.id.sum_year, "field 'mSumYear'", NumberRunningTextView.class);
    target.mSumSave = Utils.findRequiredViewAsType(source, R.id.sum_save, "field 'mSumSave'", NumberRunningTextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
  }

  /**
   * target is cleared before the fields so the binding no longer references the activity, then
   * each view field is set to null so the activity stops holding the view tree.
   */
  @Override
  @CallSuper
  public void unbind() {
    EvmCountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopLayout = null;
    target.mCountEmployeeEdit = null;
    target.mCountEmployeeText = null;
    target.mCountEmployeeSum = null;
    target.mAmountPurchaseEdit = null;
    target.mStockSum = null;
    target.mAccountPeriod = null;
    target.mAreaWarehouseEdit = null;
    target.mRentWarehouse = null;
    target.mManagerWarehouseEdit = null;
    target.mManagerWarehouseText = null;
    target.mManagerWarehouseSum = null;
    target.mCalculateText = null;
    target.mPickingCost = null;
    target.mSumYear = null;
    target.mSumSave = null;
    target.mScrollView = null;
  }
}
