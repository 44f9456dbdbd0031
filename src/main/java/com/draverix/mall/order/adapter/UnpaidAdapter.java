/*
 * Lists orders, one row per OrderListEntity from the caller's list, with the order number, a
 * status line, a goods summary, a nested thumbnail grid, the totals and a payment/cancel/buy-again
 * button bar. onBindViewHolder chooses the status text and buttons from the payment type, status
 * and sapSyncStatus. It builds a fresh three-column ShowPhotoAdapter grid from the order's goods
 * and then wires the row and its three buttons. Each tap reports the row position to one of four
 * optional callbacks. Each callback has its own setter and is checked for null at click time.
 */
package com.draverix.mall.order.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.mall.R;
import com.draverix.mall.entity.GoodsListBean;
import com.draverix.mall.entity.OrderListEntity;

import java.util.List;

/**
 * 未支付条目的Adapter
 */
public class UnpaidAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference and must not be null, since getItemCount calls size on it.
     */
    private List<OrderListEntity> mList;

    public UnpaidAdapter(Context context, List<OrderListEntity> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * 创建View的方法
     *
     * @param parent
     * @param viewType
     * @return
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.unpaid_item, parent, false);
        return new TopViewHolder(view);

    }

    /**
     * 绑定数据给View
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The strike-through flag for the original total is OR-ed into the paint's existing flags,
        // so repeating it on every rebind leaves other flags intact.
        final TopViewHolder topHolder = (TopViewHolder) holder;
        //给原价加上中间横杠
        topHolder.tv_suggestedPriceAmount.getPaint().setFlags(topHolder.tv_suggestedPriceAmount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        OrderListEntity entity = mList.get(position);
        //订单编号
        String orderNumber = entity.getOrderNumber();
        topHolder.tv_order.setText(orderNumber);

        int status = entity.getStatus();            //订单状态
        int sapSyncStatus = entity.getSapSyncStatus(); //审核状态
        int paymentType = entity.getPaymentType();  //支付方式

        // Payment types 4 and 3 with status 0 are handled alike. Both hide the whole button bar
        // and show 订单待确认 (order awaiting confirmation), so only other payment types reach the
        // unpaid branch.
        if (4 == paymentType && status == 0) {//月结并且待支付
            topHolder.rl_button.setVisibility(View.GONE);
            topHolder.tv_status.setText("订单待确认");
        } else if (3 == paymentType && status == 0) {//银行转账并且待支付
            topHolder.rl_button.setVisibility(View.GONE);
            topHolder.tv_status.setText("订单待确认");
        } else if (status == 0) {//待支付
            topHolder.rl_button.setVisibility(View.VISIBLE);//滑动过之后再设置成显示
            // Unpaid with any other payment type: payment is offered, buy-again is not, and cancel
            // depends on sapSyncStatus. For example, paymentType 1, status 0 and sapSyncStatus 1
            // show both pay and cancel.
            topHolder.tv_status.setText("未支付");
            topHolder.btn_again.setVisibility(View.GONE);//再次购买
            topHolder.btn_payment.setVisibility(View.VISIBLE);
            // Cancel shows when sapSyncStatus is 1 and is hidden when it is 0.
            if (0 == sapSyncStatus) {//订单未审核
                topHolder.btn_cancel.setVisibility(View.GONE);
            } else if (1 == sapSyncStatus) {//已审核
                topHolder.btn_cancel.setVisibility(View.VISIBLE);
            }
        }
        List<GoodsListBean> goodsList = entity.getGoodsList();
        // A null or empty goods list clears the name, the count, the thumbnails and all four click
        // handlers.
        if (goodsList != null && goodsList.size() > 0) {
            // The name line appears only for a single product; with two or more, the count and
            // thumbnails describe the order.
            if (goodsList.size() == 1) {
                topHolder.tv_goodsName.setVisibility(View.VISIBLE);
                String goodsName = goodsList.get(0).getGoodsName();
                topHolder.tv_goodsName.setText(goodsName);
            } else {
                topHolder.tv_goodsName.setVisibility(View.GONE);
            }
            // Three goods, for example, give 共3种产品.
            String tv_number = "共" + goodsList.size() + "种产品";
            topHolder.tv_number.setText(tv_number);

            // A new layout manager and adapter are made on each bind so the grid shows this
            // order's goods. ShowPhotoAdapter caps the grid at three cells, which is at most one
            // row here.
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            topHolder.my_recyclerView.setLayoutManager(manager);

            ShowPhotoAdapter adapter = new ShowPhotoAdapter(mContext, goodsList);
            topHolder.my_recyclerView.setAdapter(adapter);

            //条目的点击事件
            topHolder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // All four listeners capture the position passed to this bind, and the next
                    // bind of the holder replaces them.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(position);
                    }
                }
            });

            //取消订单的点击事件
            topHolder.btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // The listener is attached even when the button is hidden; a GONE button
                    // receives no clicks.
                    if (mOnCancelButtonClickListener != null) {
                        mOnCancelButtonClickListener.OnCancelButtonClick(position);
                    }
                }
            });
            //支付的点击事件
            topHolder.btn_payment.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (mOnPaymentButtonClickListener != null) {
                        mOnPaymentButtonClickListener.OnPaymentButtonClick(position);
                    }
                }
            });
            //再次购买的点击事件
            topHolder.btn_again.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (mOnAgainButtonClickListener != null) {
                        mOnAgainButtonClickListener.OnAgainButtonClick(position);
                    }
                }
            });
        } else {
            topHolder.tv_goodsName.setVisibility(View.GONE);
            topHolder.tv_number.setText("");
            // Removing the adapter empties the grid, so a recycled row does not keep another
            // order's thumbnails.
            topHolder.my_recyclerView.setAdapter(null);
            topHolder.ll_item.setOnClickListener(null);
            topHolder.btn_cancel.setOnClickListener(null);
            topHolder.btn_payment.setOnClickListener(null);
            topHolder.btn_again.setOnClickListener(null);
        }

        //商品金额
        double amount = entity.getAmount();
        //订单原价金额(原价)
        double suggestedPriceAmount = entity.getSuggestedPriceAmount();
        // The struck original total is hidden when it is 0 or equal to the amount, and a negative
        // value is shown. For example, 90.0 against 100.0 shows ¥100.0 struck beside ¥90.0, while
        // 100.0 against 100.0 shows only ¥100.0.
        if (suggestedPriceAmount == 0 || amount == suggestedPriceAmount) {
            topHolder.tv_suggestedPriceAmount.setVisibility(View.GONE);
        } else {
            if (amount != suggestedPriceAmount) {
                topHolder.tv_suggestedPriceAmount.setVisibility(View.VISIBLE);
            }
        }
        topHolder.tv_amount.setVisibility(View.VISIBLE);
        // Both totals use default double formatting, so 90 appears as ¥90.0.
        topHolder.tv_suggestedPriceAmount.setText("¥" + suggestedPriceAmount);
        topHolder.tv_amount.setText("¥" + amount);
    }

    @Override
    public int getItemCount() {
        // One row per order, with no cap.
        return mList.size();
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order)
        TextView tv_order;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.my_recyclerView)
        RecyclerView my_recyclerView;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_goodsName)
        TextView tv_goodsName;
        @BindView(R.id.tv_amount)
        TextView tv_amount;
        @BindView(R.id.btn_payment)
        Button btn_payment;
        @BindView(R.id.btn_cancel)
        Button btn_cancel;
        @BindView(R.id.btn_again)
        Button btn_again;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.tv_suggestedPriceAmount)
        TextView tv_suggestedPriceAmount;//原价
        @BindView(R.id.rl_button)
        RelativeLayout rl_button;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Item点击回调
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Receives the position of a tapped row; the field stays null until setOnItemClickListener
     * runs.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 取消按钮的点击事件
     */
    private OnCancelButtonClickListener mOnCancelButtonClickListener;

    /**
     * Called from btn_cancel, which this adapter shows for status 0 with sapSyncStatus 1.
     */
    public interface OnCancelButtonClickListener {
        void OnCancelButtonClick(int position);
    }

    public void setOnCancelButtonClickListener(OnCancelButtonClickListener mOnCancelButtonClickListener) {
        this.mOnCancelButtonClickListener = mOnCancelButtonClickListener;
    }

    /**
     * 支付按钮的点击事件
     */
    private OnPaymentButtonClickListener mOnPaymentButtonClickListener;

    /**
     * Called from btn_payment, which this adapter shows for status 0 with a payment type other
     * than 3 or 4.
     */
    public interface OnPaymentButtonClickListener {
        void OnPaymentButtonClick(int position);
    }

    public void setOnPaymentButtonClickListener(OnPaymentButtonClickListener mOnPaymentButtonClickListener) {
        this.mOnPaymentButtonClickListener = mOnPaymentButtonClickListener;
    }

    /**
     * 再次购买按钮的点击事件
     */
    private OnAgainButtonClickListener mOnAgainButtonClickListener;

    /**
     * Called from btn_again with the row position; the field stays null until its setter runs.
     */
    public interface OnAgainButtonClickListener {
        void OnAgainButtonClick(int position);
    }

    public void setOnAgainButtonClickListener(OnAgainButtonClickListener mOnAgainButtonClickListener) {
        this.mOnAgainButtonClickListener = mOnAgainButtonClickListener;
    }

}
