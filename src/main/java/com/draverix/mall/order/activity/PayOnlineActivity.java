/*
 * Lets the user pay for an order passed in by the caller. The order goes into the view model, and
 * onPay asks the server for a payment form for the chosen method. A non-empty form is handed to
 * PayActivity as HTML along with the method, and this screen finishes; an empty form shows a retry
 * toast instead. Back asks for confirmation before leaving to the order list.
 */
package com.draverix.mall.order.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseBindingActivity;
import com.draverix.mall.databinding.ActivityPayOnlineBinding;
import com.draverix.mall.entity.OrderResult;
import com.draverix.mall.entity.PayResult;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.order.viewmodel.PayOnlineViewModel;

public class PayOnlineActivity extends BaseBindingActivity<PayOnlineViewModel, ActivityPayOnlineBinding> {
    public static final String PARAM_ORDER_INFO = "order_info";

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_online;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        if (intent != null) {
            // onPay reads order from the view model, so it depends on this set; without the extra,
            // order stays unset.
            OrderResult order = intent.getParcelableExtra(PARAM_ORDER_INFO);
            if (order != null) {
                mViewModel.order.set(order);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly. The positive button only closes the dialog, while the
        // negative one opens the order list with argument 1 and finishes this screen.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.confirm_quit_pay).setCancelable(true)
                .setPositiveButton(R.string.continue_pay, null)
                .setNegativeButton(R.string.confirm_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialogInterface, int i) {
                        VdsAgent.onClick(this, dialogInterface, i);
                        Navigate.startMineOrderActivity(PayOnlineActivity.this, 1);
                        finish();
                    }
                })
                .create();

        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }


    public void onPay(View view) {
        // The order number picks which order the payment request is for.
        String orderNumber = mViewModel.order.get().getOrderNumber();

        // Stored as final so the listener passes PayActivity the same method the request was sent
        // with, even if the selection changes while the request is in flight.
        final int paymentMethod = mViewModel.paymentMethod.get();
        OnSuccessListener<PayResult> listener = new OnSuccessListener<PayResult>() {
            @Override
            public void onSucceed(PayResult result) {
                // getForm() carries the HTML that PayActivity renders. Finishing here keeps this
                // screen off the back stack behind PayActivity.
                if (!TextUtils.isEmpty(result.getForm())) {
                    Intent intent = new Intent(PayOnlineActivity.this, PayActivity.class);
                    intent.putExtra(PayActivity.PARAM_TYPE, paymentMethod);
                    intent.putExtra(PayActivity.PARAM_HTML, result.getForm());
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showShort(PayOnlineActivity.this, getString(R.string.error_to_retry));
                }
            }
        };
        // 0 sends the request to the alipay endpoint; any other value goes to unionPay. Both share
        // the same listener.
        if (paymentMethod == 0) {
            RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().alipay(orderNumber), listener);
        } else {
            RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().unionPay(orderNumber), listener);
        }
    }
}
