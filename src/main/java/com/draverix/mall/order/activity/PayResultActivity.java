/*
 * Shows the outcome of a payment for the order and trade numbers that PayActivity took from its
 * final redirect. The view model receives both numbers and then fetches the order data. Because
 * back is ignored, the user leaves only through the buttons, either to MainActivity with tab_item
 * 0 or to that order's details.
 */
package com.draverix.mall.order.activity;

import android.content.Intent;
import android.view.View;

import com.draverix.mall.R;
import com.draverix.mall.base.BaseBindingActivity;
import com.draverix.mall.databinding.ActivityPayResultBinding;
import com.draverix.mall.main.MainActivity;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.order.viewmodel.PayResultViewModel;

public class PayResultActivity extends BaseBindingActivity<PayResultViewModel, ActivityPayResultBinding> {
    public static final String PARAM_ORDER_NO = "order_no";
    public static final String PARAM_TRADE_NO = "trade_no";

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        if (intent != null) {
            mViewModel.orderNo.set(intent.getStringExtra(PARAM_ORDER_NO));
            mViewModel.tradeNo.set(intent.getStringExtra(PARAM_TRADE_NO));

            // Called only after both numbers are set, and skipped entirely when there is no
            // intent.
            mViewModel.fetchOrderData();
        }
    }

    public void onReturnIndex(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("tab_item", 0);
        startActivity(intent);
        finish();
    }

    public void onViewOrder(View view) {
        // Passes the same order number this screen was opened with.
        Navigate.startOrderDetailsActivity(this, mViewModel.orderNo.get());
        finish();
    }

    /**
     * The empty body means back does nothing, so onReturnIndex and onViewOrder are the only exits.
     */
    @Override
    public void onBackPressed() {
    }
}
