/*
 * Shows orders as rows with order number, a status label, product thumbnails in a three-column
 * grid, a product count, the paid amount and a struck-through suggested price. onCreateViewHolder
 * inflates wait_pay_item into a TopViewHolder whose fields ButterKnife fills, and onBindViewHolder
 * then fills that holder from mList at the row's position. Clicks on the row, the again button and
 * the confirm button are passed back as row positions to three listeners the owner sets; a
 * listener left null makes its click do nothing. The list is kept by reference, so the owner
 * changes it and then notifies the adapter.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.mall.R;
import com.draverix.mall.entity.GoodsListBean;
import com.draverix.mall.entity.OrderListEntity;

import java.util.List;

public class WaitPayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Same list object the caller passed in; getItemCount reads its size on every call.
     */
    private List<OrderListEntity> mList;

    public WaitPayAdapter(Context mContext, List<OrderListEntity> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
         // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
         // still gives the row its layout params.
         View view = LayoutInflater.from(mContext).inflate(R.layout.wait_pay_item, viewGroup, false);
         // The view type argument is not used, so every row uses the same layout and holder type.
         return new TopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        TopViewHolder topViewHolder = (TopViewHolder) viewHolder;
        // ORing the strike-through flag into the existing flags is idempotent, so rebinding a
        // recycled holder leaves the paint unchanged after the first time.
        topViewHolder.tv_suggestedPriceAmount.getPaint().setFlags(topViewHolder.tv_suggestedPriceAmount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG );
        OrderListEntity orderListEntity = mList.get(position);
        String orderNumber = orderListEntity.getOrderNumber();
        topViewHolder.tv_order.setText(orderNumber);
        int status = orderListEntity.getStatus();
        // Status 2 hides the confirm button and status 8 shows it; any other value leaves the
        // label and button as a recycled holder last had them.
        if(2 == status){
            topViewHolder.tv_status.setText("待发货");
            topViewHolder.btn_confirm_good.setVisibility(View.GONE);

        }else if(8 == status){
            topViewHolder.tv_status.setText("已发货");
            topViewHolder.btn_confirm_good.setVisibility(View.VISIBLE);

        }

        List<GoodsListBean> goodsList = orderListEntity.getGoodsList();

        // A null or empty goods list clears the name, count, thumbnails and all three click
        // listeners.
        if(goodsList != null && goodsList.size() > 0){
            // Only an order with exactly one product shows that product's name.
            if(goodsList.size() == 1){
                //显示商品名称
                topViewHolder.tv_goodsName.setVisibility(View.VISIBLE);
                GoodsListBean goodsListBean = goodsList.get(0);
                String goodsName = goodsListBean.getGoodsName();
                topViewHolder.tv_goodsName.setText(goodsName);
            }else{
                //隐藏商品名称
                topViewHolder.tv_goodsName.setVisibility(View.GONE);
            }


            // Counts entries in the goods list, not units bought: three entries give "共3种产品"
            // whatever their quantities.
            topViewHolder.tv_number.setText("共"+ goodsList.size()+"种产品");

            // A new layout manager and thumbnail adapter are created on every bind, so each row
            // shows only its own order's goods.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            topViewHolder.my_recyclerView.setLayoutManager(gridLayoutManager);
            ShowPhotoAdapter showPhotoAdapter = new ShowPhotoAdapter(mContext, goodsList);
            topViewHolder.my_recyclerView.setAdapter(showPhotoAdapter);

            // The listener captures the position given to this bind and reports that value when
            // clicked.
            topViewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if(mOnItemClickListener != null){
                        mOnItemClickListener.onItemClickListener(position);
                    }
                }
            });

            topViewHolder.btn_again.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if(mOnAgainButtonClickListener != null){
                        mOnAgainButtonClickListener.OnAgainButtonClick(position);
                    }
                }
            });

            topViewHolder.btn_confirm_good.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if(mOnConfirmGoodButtonClickListener != null){
                        mOnConfirmGoodButtonClickListener.OnConfirmGoodButtonClick(position);
                    }
                }
            });
        }else{
            topViewHolder.tv_goodsName.setVisibility(View.GONE);
            topViewHolder.tv_number.setText("");
            topViewHolder.my_recyclerView.setAdapter(null);
            topViewHolder.ll_item.setOnClickListener(null);
            topViewHolder.btn_again.setOnClickListener(null);
            topViewHolder.btn_confirm_good.setOnClickListener(null);
        }

        double amount = orderListEntity.getAmount();
        double suggestedPriceAmount = orderListEntity.getSuggestedPriceAmount();
        // For example amount 99.0 with suggested 129.0 shows the struck-through price, while a
        // suggested price of 0 or one equal to the amount hides it.
        if(suggestedPriceAmount == 0 || amount == suggestedPriceAmount){
            topViewHolder.tv_suggestedPriceAmount.setVisibility(View.GONE);
        }else {
            if(amount != suggestedPriceAmount){
                topViewHolder.tv_suggestedPriceAmount.setVisibility(View.VISIBLE);
            }
        }
        topViewHolder.tv_amount.setVisibility(View.VISIBLE);
        // Text is set even when the view is hidden; Java double formatting gives "¥99.5" for 99.5
        // and "¥100.0" for 100.
        topViewHolder.tv_suggestedPriceAmount.setText("¥"+ suggestedPriceAmount);
        topViewHolder.tv_amount.setText("¥"+amount);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Fields are package-private so the binding class in the same package can assign them.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder{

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
        @BindView(R.id.btn_again)
        Button btn_again;
        @BindView(R.id.btn_confirm_good)
        Button btn_confirm_good;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.tv_suggestedPriceAmount)
        TextView tv_suggestedPriceAmount;
        public TopViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor makes every view field non-null before the first
            // onBindViewHolder reads it.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives row clicks; null until setOnItemClickListener is called.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * The position passed is the adapter position captured when the row was bound, used by the
     * owner to index its own list.
     */
    public interface OnItemClickListener{
        void onItemClickListener(int position);
    }

    private OnAgainButtonClickListener mOnAgainButtonClickListener;
    public void setOnAgainButtonClickListener(OnAgainButtonClickListener onAgainButtonClickListener) {
        mOnAgainButtonClickListener = onAgainButtonClickListener;
    }

    /**
     * Receives confirm-button clicks; the button is shown only for status 8.
     */
    private OnConfirmGoodButtonClickListener mOnConfirmGoodButtonClickListener;

    public void setOnConfirmGoodButtonClickListener(OnConfirmGoodButtonClickListener onConfirmGoodButtonClickListener) {
        mOnConfirmGoodButtonClickListener = onConfirmGoodButtonClickListener;
    }

    public interface OnAgainButtonClickListener{
        void OnAgainButtonClick(int position);
    }

    public interface OnConfirmGoodButtonClickListener{
        void OnConfirmGoodButtonClick(int position);
    }

}
