/*
 * Shows one inquiry sheet and lets the user order its quoted goods or contact customer service.
 * initEventAndData reads the inquiry number from the intent, attaches the adapter to mList and
 * then requests the detail. showMethod fills the header, the status, the list and the totals, and
 * builds mChatParam for the service button. Adapter callbacks either recount the totals or open a
 * goods page. btn_payment checks the ticked goods in mList and passes the valid ones to order
 * confirmation as CartItems.
 */
package com.draverix.mall.inquiry.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draverix.commonlib.util.DateUtils;
import com.draverix.commonlib.util.LogUtil;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.entity.ChatParamsBodyEx;
import com.draverix.mall.entity.ErpParam;
import com.draverix.mall.entity.GoodsListBean;
import com.draverix.mall.entity.InquiryDetailEntity;
import com.draverix.mall.inquiry.adapter.InquiryDetailAdapter;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.util.Constants;
import com.draverix.mall.util.XiaoNengUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 询价单详情界面
 */

public class InquiryDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_inquiryNumber)
    TextView tv_inquiryNumber;
    @BindView(R.id.tv_inquiryTime)
    TextView tv_inquiryTime;
    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_allmoney)
    TextView tv_allmoney;

    @BindView(R.id.my_recyclerView)
    RecyclerView my_recyclerView;

    @BindView(R.id.rl_button)
    RelativeLayout rl_button;

    /**
     * Starts as the intent extra "inquiryNumber" and is replaced by the number the server returns;
     * btn_payment copies it into every CartItem.
     */
    private String inquiryNumber;//询价单号

    /**
     * Shared with the adapter by reference, so it is refilled in place with clear and addAll and
     * then announced with notifyDataSetChanged, never reassigned.
     */
    private List<GoodsListBean> mList = new ArrayList<GoodsListBean>();

    private InquiryDetailAdapter inquiryDetailAdapter;

    /**
     * Holds the quantity and amount of ticked goods only, as last shown in tv_number and
     * tv_allmoney.
     */
    private int goodsTotal = 0;//商品数量
    private double goodsaAmount = 0;//商品总金额

    /**
     * Filled at the end of showMethod, so before the detail arrives the service button passes a
     * body without erpParam.
     */
    private ChatParamsBodyEx mChatParam = new ChatParamsBodyEx();

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "询价单详情", tv_title);

        inquiryNumber = getIntent().getStringExtra("inquiryNumber");

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        my_recyclerView.setLayoutManager(manager);
        // The adapter must exist before getDataForNet runs, because showMethod calls setType and
        // notifyDataSetChanged on it.
        inquiryDetailAdapter = new InquiryDetailAdapter(getContext(), mList);
        my_recyclerView.setAdapter(inquiryDetailAdapter);

        inquiryDetailAdapter.setOnItemClickListener(mOnItemClickListener);
        inquiryDetailAdapter.setOnValueChangeListener(mvalueChangeListener);
        getDataForNet();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inquiry_detail;
    }


    /**
     * Recounts from zero over ticked goods only. For example, ticked items at 12.5 × 2 and 3.0 × 1
     * give "数量：3" and "¥28.00", and an unticked item adds nothing.
     */
    private void getNumberPrice() {
        goodsTotal = 0;
        goodsaAmount = 0;
        for (int i = 0; i < mList.size(); i++) {
            GoodsListBean bean = mList.get(i);
            if (!bean.isCheck()) {//是否选中商品
                continue;
            }
            double goodsPrice = bean.getGoodsPrice();
            int quantity = bean.getQuantity();
            goodsTotal += quantity;
            goodsaAmount += (goodsPrice * quantity);
        }
        tv_number.setText("数量：" + goodsTotal);
        tv_allmoney.setText("¥" + String.format("%.2f", goodsaAmount));
    }

    /**
     * The adapter calls this after a quantity or tick changes, so the footer totals stay in step
     * with mList.
     */
    InquiryDetailAdapter.ValueChangeListener mvalueChangeListener = new InquiryDetailAdapter.ValueChangeListener() {
        @Override
        public void onValueChange() {
            getNumberPrice();
        }
    };

    InquiryDetailAdapter.OnItemClickListener mOnItemClickListener = new InquiryDetailAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // The position comes from the adapter and indexes mList directly, which works because
            // both share the same list.
            String goodsSku = mList.get(position).getGoodsSku();
            Navigate.startGoodsDetailsActivity(getContext(),goodsSku);
        }
    };

    private void getDataForNet() {

        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getInquiryDetailEntity(inquiryNumber), new OnSuccessListener<InquiryDetailEntity>() {
            @Override
            public void onSucceed(InquiryDetailEntity inquiryDetailEntity) {
                showMethod(inquiryDetailEntity);
            }
        });
    }


    private void showMethod(InquiryDetailEntity inquiryDetailEntity) {

        inquiryNumber = inquiryDetailEntity.getInquiryNumber();
        tv_inquiryNumber.setText(TextUtils.isEmpty(inquiryNumber) ? "" : inquiryNumber);
        String inquiryTime = inquiryDetailEntity.getInquiryTime();
        tv_inquiryTime.setText(inquiryTime);

        // The status decides both the adapter's display type and, below, the label and whether the
        // payment bar shows.
        int status = inquiryDetailEntity.getStatus();
        inquiryDetailAdapter.setType(status);

        // Only 0 and 3 are handled. Any other status leaves the label text and the bar's
        // visibility as they were in the layout.
        if (status == 0) {
            tv_status.setText("待报价");
            rl_button.setVisibility(View.GONE);
        } else if (3 == status) {//已报价
            tv_status.setText("已报价");
            rl_button.setVisibility(View.VISIBLE);
        }

        List<GoodsListBean> goodsList = inquiryDetailEntity.getGoodsList();
        // An empty or missing goods list leaves mList and the totals as they were.
        if (goodsList != null && goodsList.size() > 0) {
            mList.clear();
            mList.addAll(goodsList);

            for (int i = 0; i < mList.size(); i++) {
                GoodsListBean bean = mList.get(i);

                // Keeps the quoted quantity. btn_payment later uses it as the minimum and restores
                // it when the user lowers a quantity below it.
                bean.setCloneQuantity(bean.getQuantity());

                if (!bean.isCheck()) {
                    continue;
                }

                double goodsPrice = bean.getGoodsPrice();
                int quantity = bean.getQuantity();
                goodsTotal += quantity;
                goodsaAmount += (goodsPrice * quantity);
            }

            tv_number.setText("数量：" + goodsTotal);
            tv_allmoney.setText("¥" + String.format("%.2f", goodsaAmount));
        }

        inquiryDetailAdapter.notifyDataSetChanged();

        //小能客服参数
        ErpParam erpParam = new ErpParam();
        erpParam.setType("inquiry");
        erpParam.setId(inquiryDetailEntity.getInquiryNumber());
        erpParam.setDate(inquiryDetailEntity.getInquiryTime());
        // Uses the amount computed just above for the ticked goods.
        erpParam.setPrice(goodsaAmount);
        // The bounds check stops a status outside the array from throwing. In that case no status
        // is set on the parameter.
        if (inquiryDetailEntity.getStatus() >= 0 &&
                inquiryDetailEntity.getStatus() < Constants.INQUIRY_STATUS_ARRY.length){
            erpParam.setStatus(Constants.INQUIRY_STATUS_ARRY[inquiryDetailEntity.getStatus()]);
        }
        mChatParam.erpParam = XiaoNengUtil.convertErpParam(erpParam);

    }

    @OnClick(R.id.btn_payment)
    public void btn_payment() {

        ArrayList<CartItem> list = new ArrayList<>();

        // If mList is empty, this stays true, so an empty sheet also gets the "all goods are off"
        // message.
        boolean allIsOff = true;

        for (GoodsListBean bean : mList) {
            if (!bean.isOff()) {
                allIsOff = false;
                break;
            }
        }

        if (allIsOff) {//是否全部下架
            ToastUtils.showShort(this, getString(R.string.all_goods_are_off));
            return;
        }
        // Checks each ticked item in order and stops at the first failure with a toast, so nothing
        // is ordered when any check fails.
        for (GoodsListBean bean : mList) {
            if (!bean.isCheck()) {//是否选中商品
                continue;
            }
            // Goods that are off the shelf skip only the zero-quantity check. They still pass
            // through the checks below but are never put in the cart.
            if (!bean.isOff()) {
                if (bean.getQuantity() <= 0) {
                    ToastUtils.showShort(this, getString(R.string.goods_number_must_above_zero));
                    return;
                }
            }

            // Say the quote was for 10 and the user typed 8. The quantity is reset to 10, the list
            // is redrawn and the order is refused.
            if (bean.getQuantity() < bean.getCloneQuantity()) {//当前商品数量小于询价数
                bean.setQuantity(bean.getCloneQuantity());
                inquiryDetailAdapter.notifyDataSetChanged();
                ToastUtils.showShort(this, getString(R.string.goods_number_must_above_inquiry));
                return;
            }

            //当前时间比较
            try {
                Date nowDate = new Date();
                Date parse = DateUtils.parseFormattedDatetime(bean.getValidTime(), "yyyy-MM-dd HH:mm:ss");
                // An expired quote on any ticked item blocks the whole order.
                if (nowDate.after(parse)) {//当前时间是否在 有效期之后
                    ToastUtils.showShort(this, getString(R.string.goods_inquiry_is_past_due));
                    return;
                }
            } catch (ParseException e) {
                LogUtil.e(e);
            }

            if (bean.isCheck()) {//是否选中商品
                if (!bean.isOff()) {//是否下架商品
                    CartItem cartItem = new CartItem();
                    cartItem.setProductId(bean.getGoodsId());
                    cartItem.setProductName(bean.getGoodsName());
                    cartItem.setProductPrice(bean.getGoodsPrice());
                    // The original price is set to the quoted price, so the confirmation screen
                    // shows no discount for inquiry goods.
                    cartItem.setProductOrgPrice(bean.getGoodsPrice());
                    cartItem.setProductThumb(bean.getGoodsThumb());
                    cartItem.setProductSku(bean.getGoodsSku());
                    cartItem.setNumber(bean.getQuantity());
                    cartItem.setInquiryNumber(inquiryNumber);
                    list.add(cartItem);
                }
            }
        }
        // Reached when every ticked item is off the shelf or nothing is ticked.
        if (list.isEmpty()) {
            ToastUtils.showShort(this, getString(R.string.please_select_goods));
            return;
        }

        // The "from_inquiry" tag tells the confirmation screen where the items came from.
        Navigate.startConfirmOrderActivity(getContext(),list,"from_inquiry");
    }

    /**
     * 询价单详情 渠道
     */
    @OnClick(R.id.connect_service)
    public void onConnectService() {
        Navigate.startServiceActivity(this,mChatParam);
    }
}
