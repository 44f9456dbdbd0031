/*
 * Shows a list of OtherProListBean rows in a RecyclerView, each with a SKU code, a price, a "查看"
 * label and an AmountView quantity picker. onCreateViewHolder inflates all_model_item into a
 * TopViewHolder whose views ButterKnife binds, and onBindViewHolder fills those views from the
 * bean at the bound position and wires the events. Three optional listeners, set through the
 * setters, receive SKU taps, "查看" taps and quantity changes. Each listener is read and
 * null-checked when its event fires, so it can be set or replaced at any time. The constructor
 * keeps the given list and reads it on every bind and count.
 */
package com.draverix.mall.goods.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.mall.R;
import com.draverix.mall.entity.OtherProListBean;
import com.draverix.mall.widget.AmountView;

import java.util.List;

public class AllModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<OtherProListBean> mList;
    private SkuItemClickListener mSkuItemClickListener;
    private LookItemClickListener mLookItemClickListener;
    private OnNumberItemClickListener mOnNumberItemClickListener;

    /**
     * Returns null for a null or empty list; for any other position outside the list, List.get
     * still throws.
     */
    public OtherProListBean getItem(int position){
        if(mList==null||mList.isEmpty()||mList.size()==0){
            return null;
        }
        return mList.get(position);
    }
    public AllModelAdapter(Context context, List<OtherProListBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(mContext).inflate(R.layout.all_model_item, parent, false);
        return new TopViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,final int position) {
        final TopViewHolder topViewHolder = (TopViewHolder) holder;

        OtherProListBean bean = mList.get(position);
        String skuCode = bean.getSkuNo();

        int minimumOrderQuantity = bean.getMinimumOrderQuantity();
        topViewHolder.tv_skuNo.setText(skuCode);

        double price = bean.getPrice();
        // Only a negative price shows the "待询价" text; zero is shown as "0.00". For example, -1
        // gives "待询价" and 12.5 gives "12.50".
        if(price<0.0){
            topViewHolder.tv_price.setText("待询价");
        }else{
            // String.format uses the default locale, so the decimal separator follows the device
            // settings.
            topViewHolder.tv_price.setText(String.format("%.2f",price));
        }
        topViewHolder.tv_product.setText("查看");
        // Recycled holders keep the last row's quantity, so every bind resets it to 0 and then
        // applies this row's limits: a maximum of 99999 and the bean's minimum order quantity as
        // the minimum.
        topViewHolder.ss_num.setCurrentNum(0);
        topViewHolder.ss_num.setMaX(99999);
        topViewHolder.ss_num.setMin(minimumOrderQuantity);
        // Attached once per holder; reports the holder's current position together with the new quantity.
        if (topViewHolder.ss_num.getTag(R.id.ss_num) == null) {
            // The tag under R.id.ss_num marks this AmountView as already wired, so rebinding a
            // recycled holder does not add one more listener each time.
            topViewHolder.ss_num.setTag(R.id.ss_num, Boolean.TRUE);
            topViewHolder.ss_num.addOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                @Override
                public void onAmountChange(View view, int num) {
                    // Because the listener lives as long as the holder, the position is read when
                    // the change happens. NO_POSITION means the holder is not tied to an item at
                    // that moment, and the change is then not reported.
                    int currentPosition = topViewHolder.getAdapterPosition();
                    if(mOnNumberItemClickListener!=null && currentPosition != RecyclerView.NO_POSITION){
                        mOnNumberItemClickListener.onNumberItemClick(currentPosition,num);
                    }
                }

                @Override
                public void errorMsg(String mes) {

                }
            });
        }
        // Unlike the quantity listener, both click listeners are replaced on every bind. They
        // report the position captured at bind time, not the holder's current position.
        topViewHolder.tv_skuNo.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // Passes the click to the analytics agent before the adapter's own listener runs.
                VdsAgent.onClick(this, view);
                if (mSkuItemClickListener != null) {
                    mSkuItemClickListener.onSkuItemClick(position);
                }

            }
        });
        topViewHolder.tv_product.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mLookItemClickListener != null) {
                    mLookItemClickListener.onLookItemClick(position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Has no null check, unlike getItem, so a null list passed to the constructor fails here.
        return mList.size();
    }

    public void setOnSkuItemClickListener(SkuItemClickListener skuItemClickListener) {
        this.mSkuItemClickListener = skuItemClickListener;
    }

    public void setOnLookItemClickListener(LookItemClickListener lookItemClickListener) {
        this.mLookItemClickListener = lookItemClickListener;
    }

    public void setOnNumberItemClickListener(OnNumberItemClickListener onNumberItemClickListener) {
        this.mOnNumberItemClickListener = onNumberItemClickListener;
    }

    public interface SkuItemClickListener {
        void onSkuItemClick(int position);
    }

    /**
     * 点击查看
     */
    public interface LookItemClickListener {
        void onLookItemClick(int position);
    }

    /**
     * 数量变化
     */
    public interface OnNumberItemClickListener {
        void onNumberItemClick(int position,int num);
    }

    /**
     * The view fields are package-private so that the ViewBinding class in the same package can
     * assign and clear them. That class does so through the ButterKnife.bind call in the
     * constructor.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_skuNo)TextView tv_skuNo;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_product)
        TextView tv_product;
        @BindView(R.id.ss_num)AmountView ss_num;
        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
