/*
 * Savings calculator screen: four inputs (employee count, estimated purchase amount, warehouse
 * area and warehouse staff count) feed fixed formulas, and the resulting cost lines are summed
 * into a yearly total and a days figure. initUI attaches the input watchers and click handlers,
 * then initData fills in default values and computes once from integer constants. Each tap on the
 * calculate view checks the inputs, recomputes from the typed text and hands the two totals to the
 * running number views.
 */
package com.draverix.mall.evm.activity;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.commonlib.util.StringUtils;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.evm.view.MoneyTextWatcher;
import com.draverix.mall.evm.view.MoneyValueWatcher;
import com.draverix.mall.evm.view.NumberRunningTextView;

/**
 * 降本计算器界面。
 */

public class EvmCountActivity extends BaseEvmActivity implements View.OnClickListener {

    /**
     * Decimal places passed to the watchers of the purchase amount and warehouse area fields, the
     * two inputs that are parsed as doubles.
     */
    private static final int DECIMAL_DIGITS = 3;
    private Handler mHandler = new Handler();
    @BindView(R.id.evm_top_layout)
    RelativeLayout mTopLayout;
    private LinearLayout mBack;
    private TextView mTitle;
    @BindView(R.id.count_employee)
    EditText mCountEmployeeEdit;
    @Override
    protected int getLayout() {
        return R.layout.activity_evm_count;
    }

    /**
     * initUI must run first so the watchers are already attached when initData writes the default
     * values with setText, which means those values pass through the watchers too.
     */
    @Override
    protected void initEventAndData() {
        initUI();
        initData();
    }
    @BindView(R.id.count_employee_text)
    TextView mCountEmployeeText;
    @BindView(R.id.count_employee_sum)
    TextView mCountEmployeeSum;
    @BindView(R.id.amount_purchase)
    EditText mAmountPurchaseEdit;
    @BindView(R.id.stock_sum)
    TextView mStockSum;
    @BindView(R.id.account_period)
    TextView mAccountPeriod;
    @BindView(R.id.area_warehouse)
    EditText mAreaWarehouseEdit;
    @BindView(R.id.rent_warehouse)
    TextView mRentWarehouse;
    @BindView(R.id.manager_warehouse)
    EditText mManagerWarehouseEdit;
    @BindView(R.id.manager_warehouse_text)
    TextView mManagerWarehouseText;
    @BindView(R.id.manager_warehouse_sum)
    TextView mManagerWarehouseSum;
    @BindView(R.id.calculate_text)
    TextView mCalculateText;
    @BindView(R.id.picking_cost)
    TextView mPickingCost;
    @BindView(R.id.sum_year)
    NumberRunningTextView mSumYear;
    @BindView(R.id.sum_save)
    NumberRunningTextView mSumSave;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    /**
     * Default inputs shown when the screen opens; initData computes the first results from these
     * constants, not from the edit texts.
     */
    static int EMPLOYEECOUNT=500;
    static int PURCHASEAMOUNT=1000;
    static int AREAWAREHOUSECOUNT=100;
    static int MANAGERWAREHOUSECOUNT=4;

    private void initUI() {
        mBack = (LinearLayout) mTopLayout.findViewById(R.id.back_left);
        mBack.setOnClickListener(this);
        mTitle = (TextView) mTopLayout.findViewById(R.id.top_center_text);
        mTitle.setText("降本计算器");
        mCalculateText.setOnClickListener(this);
        //实时监听输入框内容的变化，做精度处理，每次输入不能超过6位
        mManagerWarehouseEdit.addTextChangedListener(new MoneyValueWatcher(mManagerWarehouseEdit).setMax(999999));
        // The employee count gets the same six-digit cap; both capped fields are later parsed with
        // Long.parseLong.
        mCountEmployeeEdit.addTextChangedListener(new MoneyValueWatcher(mCountEmployeeEdit).setMax(999999));
        mAmountPurchaseEdit.addTextChangedListener(new MoneyTextWatcher(mAmountPurchaseEdit).setDigits(DECIMAL_DIGITS));
        // Only the area watcher is set to remove zeros and is given a message about a zero area.
        mAreaWarehouseEdit.addTextChangedListener(new MoneyTextWatcher(mAreaWarehouseEdit)
                .setDigits(DECIMAL_DIGITS)
                .setRemoveZero(true)
                .setMessage("辅料仓库面积不能为0"));
    }

    private void initData() {
        mManagerWarehouseEdit.setText(""+MANAGERWAREHOUSECOUNT);
        mManagerWarehouseText.setText(""+MANAGERWAREHOUSECOUNT);
        // With the defaults this is 4 * 13 * 4800 = 249600, computed in int and then widened, so
        // addComma receives the string 249600.0.
        double wareHouserpmoney = MANAGERWAREHOUSECOUNT * 13 * 4800;    //仓管年薪 = 仓管人数 * 4800 * 13个月
        mManagerWarehouseSum.setText(StringUtils.addComma("" + wareHouserpmoney));//仓管人员工资

        mCountEmployeeEdit.setText(""+EMPLOYEECOUNT);
        mCountEmployeeText.setText(""+EMPLOYEECOUNT);
        double purchaserpmoney = EMPLOYEECOUNT * 30 * 12 * 4;
        mCountEmployeeSum.setText(StringUtils.addComma("" + purchaserpmoney));//采购人员工资

        mAmountPurchaseEdit.setText(""+PURCHASEAMOUNT);
        double stockmoney = PURCHASEAMOUNT * 100;
        mStockSum.setText(StringUtils.addComma("" + stockmoney));//备货资金占用

        // The account period figure reuses the stock figure, so that amount counts twice in the
        // total.
        mAccountPeriod.setText(StringUtils.addComma("" + stockmoney));//账期资金占用

        mAreaWarehouseEdit.setText(""+AREAWAREHOUSECOUNT);
        double rentmoney = AREAWAREHOUSECOUNT * 360;
        mRentWarehouse.setText(StringUtils.addComma("" + rentmoney));//仓库租金

        // 1000 * 0.2 * 10000 = 2000000; the int cast drops any fraction from the double product.
        double pickmoney = (int) (PURCHASEAMOUNT * 0.2 * 10000);//拣货成本
        mPickingCost.setText(StringUtils.addComma("" + pickmoney));
        //节约压货成本 = 采购人员工资 + 备货资金占用 + 账期资金占用 + 仓库租金 + 仓管人员工资 + 拣货成本
        double purchaseamount = purchaserpmoney + stockmoney + stockmoney + rentmoney + wareHouserpmoney + pickmoney;
        // With the defaults the sum is 720000 + 100000 + 100000 + 36000 + 249600 + 2000000 =
        // 3205600, which is shown with setText and commas, without the animation used after a
        // calculation, and 3205600 / 100000 rounds to 32 for the days figure.
        mSumYear.setText(StringUtils.addComma("" + purchaseamount));
        //压货天数 = 节约压货成本 ÷ 备货资金占用
        mSumSave.setText(String.valueOf(Math.round(purchaseamount / stockmoney)));

    }

    /**
     * Handles the back button and the calculate view; any other id falls through to default and
     * does nothing.
     */
    @Override
    @Instrumented
    public void onClick(View view) {
        // Passes each click to VdsAgent before any branching.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.back_left:
                onBackPressed();
                break;
            case R.id.calculate_text:
                // The inputs are checked in a fixed order, and the first empty one shows its toast
                // and returns, leaving every result view unchanged.
                if (TextUtils.isEmpty(mCountEmployeeEdit.getText().toString())) {
                    ToastUtils.showShort(this, "请输入员工人数");
                    return;
                }
                if (TextUtils.isEmpty(mAmountPurchaseEdit.getText().toString())) {
                    ToastUtils.showShort(this, "请输入预估采购金额");
                    return;
                }
                if (TextUtils.isEmpty(mAreaWarehouseEdit.getText().toString())) {
                    ToastUtils.showShort(this, "请输入辅料仓库面积");
                    return;
                }

                if (TextUtils.isEmpty(mManagerWarehouseEdit.getText().toString())) {
                    ToastUtils.showShort(this, "请输入仓管及采购员人数");
                    return;
                }
                // Posted rather than run now, so the scroll happens after this handler returns and
                // the result views below have been updated.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
                // Hides the soft keyboard through the window of the focused view so that it does
                // not cover the results.
                InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                m.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                mManagerWarehouseText.setText(mManagerWarehouseEdit.getText().toString());
                // Both count fields are parsed as whole numbers with Long.parseLong; at the 999999
                // cap this gives 999999 * 13 * 4800 = 62399937600, which needs the long.
                double wareHouserpmoney = Long.parseLong(mManagerWarehouseEdit.getText().toString()) * 13 * 4800;    //仓管年薪 = 仓管人数 * 4800 * 13个月
                mManagerWarehouseSum.setText(StringUtils.addComma("" + wareHouserpmoney));//仓管人员工资

                mCountEmployeeText.setText(mCountEmployeeEdit.getText().toString());
                double purchaserpmoney = Long.parseLong(mCountEmployeeEdit.getText().toString()) * 30 * 12 * 4;
                mCountEmployeeSum.setText(StringUtils.addComma("" + purchaserpmoney));//采购人员工资

                // Amount and area are parsed as doubles and the cast to long truncates, so an
                // amount of 2.5 gives 250 here and 2.5 * 0.2 * 10000 = 5000 for picking.
                double stockmoney = (long) (Double.parseDouble(mAmountPurchaseEdit.getText().toString()) * 100);
                mStockSum.setText(StringUtils.addComma("" + stockmoney));//备货资金占用

                mAccountPeriod.setText(StringUtils.addComma("" + stockmoney));//账期资金占用

                // An area of 12.5 gives 12.5 * 360 = 4500.
                double rentmoney = (long) (Double.parseDouble(mAreaWarehouseEdit.getText().toString()) * 360);
                mRentWarehouse.setText(StringUtils.addComma("" + rentmoney));//仓库租金

                double pickmoney = (long) (Double.parseDouble(mAmountPurchaseEdit.getText().toString()) * 0.2 * 10000);//拣货成本
                mPickingCost.setText(StringUtils.addComma("" + pickmoney));

                //节约压货成本 = 采购人员工资 + 备货资金占用 + 账期资金占用 + 仓库租金 + 仓管人员工资 + 拣货成本
                double purchaseamount = purchaserpmoney + stockmoney + stockmoney + rentmoney + wareHouserpmoney + pickmoney;
                // Unlike initData, the totals go through setContent as plain rounded digits with
                // no commas.
                mSumYear.setContent(String.valueOf(Math.round(purchaseamount)));
                //压货天数 = 节约压货成本 ÷ 备货资金占用
                mSumSave.setContent(String.valueOf(Math.round(purchaseamount / stockmoney)));

                break;
            default:
                break;
        }

    }

}
