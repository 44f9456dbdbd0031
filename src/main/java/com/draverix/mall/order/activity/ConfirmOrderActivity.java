/*
 * Runs the order-confirmation screen. It reads the goods and the source screen from the launching
 * Intent and hands them to ConfirmOrderViewModel. The user then picks a delivery time, payment
 * type, invoice and address before submitting the order. All order state lives in the view model's
 * observable fields, which the data-bound layout shows and the activity writes into. Point
 * deduction is recomputed in three places (the points field's TextWatcher, the deduction switch
 * and the confirm button); each turns points into money, lowers the payable sum and then
 * recalculates the points earned from the new price. Address and invoice screens report back
 * through onActivityResult under request codes 1, 7 and 2, and each result triggers a reload in
 * the view model.
 */
package com.draverix.mall.order.activity;

import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.App;
import com.draverix.mall.R;
import com.draverix.mall.databinding.ActivityConfirmOrderBinding;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.entity.DeliveryTimeType;
import com.draverix.mall.entity.InvoiceDetail;
import com.draverix.mall.entity.OrderResult;
import com.draverix.mall.entity.PaymentType;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.order.viewmodel.ConfirmOrderViewModel;
import com.draverix.mall.user.address.AddressManageActivity;
import com.draverix.mall.user.address.edit.AddressEditActivity;
import com.draverix.mall.util.DecimalUtil;
import com.draverix.mall.widget.IntegralDialog;
import com.draverix.mall.widget.SingleSelectPopupWindow;
import com.draverix.mall.widget.recyclerview.BaseBindingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The BindView fields stay null, and the OnClick and OnCheckedChanged handlers stay unhooked,
 * until ButterKnife.bind runs in onCreate.
 */
public class ConfirmOrderActivity extends AppCompatActivity {

    /**
     * These are Intent extra keys and source values; the source a caller passes decides whether
     * the cart is kept after ordering and how the back key behaves.
     */
    public static final String PARAM_GOODS_LIST = "goods_list";
    public static final String FROM_SOURCE_CODE = "source";
    public static final String FROM_SHOP_CART_CODE = "from_shop_cart";
    public static final String FROM_DETAILSLIST_CODE= "from_detailslist";
    public static final String FROM_INQUIRY_CODE = "from_inquiry"; //来自询价单


    @BindView(R.id.confirm)
    TextView confirm;
    private ActivityConfirmOrderBinding mBinding;
    private ConfirmOrderViewModel mViewModel;
    @BindView(R.id.tv_hint_text_context)
    TextView tv_hint_text_context;
    @BindView(R.id.et_integral)
    EditText et_integral;

    private BaseBindingAdapter<CartItem, OnThumbClickListener> mThumbAdapter;
    /**
     * This is null when the launcher sent no source extra; initData and onBackPressed compare it
     * only with the three source constants.
     */
    private String source;  //订单来源：购物车-from_shop_cart

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding and view model must exist before initViews and initData, which read mBinding
        // and mViewModel.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order);
        mViewModel = ViewModelProviders.of(this).get(ConfirmOrderViewModel.class);
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // This fills et_integral and the other bound fields, so it must come before the
        // TextWatcher is registered below.
        ButterKnife.bind(this);

        // initViews creates mThumbAdapter and initData fills it, so these two calls must stay in
        // this order.
        initViews();
        initData();

        // While deduction is on, each edit of the points field recalculates the deduction, the
        // payable sum and the earned points.
        et_integral.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With deduction switched off, typing leaves every price value unchanged.
                if (mViewModel.isDeduction.get()) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        // Points become money as the DecimalUtil.div quotient by
                        // minDeductedIntegral, times 0.01: 500 points with a minimum of 100 give
                        // 5, so 0.05 is deducted.
                        Double integral = Double.valueOf(s.toString());
                        int minDeductedIntegral = mViewModel.minDeductedIntegral.get();
                        double div = DecimalUtil.div(integral,minDeductedIntegral,0);
                        double maxDeductedAmount = DecimalUtil.mul(div, 0.01);
                        mViewModel.setMaxDeductedAmount(maxDeductedAmount);
                    } else {
                        // An empty field means no deduction, so the payable sum falls back to the
                        // full total.
                        mViewModel.setMaxDeductedAmount(0.0);
                    }
                    mViewModel.setPriceSum(mViewModel.totalFee.get() - mViewModel.maxDeductedAmount.get());
                    // Earned points are the view model's price times integralRatio, rounded up
                    // with Math.ceil, so a product of 12.3 becomes 13.
                    int integral = (int) Math.ceil(DecimalUtil.mul(mViewModel.price.get(), mViewModel.integralRatio.get()));
                    mViewModel.integral.set(integral);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Reads the goods list and the source from the Intent, shows the thumbnails and starts
     * loading; a missing Intent or missing extras just skip those steps.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            ArrayList<CartItem> goodsList = intent.getParcelableArrayListExtra(PARAM_GOODS_LIST);
            if (goodsList != null) {
                mViewModel.putGoods(goodsList);
            }
            // Cart orders set keepShoppingCart to false, and detail-list and inquiry orders set it
            // to true; any other source leaves the view model's own value.
            source = intent.getStringExtra(FROM_SOURCE_CODE);
            if(FROM_SHOP_CART_CODE.equals(source)){ //购物车
                mViewModel.setKeepShoppingCart(false);
            }else if(FROM_DETAILSLIST_CODE.equals(source) || FROM_INQUIRY_CODE.equals(source)){  //商城商品详情,询价单
                mViewModel.setKeepShoppingCart(true);
            }
        }
        // Only the first getThumbSizeToShow() goods appear as thumbnails; tapping goods_layout
        // opens the full list.
        mThumbAdapter.setData(mViewModel.goodsList.subList(0, mViewModel.getThumbSizeToShow()));
        // Fetching starts only after the goods are stored in the view model.
        mViewModel.fetchData();

    }

    private void initViews() {
        // The thumbnails scroll in one horizontal row, and taps on an item go to
        // OnThumbClickListener.
        mBinding.thumbList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mThumbAdapter = new BaseBindingAdapter<>(R.layout.item_goods_thumb, new OnThumbClickListener());
        mBinding.thumbList.setAdapter(mThumbAdapter);
    }


    /**
     * This item click handler has an empty onClick, so tapping a single thumbnail does nothing.
     */
    public static class OnThumbClickListener implements BaseBindingAdapter.OnItemClick<CartItem> {

        @Override
        public void onClick(View view, CartItem item) {
        }
    }

    /**
     * It takes a View so it can serve as a click handler, and it goes through onBackPressed so
     * both back paths behave the same.
     */
    public void onBack(View v) {
        onBackPressed();
    }

    /**
     * Inquiry orders leave at once, and cart and detail-list orders ask for confirmation first.
     * For any other source, including none, the key press does nothing.
     */
    @Override
    public void onBackPressed() {
        if(FROM_INQUIRY_CODE.equals(source)){
            super.onBackPressed();
        }else if(FROM_SHOP_CART_CODE.equals(source)){
            showDialog("确定返回购物车？");
        }else if(FROM_DETAILSLIST_CODE.equals(source)){
            showDialog("确定返回商品清单？");
        }
    }

    /**
     * The positive button has no listener, so it only closes the dialog and the user stays; only
     * the negative button finishes the activity.
     */
    private void showDialog(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(R.string.see_again, null)
                .setNegativeButton(R.string.back, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        finish();
                    }
                }).create();
        alertDialog.show();
        VdsAgent.showDialog((Dialog) alertDialog);
    }

    @OnClick(R.id.goods_layout)
    public void onShowGoods() {
        // A new ArrayList is passed, so the goods screen gets its own list object rather than the
        // view model's.
        Navigate.startGoodsListActivity(this, new ArrayList<>(mViewModel.goodsList));
    }

    @OnClick(R.id.delivery_layout)
    public void onChooseDeliveryType() {
        // Type 2 means any time and type 1 means working days only; the highlight shows working
        // days for any stored value other than 2.
        List<DeliveryTimeType> deliveryTimeTypes = new ArrayList<>();
        deliveryTimeTypes.add(new DeliveryTimeType(2, getString(R.string.delivery_time_any)));
        deliveryTimeTypes.add(new DeliveryTimeType(1, getString(R.string.delivery_time_working_day)));
        new SingleSelectPopupWindow<DeliveryTimeType>()
                .create(this, getString(R.string.delivery_time), deliveryTimeTypes, new SingleSelectPopupWindow.OnItemClick<DeliveryTimeType>() {
                    @Override
                    public void onItemClick(DeliveryTimeType item) {
                        // The field is written only on a real change, so reselecting the current
                        // option writes nothing.
                        if (item.getType() != mViewModel.deliveryTimeType.get()) {
                            mViewModel.deliveryTimeType.set(item.getType());
                        }
                    }
                })
                .setSelectedValue(mViewModel.deliveryTimeType.get() == 2
                        ? getString(R.string.delivery_time_any) : getString(R.string.delivery_time_working_day))
                .show(Gravity.CENTER);

    }

    @OnClick(R.id.payment_layout)
    public void onChoosePaymentType() {
        // Customers with isPaymentDays may pay by account (4) or online (2); everyone else may pay
        // online (2) or offline (3).
        boolean isPaymentDays = mViewModel.isPaymentDays.get();
        List<PaymentType> paymentTypes = new ArrayList<>();
        if (isPaymentDays) {
            // An opening resets the choice to the first option for this account kind when the current
            // one is not offered for it, before the list and the highlight are built.
            if (mViewModel.paymentType.get() != 4 && mViewModel.paymentType.get() != 2) {
                mViewModel.paymentType.set(4);
            }
            paymentTypes.add(new PaymentType(4, getString(R.string.payment_type_account)));
            paymentTypes.add(new PaymentType(2, getString(R.string.payment_type_online)));
        } else {
            if (mViewModel.paymentType.get() != 2 && mViewModel.paymentType.get() != 3) {
                mViewModel.paymentType.set(2);
            }
            paymentTypes.add(new PaymentType(2, getString(R.string.payment_type_online)));
            paymentTypes.add(new PaymentType(3, getString(R.string.payment_type_offline)));
        }
        // Picking an option stores its type in paymentType, which onConfirm later reads to choose
        // the follow-up screen.
        SingleSelectPopupWindow<PaymentType> popupWindow = new SingleSelectPopupWindow<PaymentType>()
                .create(this, getString(R.string.payment_type), paymentTypes, new SingleSelectPopupWindow.OnItemClick<PaymentType>() {
                    @Override
                    public void onItemClick(PaymentType item) {
                        if (item.getType() != mViewModel.paymentType.get()) {
                            mViewModel.paymentType.set(item.getType());
                        }
                    }
                });
        // The highlight is worked out after the possible reset above, so it always names one of
        // the two options in the list.
        if (isPaymentDays) {
            popupWindow.setSelectedValue(mViewModel.paymentType.get() == 4
                    ? getString(R.string.payment_type_account)
                    : getString(R.string.payment_type_online));
        } else {
            popupWindow.setSelectedValue(mViewModel.paymentType.get() == 2
                            ? getString(R.string.payment_type_online)
                            : getString(R.string.payment_type_offline));
        }
        popupWindow.show(Gravity.CENTER);
    }

    @OnClick(R.id.invoice_layout)
    public void onEditInvoice() {
        // Request code 2 is matched in onActivityResult, which reloads the invoice on RESULT_OK.
        Navigate.startEditInvoiceActivityForResult(this, mViewModel.invoice.get(), 2);
    }

    @OnClick(R.id.address_layout)
    public void onSelectAddress() {
        // With an address on file, the management screen opens in selectable mode under code 7;
        // otherwise the edit screen opens flagged as the first address under code 1.
        if (mViewModel.hasAddress.get()) {
            Intent intent = new Intent(this, AddressManageActivity.class);
            intent.putExtra("selectable", true);
            // An id of 0 counts as no address, so no preselection is sent.
            if (mViewModel.address.get() != null && mViewModel.address.get().getId() != 0) {
                intent.putExtra("selected_id", mViewModel.address.get().getId());
            }
            startActivityForResult(intent, 7);
        } else {
            Intent intent = new Intent(this, AddressEditActivity.class);
            intent.putExtra("is_first", true);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Checks the typed points against the balance, the order ceiling and the minimum step, in that
     * order. Any correction rewrites the field, updates the view model and returns without
     * submitting, so the user has to press again.
     */
    @OnClick(R.id.confirm)
    public void onConfirm() {
        //判断使用积分的合理性
        double totalFee = mViewModel.totalFee.get();
        boolean deduction = mViewModel.isDeduction.get();
        String integralValue = et_integral.getText().toString();

        // This block runs only while the deduction switch is on; an empty field stops submission
        // with a prompt.
        if (deduction) {
            if (TextUtils.isEmpty(integralValue.toString())) {
                ToastUtils.showShort(this, "请输入抵扣积分");
                return;
            } else {
                Integer integral = Integer.valueOf(integralValue.toString());
                //最小抵扣积分
                int minDeductedIntegral = mViewModel.minDeductedIntegral.get();
                //最大抵扣积分
                int maxIntegral = mViewModel.maxDeductedIntegral.get();
                //可用积分
                int userIntegral = mViewModel.userIntegralTotal.get();
                // Points above the balance are replaced with maxDeductedIntegral.
                if (integral > userIntegral) {  //不能超过可用积分
                    ToastUtils.showShort(this, "不能超过可用积分");
                    // setText fires the TextWatcher, which recomputes maxDeductedAmount while
                    // deduction is on, so the next lines read the amount for the new value.
                    et_integral.setText("" + maxIntegral);
                    mViewModel.setIntegral(maxIntegral);
                    mViewModel.setPriceSum(totalFee - mViewModel.maxDeductedAmount.get());
                    return;
                } else if (integral <= userIntegral && integral > mViewModel.maxIntegral.get()) {//不能超过订单抵扣上限
                    ToastUtils.showShort(this, "不能超过订单抵扣上限");
                    et_integral.setText("" + maxIntegral);
                    mViewModel.price.set(totalFee - mViewModel.maxDeductedAmount.get());
                    mViewModel.setIntegral(maxIntegral);
                    return;
                } else if (integral % minDeductedIntegral != 0 && integral <= userIntegral && integral <= mViewModel.maxIntegral.get()) {
                    ToastUtils.showShort(this, "请输入" + minDeductedIntegral + "的正整数倍积分");
                    // Integer division rounds down to the step: 250 points with a step of 100
                    // become 200.
                    int newInt = (integral / minDeductedIntegral) * minDeductedIntegral;
                    et_integral.setText("" + newInt);
                    mViewModel.setIntegral(newInt);
                    mViewModel.setPriceSum(totalFee - mViewModel.maxDeductedAmount.get());
                    return;
                } else {
                    // Accepted points use the same conversion as the TextWatcher and are then
                    // stored with setIntegral.
                    double div = DecimalUtil.div(integral,minDeductedIntegral,0);
                    double maxDeductedAmount = DecimalUtil.mul(div, 0.01);
                    mViewModel.setMaxDeductedAmount(maxDeductedAmount);
                    mViewModel.setPriceSum(totalFee - mViewModel.maxDeductedAmount.get());
                    mViewModel.setIntegral(integral);
                }
            }
        } else {
            // Without deduction, the payable sum is the full total.
            mViewModel.setPriceSum(totalFee);
        }
        // Earned points follow the final price, computed the same way as in the TextWatcher.
        int integral = (int) Math.ceil(DecimalUtil.mul(mViewModel.price.get(), mViewModel.integralRatio.get()));
        mViewModel.integral.set(integral);

        // Validation runs after the price update, so the recalculated totals stay on screen even
        // when an address or invoice is missing.
        String errorInfo = validateData();
        if (!TextUtils.isEmpty(errorInfo)) {
            ToastUtils.showShort(this, errorInfo);
            return;
        }
        // The button is disabled while the request runs; onFailed turns it back on, and success
        // finishes the activity instead.
        confirm.setEnabled(false);
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().generateOrder(mViewModel.getOrderParam()), new OnResponseListener<OrderResult>() {
            @Override
            public void onSucceed(OrderResult result) {
                App.getInstance().mGlobal.fireEvent(1);
                // The result carries the view model's total quantity to the next screen.
                result.setNumber(mViewModel.totalQuantity.get());
                // Online payment (type 2) opens PayOnlineActivity with the whole result; any other
                // type goes to PayResultActivity with only the order number.
                if (mViewModel.paymentType.get() == 2) {
                    Intent intent = new Intent(ConfirmOrderActivity.this, PayOnlineActivity.class);
                    intent.putExtra("order_info", result);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ConfirmOrderActivity.this, PayResultActivity.class);
                    intent.putExtra("order_no", result.getOrderNumber());
                    startActivity(intent);
                }
                // This screen closes after either route, so back does not return to a submitted
                // order.
                finish();
            }

            @Override
            public void onFailed(String message) {
                confirm.setEnabled(true);
            }
        }, true);
    }

    /**
     * Returns the first error message, or null when the order may be sent; an address id of 0
     * counts as no address, and the invoice needs a receiver name.
     */
    private String validateData() {
        if (mViewModel.getMSelectedAddressId() == 0) {
            return getString(R.string.please_input_receive_address);
        }
        InvoiceDetail invoiceDetail = mViewModel.invoice.get();
        if (invoiceDetail == null || TextUtils.isEmpty(invoiceDetail.getReceiverName())) {
            return getString(R.string.please_fill_invoice_info);
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Invoice edits trigger a reload only when confirmed with RESULT_OK.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                mViewModel.fetchInvoiceData();
            }
        } else if (requestCode == 7 || requestCode == 1) {
            // For either address screen, the returned id is stored when present (0 if the extra is
            // missing), and the address data is reloaded even after a cancel.
            if (resultCode == RESULT_OK && data != null) {
                mViewModel.setMSelectedAddressId(data.getIntExtra("selected_id", 0));
            }
            mViewModel.fetchAddressData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 积分抵扣提示
     */
    @OnClick(R.id.iv_tips)
    public void iv_tips() {
        // Line one shows minDeductedIntegral times 100 points per yuan, matching the 0.01 factor
        // (a minimum of 100 gives 10000). Line two truncates maxDeductedRatio times 100 to a whole
        // percentage, so 0.5 gives 50.
        IntegralDialog dialog = new IntegralDialog(this);

        dialog.setOneContext("1、" + mViewModel.minDeductedIntegral.get() * 100 + "积分可抵扣1元;");
        dialog.setTwoContext("2、单次最多抵扣" + (int) (mViewModel.maxDeductedRatio.get() * 100.0) + "%订单总额积分；");
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }

    /**
     * 清空抵扣积分
     */
    @OnClick(R.id.iv_delete)
    public void iv_delete() {
        // Clearing the field fires the TextWatcher, which sets the deduction to zero while
        // deduction is on.
        et_integral.setText("");
    }

    @OnCheckedChanged(R.id.btn_integral)
    public void onSwitchCheck(CompoundButton buttonView, boolean isChecked) {
        // The id check confines the handler to the btn_integral switch.
        if (buttonView.getId() == R.id.btn_integral) {
            // The flag is set first, so the TextWatcher and onConfirm see the new state.
            mViewModel.isDeduction.set(isChecked);
            if (isChecked) {
                String integralValue = et_integral.getText().toString();
                if (!TextUtils.isEmpty(integralValue)) {
                    Double integral = Double.valueOf(integralValue.toString());
                    int minDeductedIntegral = mViewModel.minDeductedIntegral.get();
                    // Unlike the TextWatcher, this path skips a zero minimum and keeps the
                    // previous deduction amount.
                    if(minDeductedIntegral != 0){
                        double div = DecimalUtil.div(integral,minDeductedIntegral,0);
                        double maxDeductedAmount = DecimalUtil.mul(div, 0.01);
                        mViewModel.setMaxDeductedAmount(maxDeductedAmount);
                        mViewModel.setPriceSum(mViewModel.totalFee.get() - mViewModel.maxDeductedAmount.get());
                    }
                }
            } else {
                // Turning deduction off restores the full total and zeroes the deduction amount,
                // but the typed points stay in the field.
                mViewModel.setPriceSum(mViewModel.totalFee.get());
                mViewModel.maxDeductedAmount.set(0.0);
            }
            // Earned points are refreshed for both switch states from the resulting price.
            int integral = (int) Math.ceil(DecimalUtil.mul(mViewModel.price.get(), mViewModel.integralRatio.get()));
            mViewModel.integral.set(integral);
        }
    }
}
