/*
 * Loads one order by the number passed in the intent and shows it. From this screen the user can
 * cancel the order, pay for one item group, add its goods to the cart again, or open
 * customer-service chat. initEventAndData wires the list adapter and then starts the fetch. The
 * success callback runs showMethod, which fills the bound views, hands the groups to the adapter
 * and then builds the chat parameters. The click handlers read orderNumber, itemGroups, mList and
 * mChatParam, which that callback fills, so before the first response they see empty or default
 * values. A confirmed cancel runs the fetch again, so the screen redraws from the server's new
 * state.
 */
package com.draverix.mall.order.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;
import com.draverix.mall.data.source.CartRepository;
import com.draverix.mall.entity.Address;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.entity.ChatParamsBodyEx;
import com.draverix.mall.entity.ErpParam;
import com.draverix.mall.entity.GoodsListBean;
import com.draverix.mall.entity.InvoiceBean;
import com.draverix.mall.entity.ItemGroupsBean;
import com.draverix.mall.entity.OrderCancelEntity;
import com.draverix.mall.entity.OrderDetailsEntity;
import com.draverix.mall.entity.OrderResult;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.order.adapter.OrderDetailsAdapter;
import com.draverix.mall.util.Constants;
import com.draverix.mall.util.DecimalUtil;
import com.draverix.mall.util.MyPrefs;
import com.draverix.mall.util.XiaoNengUtil;
import com.draverix.mall.widget.recyclerview.HintDialog;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsActivity extends BaseActivity {
    /**
     * Intent extra key read at start-up; callers must put the order number under this name.
     */
    public static final String PARAM_ORDER_NUMBER = "orderNumber";

    @BindView(R.id.tv_title)
    TextView tv_title;           //订单详情
    @BindView(R.id.toolbar)
    Toolbar toolbar;             //标题

    @BindView(R.id.tv_orderNumber)
    TextView tv_orderNumber;    //订单号
    @BindView(R.id.tv_orderTime)
    TextView tv_orderTime;       //下单时间
    @BindView(R.id.tv_status)
    TextView tv_status;          //订单状态

    @BindView(R.id.tv_name)
    TextView tv_name;            //联系人
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;          //电话
    @BindView(R.id.tv_address)
    TextView tv_address;         //地址

    @BindView(R.id.my_recyclerView)
    RecyclerView my_recyclerView;  //商品

    @BindView(R.id.rl_subtractAmount) //运保费（非自营商品）
    RelativeLayout rl_subtractAmount;

    @BindView(R.id.tv_deliveryTime)
    TextView tv_deliveryTime;       //配送时间
    @BindView(R.id.tv_invoiceType)
    TextView tv_invoiceType;         //发票类型
    @BindView(R.id.tv_invoiceTitleType)
    TextView tv_invoiceTitleType;               //抬头类型
    @BindView(R.id.tv_taxpayerIdentificationNumber)
    TextView tv_taxpayerIdentificationNumber; //纳税人识别号
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;             //备注

    @BindView(R.id.tv_amount)
    TextView tv_amount;                       //订单金额
    @BindView(R.id.tv_allmoney)
    TextView tv_allmoney;                       //实付金额
    @BindView(R.id.tv_integralDeductedAmount)
    TextView tv_integralDeductedAmount;          //积分抵扣
    @BindView(R.id.tv_freight)
    TextView tv_freight;                             //运费
    @BindView(R.id.tv_subtractAmount)
    TextView tv_subtractAmount;                             //运保费（非自营商品）

    /**
     * Starts as the intent extra and is then replaced by the number in the server response; both
     * cancel and payment send this field.
     */
    private String orderNumber;
    /**
     * The same list instance is given to the adapter, so it is cleared and refilled in place and
     * then followed by notifyDataSetChanged rather than replaced.
     */
    private List<ItemGroupsBean> mList = new ArrayList<>();
    private OrderDetailsAdapter orderDetailsAdapter;
    private double mAmount; //订单金额
    /**
     * Groups from the last response; stays null until data arrives, so the buy-again button does
     * nothing before then.
     */
    private List<ItemGroupsBean> itemGroups;
    /**
     * Created empty here and filled by setChatParams; the chat screen receives this object even
     * when setChatParams returned early.
     */
    private ChatParamsBodyEx mChatParam = new ChatParamsBodyEx();

    @Override
    protected int getLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "订单详情", tv_title);

        orderNumber = getIntent().getStringExtra(PARAM_ORDER_NUMBER);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        my_recyclerView.setLayoutManager(layoutManager);
        // The adapter holds mList itself, which is why showMethod mutates that list instead of
        // assigning a new one.
        orderDetailsAdapter=new OrderDetailsAdapter(getContext(),mList);
        my_recyclerView.setAdapter(orderDetailsAdapter);
        orderDetailsAdapter.setOnItemClickListener(mOnItemClickListener);
        // Called last because its callback updates the adapter created above.
        getDataForNet();
    }

    private void getDataForNet() {
        // Only a success listener is given, so a failed load leaves the screen with its layout
        // defaults.
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getOrderDetailsEntity(orderNumber), new OnSuccessListener<OrderDetailsEntity>() {
            @Override
            public void onSucceed(OrderDetailsEntity data) {
                showMethod(data);
            }
        });
    }

    private void showMethod(OrderDetailsEntity entity) {
        // Overwrites the intent value, so later cancel and payment requests use the server's order
        // number.
        orderNumber=entity.getOrderNumber();
        String orderNumberText=TextUtils.isEmpty(orderNumber)?"" : orderNumber;
        tv_orderNumber.setText(orderNumberText); //订单号

        String orderTime=entity.getOrderTime();
        String orderTimeText=TextUtils.isEmpty(orderTime) ? "":orderTime;
        tv_orderTime.setText(orderTimeText); //下单时间

        int status=entity.getStatus();
        int paymentType=entity.getPaymentType();
        int sapSyncStatus=entity.getSapSyncStatus();
        // Payment type and sync status reach the adapter before the list is refreshed below, so
        // the rows are bound with the new values.
        orderDetailsAdapter.setPaymentType(paymentType);
        orderDetailsAdapter.setSapSyncStatus(sapSyncStatus);

        // Payment types 4 and 3 are checked first, so with status 0 they show the pending-confirm
        // text instead of unpaid. For example, paymentType 3 with status 0 gives "订单待确认", while
        // paymentType 1 with status 0 gives "未支付". A status with no branch, such as 7, leaves the
        // previous text.
        if(4==paymentType && status==0){
            tv_status.setText("订单待确认");

        }else if(3==paymentType && status==0){
            tv_status.setText("订单待确认");

        }else if(status==0){
            tv_status.setText("未支付");

        }else if(1==status){
            tv_status.setText("支付失败");

        }else if(2==status){
            tv_status.setText("待发货");

        }else if(3==status){
            tv_status.setText("已完结");

        }else if(4==status){
            tv_status.setText("已取消");

        }else if(5==status){
            tv_status.setText("部分取消");

        }else if(6==status){
            tv_status.setText("部分发货");

        }else if(8==status){
            tv_status.setText("已发货");
        }

        Address address = entity.getAddress();
        String name = address.getName();
        tv_name.setText(name); //收货人


        String mobile = address.getMobile();
        tv_mobile.setText(mobile); //电话

        String addressText = address.getAddress();
        tv_address.setText(addressText); //收货地址

        itemGroups = entity.getItemGroups();
        // Rows are replaced only when the response has at least one group; a null or empty list
        // keeps the rows already shown.
        if (itemGroups != null && itemGroups.size() > 0) {
            mList.clear();
            mList.addAll(itemGroups);
            orderDetailsAdapter.notifyDataSetChanged();
        }

        // A value other than 1 or 2 leaves the text as it was; the invoice type below follows the
        // same rule.
        int deliveryTime = entity.getDeliveryTime();
        if (1 == deliveryTime) {
            tv_deliveryTime.setText("工作日");
        } else if (2 == deliveryTime) {
            tv_deliveryTime.setText("不限时间");
        }

        InvoiceBean invoice = entity.getInvoice();

        int invoiceType = invoice.getInvoiceType();
        if (1 == invoiceType) {
            tv_invoiceType.setText("普通发票");
        } else if (2 == invoiceType) {
            tv_invoiceType.setText("增值税发票");
        }


        int invoiceTitleType = invoice.getInvoiceTitleType();
        String invoiceTitle = invoice.getInvoiceTitle();  //个人/公司抬头
        String receiverName = invoice.getReceiverName(); //个人名称
        // Title type 1 shows the receiver's name and type 2 the invoice title; any other type
        // leaves the view unchanged.
        if (1 == invoiceTitleType) {
            tv_invoiceTitleType.setText(receiverName);
        } else if (2 == invoiceTitleType) {
            tv_invoiceTitleType.setText(invoiceTitle);
        }


        String taxpayerIdentificationNumber = invoice.getTaxpayerIdentificationNumber();
        tv_taxpayerIdentificationNumber.setText(taxpayerIdentificationNumber); //纳税人识别码

        String remarks = entity.getRemarks(); //备注
        // A null or empty remark falls back to the R.string.no_info text.
        String remarksText = TextUtils.isEmpty(remarks) ? getString(R.string.no_info) : remarks;
        tv_remarks.setText(remarksText);

        double amount = entity.getAmount(); //订单金额
        mAmount = amount;
        // Amounts are joined to the sign as plain doubles, so 12.5 shows as "¥12.5" and 10 as
        // "¥10.0", with no fixed two decimals.
        tv_amount.setText("¥" + amount);

        double integralDeductedAmount = entity.getIntegralDeductedAmount(); //积分抵扣
        tv_integralDeductedAmount.setText("¥" + integralDeductedAmount);

        double subtractAmount = entity.getSubtractAmount(); // 运保非自营商品费
        // The row is shown only for a positive amount, prefixed with a minus; zero or a negative
        // value hides it.
        if(subtractAmount>0){
            rl_subtractAmount.setVisibility(View.VISIBLE);
            tv_subtractAmount.setText("-¥" + subtractAmount);
        }else {
            rl_subtractAmount.setVisibility(View.GONE);
        }

        double freight = entity.getFreight(); //运费
        tv_freight.setText("¥" + freight);

        // The paid-total view shows suggestedPriceAmount, not amount.
        double suggestedPriceAmount = entity.getSuggestedPriceAmount(); //实际金额
        tv_allmoney.setText("¥" + suggestedPriceAmount);

        // Runs last so the chat context describes the same entity just displayed.
        setChatParams(entity);
    }

    /**
     * Builds the chat context from the order. It sets the company and contact names only when the
     * logged-in mobile matches a phone on the order, and always sets the order record when a login
     * mobile exists.
     */
    private void setChatParams(OrderDetailsEntity entity) {
        String loginMobile = MyPrefs.getLoginMobile();
        // With no stored login mobile, nothing is set, not even erpParam.
        if (TextUtils.isEmpty(loginMobile))
            return;

        String companyName = null;
        String contactName = null;
        if (null != entity.getInvoice())
            companyName = entity.getInvoice().getInvoiceTitle();
        if (null != entity.getInvoice()) {
            // The invoice receiver is taken as the contact only when their phone equals the login
            // mobile.
            if (loginMobile.equals(entity.getInvoice().getReceiverPhone()))
                contactName = entity.getInvoice().getReceiverName();
        }
        // Falls back to the delivery address only if the invoice gave no name, again requiring the
        // phones to match.
        if (TextUtils.isEmpty(contactName) && null != entity.getAddress()) {
            if (loginMobile.equals(entity.getAddress().getMobile())) {
                contactName = entity.getAddress().getName();
            }
        }
        // Both names are written together or not at all; for example, an invoice title with no
        // matching phone writes neither.
        if (!TextUtils.isEmpty(companyName) && !TextUtils.isEmpty(contactName)) {
            mChatParam.customerTitle = companyName;
            mChatParam.contactName = contactName;
        }

        ErpParam erpParam = new ErpParam();
        erpParam.setType("order");
        erpParam.setId(entity.getOrderNumber());
        erpParam.setDate(entity.getOrderTime());
        erpParam.setPrice(entity.getAmount());
        if (null != entity.getInvoice())
            erpParam.setTitle(entity.getInvoice().getInvoiceTitle());
        // The status indexes the array only inside 0 to length minus 1; a status at or past its
        // length leaves the ERP status unset.
        if (entity.getStatus() >= 0 && entity.getStatus() < Constants.ORDER_STATUS_ARRAY.length)
            erpParam.setStatus(Constants.ORDER_STATUS_ARRAY[entity.getStatus()]);
        mChatParam.erpParam = XiaoNengUtil.convertErpParam(erpParam);
    }

    //再次购买点击事件
    @OnClick(R.id.btn_again)
    public void btn_again() {
        // Rebuilds cart entries from every goods line in every group.
        if (itemGroups != null && itemGroups.size() > 0) {
            List<CartItem> cartItems = new ArrayList<>();
            for (int i = 0; i < itemGroups.size(); i++) {
                ItemGroupsBean itemGroupsBean = itemGroups.get(i);
                List<GoodsListBean> goodsList = itemGroupsBean.getGoodsList();
                if (goodsList != null && goodsList.size() > 0) {
                    for (int j = 0; j < goodsList.size(); j++) {
                        GoodsListBean goodsListBean = goodsList.get(j);
                        CartItem cartItem = new CartItem();
                        int number = goodsListBean.getNumber();
                        // Lines with zero or negative quantity are skipped; quantities 2, 0 and 1
                        // give two cart items.
                        if (number > 0) {
                            cartItem.setNumber(number);
                            cartItem.setProductSku(goodsListBean.getGoodsSku());
                            cartItem.setProductId(goodsListBean.getGoodsId());
                            cartItem.setProductPrice(goodsListBean.getGoodsPrice());
                            cartItem.setCartType(1);
                            cartItems.add(cartItem);
                        }
                    }
                }
            }
            // When every line was skipped, only a toast is shown and no request is sent.
            if (cartItems.size() == 0) {
                ToastUtils.showShort(getContext(), "商品数量为0，无法加入购物车");
                return;
            }
            // Opens the cart only after the add succeeds.
            CartRepository.getDataSource().addCartItem(cartItems, new OnSuccessListener<String>() {
                @Override
                public void onSucceed(String cartItem) {
                    Navigate.startShoppingCart(getContext());
                }
            });
        }
    }

    @OnClick(R.id.connect_service)
    public void onConnectService() {
        // Passes mChatParam as it stands now, which may still be the empty default.
        Navigate.startServiceActivity(this, mChatParam);
    }

    //点击事件
    OrderDetailsAdapter.OnItemClickListener mOnItemClickListener = new OrderDetailsAdapter.OnItemClickListener() {
        @Override
        public void onItemClickListener(int groupPosition, int childPosition) {
            // Positions index mList, the same list the adapter shows.
            ItemGroupsBean itemGroupsBean = mList.get(groupPosition);
            List<GoodsListBean> goodsList = itemGroupsBean.getGoodsList();
            GoodsListBean goodsListBean = goodsList.get(childPosition);
            String goodsSku = goodsListBean.getGoodsSku();
            Navigate.startGoodsDetailsActivity(OrderDetailsActivity.this, goodsSku);
        }

        @Override
        public void onCancelClickListener(int position) { //取消点击事件
            // Position is ignored; the cancel applies to the whole order through the orderNumber
            // field.
            showHintDialog(orderNumber);
        }

        @Override
        public void onPaymentClickListener(int position) { //付款
            // Totals only the tapped group. Number sums the quantities, so lines of 2 and 3 give
            // 5. Amount adds each line's price times quantity through DecimalUtil.
            ItemGroupsBean itemGroupsBean = mList.get(position);
            List<GoodsListBean> goodsList = itemGroupsBean.getGoodsList();
            OrderResult orderResult = new OrderResult();
            orderResult.setOrderNumber(orderNumber);
            double amount = 0.00;
            int number = 0;
            if (goodsList != null && goodsList.size() > 0) {
                for (int i = 0; i < goodsList.size(); i++) {
                    GoodsListBean goodsListBean = goodsList.get(i);
                    int goodsNumber = goodsListBean.getNumber();
                    double goodsPrice = goodsListBean.getGoodsPrice();
                    number += goodsNumber;
                    amount = DecimalUtil.add(amount, DecimalUtil.mul(goodsPrice, goodsNumber));
                }
            }
            orderResult.setAmount(amount);
            orderResult.setNumber(number);
            Intent intent = new Intent(getContext(), PayOnlineActivity.class);
            intent.putExtra("order_info", orderResult);
            startActivity(intent);
            // Closes this screen after starting payment, so going back from payment does not
            // return here.
            finish();
        }
    };

    /**
     * Asks for confirmation before cancelling; the back button just closes the dialog.
     */
    private void showHintDialog(final String orderNumber) {
        final HintDialog hintDialog = new HintDialog(getContext());
        hintDialog.setHint("确定取消订单？");
        hintDialog.setBack("返回");
        hintDialog.setConfirm("确定");
        hintDialog.setOnConfirmButtonClickListener(new HintDialog.OnConfirmButtonClickListener() {
            @Override
            public void OnConfirmButtonClick() {
                // Starts the asynchronous cancel request, then closes the dialog without waiting
                // for the result.
                cancelForNet(orderNumber);
                hintDialog.dismiss();
            }
        });
        hintDialog.setOnBackButtonClickListener(new HintDialog.OnBackButtonClickListener() {
            @Override
            public void OnBackButtonClick() {
                hintDialog.dismiss();

            }
        });
        hintDialog.show();
        VdsAgent.showDialog((Dialog) hintDialog);
    }

    private void cancelForNet(String orderNumber) {
        // On success the details are fetched again, so the status and rows show the cancellation;
        // on failure only a toast appears and the screen stays as it was.
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getOrderCancelEntity(orderNumber), new OnResponseListener<OrderCancelEntity>() {
            @Override
            public void onSucceed(OrderCancelEntity data) {
                getDataForNet();

            }

            @Override
            public void onFailed(String errorMessage) {
                ToastUtils.showShort(getContext(), "请求失败请重试！");
            }
        }, true);
    }
}
