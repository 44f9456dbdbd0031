/*
 * Turns a list of order entries into RecyclerView rows. Each row shows an order number, a status
 * label or icon, a grid of goods thumbnails, totals and action buttons. onCreateViewHolder
 * inflates one row layout for every position and TopViewHolder binds its views. onBindViewHolder
 * then sets visibility, text and click handlers from the entry at that position. Row and button
 * clicks are passed out by position to up to five optional callback interfaces, each stored by its
 * own setter and read only when a click happens.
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
import android.widget.ImageView;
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

public class AllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    /**
     * This is the same list object the caller passed in, and getItemCount and onBindViewHolder
     * index it directly, so changes to it show after the usual notify calls.
     */
    private List<OrderListEntity> mList;
    public AllAdapter(Context context, List<OrderListEntity> list){
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one row layout, so viewType is ignored. attachToRoot is false because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.all_item, parent, false);
        RecyclerView.ViewHolder viewHolder = new TopViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates TopViewHolder.
        TopViewHolder topHolder = (TopViewHolder) holder;
        // Position must lie within mList, since get throws otherwise. RecyclerView keeps to that
        // as long as getItemCount matches the list.
        OrderListEntity entity = mList.get(position);
        // Strike-through is added to the paint's existing flags.
        topHolder.tv_suggestedPriceAmount.getPaint().setFlags(topHolder.tv_suggestedPriceAmount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        String orderNumber = entity.getOrderNumber();
        topHolder.tv_order.setText(orderNumber);
        int status = entity.getStatus();//订单状态
        int sapSyncStatus = entity.getSapSyncStatus();
        int paymentType = entity.getPaymentType();//支付方式
        // Branch order matters here. These two checks run before the plain status==0 case, so an
        // entry with paymentType 3 or 4 and status 0 gets the "订单待确认" label with the buttons
        // hidden. An entry with paymentType 1 and status 0 falls through to the unpaid layout with
        // the payment button.
        if (4==paymentType && status==0){
            topHolder.rl_button.setVisibility(View.GONE);
            topHolder.tv_status.setVisibility(View.VISIBLE);
            topHolder.iv_staus.setVisibility(View.GONE);
            topHolder.tv_status.setText("订单待确认");
            topHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.zkhRed));
        }else if (3==paymentType && status==0){
            topHolder.rl_button.setVisibility(View.GONE);
            topHolder.tv_status.setVisibility(View.VISIBLE);
            topHolder.iv_staus.setVisibility(View.GONE);
            topHolder.tv_status.setText("订单待确认");
            topHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.zkhRed));
        }else if (3==status){
            topHolder.rl_button.setVisibility(View.VISIBLE);
            topHolder.tv_status.setVisibility(View.GONE);
            topHolder.iv_staus.setVisibility(View.VISIBLE);
            topHolder.btn_again.setVisibility(View.VISIBLE);
            topHolder.rl_wait_pay.setVisibility(View.GONE);
            topHolder.btn_confirm_good.setVisibility(View.GONE);
        }else if (2== status){//待发货
            topHolder.rl_button.setVisibility(View.VISIBLE);
            topHolder.tv_status.setVisibility(View.VISIBLE);
            topHolder.iv_staus.setVisibility(View.GONE);
            topHolder.btn_again.setVisibility(View.VISIBLE);
            topHolder.rl_wait_pay.setVisibility(View.GONE);
            topHolder.tv_status.setText("待发货");
            topHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.zkhRed));
            topHolder.btn_confirm_good.setVisibility(View.GONE);
        }else if (status==0){//未支付
            topHolder.rl_button.setVisibility(View.VISIBLE);
            // Only sapSyncStatus 0 or 1 changes btn_cancel. Any other value leaves it as this
            // recycled holder last set it.
            if (sapSyncStatus==0){
                topHolder.btn_cancel.setVisibility(View.GONE);
            }else if (1 == sapSyncStatus){
                topHolder.btn_cancel.setVisibility(View.VISIBLE);
            }
            topHolder.tv_status.setVisibility(View.VISIBLE);
            topHolder.iv_staus.setVisibility(View.GONE);
            topHolder.btn_again.setVisibility(View.GONE);
            // The unpaid row is the only one that makes rl_wait_pay and btn_payment visible, and
            // it hides btn_again.
            topHolder.btn_payment.setVisibility(View.VISIBLE);
            topHolder.rl_wait_pay.setVisibility(View.VISIBLE);
            topHolder.tv_status.setText("未支付");
            topHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.zkhRed));
            topHolder.btn_confirm_good.setVisibility(View.GONE);
        }else if (4==status){//订单取消
            topHolder.rl_button.setVisibility(View.VISIBLE);
            topHolder.tv_status.setVisibility(View.VISIBLE);
            topHolder.iv_staus.setVisibility(View.GONE);
            topHolder.btn_again.setVisibility(View.VISIBLE);
            topHolder.rl_wait_pay.setVisibility(View.GONE);
            topHolder.tv_status.setText("订单取消");
            topHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.textNormal));
            topHolder.btn_confirm_good.setVisibility(View.GONE);
        }else if (5==status){//部分取消
            topHolder.rl_button.setVisibility(View.GONE);
            topHolder.tv_status.setVisibility(View.VISIBLE);
            topHolder.iv_staus.setVisibility(View.GONE);
            topHolder.tv_status.setText("部分取消");
            topHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.zkhRed));
        }else if (6==status){//部分发货
            topHolder.rl_button.setVisibility(View.GONE);
            topHolder.tv_status.setVisibility(View.VISIBLE);
            topHolder.iv_staus.setVisibility(View.GONE);
            topHolder.tv_status.setText("部分发货");
            topHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.zkhRed));
        }else if (8==status){
            //已发货
            topHolder.rl_button.setVisibility(View.VISIBLE);
            // Status 8 is the only branch that makes btn_confirm_good visible.
            topHolder.tv_status.setVisibility(View.VISIBLE);
            topHolder.iv_staus.setVisibility(View.GONE);
            topHolder.btn_again.setVisibility(View.VISIBLE);
            topHolder.rl_wait_pay.setVisibility(View.GONE);
            topHolder.tv_status.setText("已发货");
            topHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.zkhRed));
            //添加一个确认收货的按钮
            topHolder.btn_confirm_good.setVisibility(View.VISIBLE);

        }else {
            // Any other status, including unknown codes, hides the label, the icon and the whole
            // button area.
            topHolder.rl_button.setVisibility(View.GONE);
            topHolder.tv_status.setVisibility(View.GONE);
            topHolder.iv_staus.setVisibility(View.GONE);
        }
        List<GoodsListBean> goodsList = entity.getGoodsList();
        // A null or empty goods list clears the thumbnails, the count, the name and every click
        // listener.
        if (goodsList!=null && goodsList.size()>0){
            // The name is shown only for a single product. With two or more, only the count line
            // describes them; for example, three goods give "共3种产品".
            if (goodsList.size()==1){
                topHolder.tv_goodsName.setVisibility(View.VISIBLE);
                String goodsName = goodsList.get(0).getGoodsName();
                topHolder.tv_goodsName.setText(goodsName);
            }else {
                topHolder.tv_goodsName.setVisibility(View.GONE);
            }
            topHolder.tv_number.setText("共"+goodsList.size()+"种产品");
            // A new three-column grid manager and a new ShowPhotoAdapter are made on every bind.
            // The thumbnail grid therefore shows the current entry's goods and not the recycled
            // row's.
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            topHolder.my_recyclerView.setLayoutManager(manager);
            ShowPhotoAdapter adapter = new ShowPhotoAdapter(mContext, goodsList);
            topHolder.my_recyclerView.setAdapter(adapter);

            // Each listener captures the position given to this bind, so a click reports the index
            // the row had when it was last bound. Each callback field is read at click time, so a
            // setter called after binding still takes effect.
            topHolder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    // VdsAgent is told of the click first, and then the registered callback, if
                    // any, gets the position. A null callback means the click does nothing beyond
                    // that.
                    VdsAgent.onClick(this, v);
                    if (mOnItemClickListener!=null){
                        mOnItemClickListener.onItemClickListener(position);
                    }
                }
            });

            topHolder.btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mOnCancelButtonClickListener!=null){
                        mOnCancelButtonClickListener.OnCancelButtonClick(position);
                    }
                }
            });

            topHolder.btn_payment.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mOnPaymentButtonClickListener!=null){
                        mOnPaymentButtonClickListener.OnPaymentButtonClick(position);
                    }
                }
            });

            topHolder.btn_again.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mOnAgainButtonClickListener!=null){
                        mOnAgainButtonClickListener.OnAgainButtonClick(position);
                    }
                }
            });
            topHolder.btn_confirm_good.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mOnConfirmGoodButtonClickListener!=null){
                        mOnConfirmGoodButtonClickListener.OnConfirmGoodButtonClick(position);
                    }
                }
            });


        }else {
            topHolder.tv_goodsName.setVisibility(View.GONE);
            topHolder.tv_number.setText("");
            topHolder.my_recyclerView.setAdapter(null);
            topHolder.ll_item.setOnClickListener(null);
            topHolder.btn_cancel.setOnClickListener(null);
            topHolder.btn_payment.setOnClickListener(null);
            topHolder.btn_again.setOnClickListener(null);
            topHolder.btn_confirm_good.setOnClickListener(null);
        }
        double amount = entity.getAmount();//总额
        double suggestedPriceAmount = entity.getSuggestedPriceAmount();//建议零售价
        // The crossed-out suggested price shows only when it is non-zero and differs from the
        // amount. Amount 90.0 with suggestion 100.0 shows both prices, while 100.0 with 100.0, or
        // a suggestion of 0, hides it.
        if (suggestedPriceAmount!=0 && amount!=suggestedPriceAmount){
            if (amount!=suggestedPriceAmount){
                topHolder.tv_suggestedPriceAmount.setVisibility(View.VISIBLE);
            }
        }else {
            topHolder.tv_suggestedPriceAmount.setVisibility(View.GONE);
        }
        // The amount line is always made visible, whatever happens to the suggested price.
        topHolder.tv_amount.setVisibility(View.VISIBLE);
        // Both texts are set even when the view is hidden. A double prints in Java's default
        // format, so 90 becomes "¥90.0".
        topHolder.tv_suggestedPriceAmount.setText("¥"+suggestedPriceAmount);
        topHolder.tv_amount.setText("¥"+amount);
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list's current size.
        return mList.size();
    }

    /**
     * Holds the views of one order row. Its fields are package-private so the binding class in
     * this package can assign them.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_order)
        TextView tv_order;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.iv_staus)
        ImageView iv_staus;
        @BindView(R.id.my_recyclerView)
        RecyclerView my_recyclerView;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_goodsName)
        TextView tv_goodsName;
        @BindView(R.id.tv_amount)
        TextView tv_amount;
        @BindView(R.id.tv_suggestedPriceAmount)
        TextView tv_suggestedPriceAmount;
        @BindView(R.id.btn_again)
        Button btn_again;
        @BindView(R.id.btn_confirm_good)
        Button btn_confirm_good;
        @BindView(R.id.rl_wait_pay)
        RelativeLayout rl_wait_pay;//待支付按钮的父布局
        @BindView(R.id.rl_button)
        RelativeLayout rl_button;//底下按钮的父布局
        @BindView(R.id.btn_payment)
        Button btn_payment;//付款按钮
        @BindView(R.id.btn_cancel)
        Button btn_cancel;//取消按钮
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        public TopViewHolder(View view){
            super(view);
            // Fills every annotated field from the row view, and fails at creation if any required
            // id is missing.
            ButterKnife.bind(this, view);
        }
    }

    //单击item
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        // Replaces any earlier listener, and passing null turns row clicks off.
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClickListener(int position);
    }
    /**
     * This stays null until setOnItemClickListener is called, and while it is null row clicks are
     * ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    //点击取消订单
    public void setOnCancelButtonClickListener(OnCancelButtonClickListener mOnCancelButtonClickListener) {
        this.mOnCancelButtonClickListener = mOnCancelButtonClickListener;
    }

    public interface OnCancelButtonClickListener{
        void OnCancelButtonClick(int position);
    }
    /**
     * Each callback field below follows the same rule: while it is null, the matching button click
     * is only reported to VdsAgent and otherwise ignored.
     */
    private OnCancelButtonClickListener mOnCancelButtonClickListener;

    //点击付款
    public void setOnPaymentButtonClickListener(OnPaymentButtonClickListener mOnPaymentButtonClickListener) {
        this.mOnPaymentButtonClickListener = mOnPaymentButtonClickListener;
    }

    public interface OnPaymentButtonClickListener{
        void OnPaymentButtonClick(int position);
    }
    private OnPaymentButtonClickListener mOnPaymentButtonClickListener;
    //点击再次购买
    public void setOnAgainButtonClickListener(OnAgainButtonClickListener mOnAgainButtonClickListener) {
        this.mOnAgainButtonClickListener = mOnAgainButtonClickListener;
    }

    public interface OnAgainButtonClickListener{
        void OnAgainButtonClick(int position);
    }
    private OnAgainButtonClickListener mOnAgainButtonClickListener;


    //点击确认收货
    public void setOnConfirmGoodButtonClickListener(OnConfirmGoodButtonClickListener mOnConfirmGoodButtonClickListener) {
        this.mOnConfirmGoodButtonClickListener = mOnConfirmGoodButtonClickListener;
    }

    public interface OnConfirmGoodButtonClickListener{
        void OnConfirmGoodButtonClick(int position);
    }
    private OnConfirmGoodButtonClickListener mOnConfirmGoodButtonClickListener;
}
