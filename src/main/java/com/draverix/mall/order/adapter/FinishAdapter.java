/*
 * Shows orders in a RecyclerView, one finish_item row per OrderListEntity. onCreateViewHolder
 * inflates a row and wraps it in TopViewHolder, whose constructor binds the widget fields.
 * onBindViewHolder then fills in the order number, the status badge, a goods summary, a
 * three-column thumbnail grid, and the current and struck-through prices. Row taps and buy-again
 * taps go back through two optional listener interfaces. The hosting screen may set these at any
 * time, because each click reads the listener field when it happens.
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
 * @Description: 完成的订单
 */
public class FinishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference and never copied, so changes the caller makes to this list reach the rows
     * only after the adapter is notified.
     */
    private List<OrderListEntity> mList;
    private OnItemClickListener mOnItemClickListener;
    private OnAgainButtonClickListener mOnAgainButtonClickListener;

    public FinishAdapter(Context context, List<OrderListEntity> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.finish_item,parent,false);
        return new FinishAdapter.TopViewHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        FinishAdapter.TopViewHolder viewHolder = (FinishAdapter.TopViewHolder) holder;
        // OR-ing in the strike-through flag keeps the paint's other flags. Setting it again on a
        // recycled holder changes nothing.
        viewHolder.tv_suggestedPriceAmount.getPaint().setFlags(viewHolder.tv_suggestedPriceAmount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        OrderListEntity orderListEntity = mList.get(position);
        String orderNumber = orderListEntity.getOrderNumber();
        viewHolder.tv_order.setText(orderNumber);

        int status = orderListEntity.getStatus();
        // Status 3 shows only the image badge, and status 4 shows only the text label.
        if (3 == status){//已完成
            viewHolder.iv_staus.setVisibility(View.VISIBLE);
            viewHolder.tv_status.setVisibility(View.GONE);
        }else if (4 == status){
            viewHolder.iv_staus.setVisibility(View.GONE);
            viewHolder.tv_status.setVisibility(View.VISIBLE);
            viewHolder.tv_status.setText("订单取消");
        }

        List<GoodsListBean> goodsList = orderListEntity.getGoodsList();
        // For a null or empty goods list, this bind clears the name, count, thumbnails and click
        // handlers.
        if (goodsList != null && goodsList.size() > 0){
            // With exactly one product its name is shown. For, say, three products the name is
            // hidden and the count text reads 共3种产品.
            if (goodsList.size() == 1){
                viewHolder.tv_goodsName.setVisibility(View.VISIBLE);
                String goodsName = goodsList.get(0).getGoodsName();
                viewHolder.tv_goodsName.setText(goodsName);
            }else{
                viewHolder.tv_goodsName.setVisibility(View.GONE);
            }
            viewHolder.tv_number.setText("共"+goodsList.size()+"种产品");

            //二级联动,子项
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            // A new grid manager and a new ShowPhotoAdapter are built on every bind, so a recycled
            // row never keeps the previous order's thumbnails.
            viewHolder.my_recyclerView.setLayoutManager(manager);
            ShowPhotoAdapter adapter = new ShowPhotoAdapter(mContext,goodsList);
            viewHolder.my_recyclerView.setAdapter(adapter);

            //点击条目
            viewHolder.ll_item.setOnClickListener(new View.OnClickListener(){
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mOnItemClickListener != null){
                        // position is the value captured at bind time and is not re-read on click,
                        // so it indexes mList as the list stood when this row was bound.
                        mOnItemClickListener.onItemClickListener(position);
                    }
                }
            });

            //再次购买
            viewHolder.btn_again.setOnClickListener(new View.OnClickListener(){
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mOnAgainButtonClickListener != null){
                        // Uses the same bind-time position as the row click. With no listener set,
                        // the tap does nothing.
                        mOnAgainButtonClickListener.OnAgainButtonClick(position);
                    }
                }
            });

        }else{
            viewHolder.tv_goodsName.setVisibility(View.GONE);
            viewHolder.tv_number.setText("");
            viewHolder.my_recyclerView.setAdapter(null);
            viewHolder.ll_item.setOnClickListener(null);
            viewHolder.btn_again.setOnClickListener(null);
        }

        double amount = orderListEntity.getAmount();
        // For amount 80.0 and suggested price 100.0, the struck-through price is shown. A
        // suggested price of 0, or one equal to amount, hides it.
        double suggestedPriceAmount = orderListEntity.getSuggestedPriceAmount();
        //判断是否展示划线价
        if (suggestedPriceAmount == 0 || amount == suggestedPriceAmount){
            viewHolder.tv_suggestedPriceAmount.setVisibility(View.GONE);
        }else if(amount != suggestedPriceAmount){
            viewHolder.tv_suggestedPriceAmount.setVisibility(View.VISIBLE);
        }

        viewHolder.tv_amount.setVisibility(View.VISIBLE);

        // Concatenating a double uses Java's default formatting, so 80.0 displays as ¥80.0 and
        // 99.5 as ¥99.5.
        viewHolder.tv_suggestedPriceAmount.setText("¥"+suggestedPriceAmount);
        viewHolder.tv_amount.setText("¥"+amount);

    }

    @Override
    public int getItemCount() {
        // Needs a non-null list; each entry is one row.
        return mList.size();
    }

    /**
     * Holds the views of one finish_item row. ButterKnife.bind in the constructor fills the
     * annotated fields through the matching _ViewBinding class, so every id here must exist in
     * that layout.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order)
        TextView tv_order;

        @BindView(R.id.tv_status)
        TextView tv_status;

        @BindView(R.id.iv_staus)
        ImageView iv_staus;

        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        @BindView(R.id.my_recyclerView)
        RecyclerView my_recyclerView;

        @BindView(R.id.tv_number)
        TextView tv_number;//产品个数

        @BindView(R.id.tv_goodsName)
        TextView tv_goodsName;//产品名称(一种产品的时候显示)

        @BindView(R.id.tv_amount)
        TextView tv_amount;//金额

        @BindView(R.id.btn_again)
        Button btn_again;//再次购买

        @BindView(R.id.tv_suggestedPriceAmount)//划线价
        TextView tv_suggestedPriceAmount;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * May be left unset; row taps are then ignored.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * 条目item点击回调接口
     */
    public interface OnItemClickListener {
        /**
         * Receives the adapter position of the tapped order row.
         */
        void onItemClickListener(int position);
    }

    public void setOnAgainButtonClickListener(OnAgainButtonClickListener onAgainButtonClickListener){
        mOnAgainButtonClickListener = onAgainButtonClickListener;
    }

    public interface OnAgainButtonClickListener{
        /**
         * Receives the adapter position of the order whose buy-again button was tapped.
         */
        void OnAgainButtonClick(int position);
    }
}
