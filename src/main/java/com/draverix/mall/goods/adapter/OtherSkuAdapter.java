/*
 * Shows up to three OtherSkusBean rows from other_sku_item, each with a SKU code, a price and a
 * "查看" label. onBindViewHolder fills the ButterKnife-bound views from the bean at the position. It
 * also attaches click listeners that pass that position to the optional SKU and "查看" listeners set
 * through the setters. Those listeners are null-checked at click time, so they may be set after
 * the adapter is attached.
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
import com.draverix.mall.entity.OtherSkusBean;

import java.util.List;

public class OtherSkuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<OtherSkusBean> mList;
    private SkuItemClickListener mSkuItemClickListener;
    private LookItemClickListener mLookItemClickListener;
    public OtherSkuAdapter(Context context, List<OtherSkusBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(mContext).inflate(R.layout.other_sku_item, parent, false);
        return new TopViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TopViewHolder topViewHolder = (TopViewHolder) holder;

        OtherSkusBean bean = mList.get(position);

        String skuNo = bean.getSkuNo();

        topViewHolder.tv_skuNo.setText(skuNo);
        topViewHolder.tv_product.setText("查看");

        double price = bean.getPrice();

        // Zero and negative prices both show "待询价", unlike AllModelAdapter, which shows zero as
        // "0.00". For example, 0 gives "待询价" and 8 gives "8.00".
        if(price<=0.0){
            topViewHolder.tv_price.setText("待询价");
        }else{
            topViewHolder.tv_price.setText(String.format("%.2f",price));
        }
        // Both listeners are replaced on each bind and capture the bound position, so a click
        // reports the row index as it was at bind time.
        topViewHolder.tv_skuNo.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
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
        // Caps the row count at three: a list of 5 shows only its first 3 entries, and a list of 2
        // shows both. A null list throws here.
        if (mList.size() > 3) {
            return 3;
        }
        return mList.size();
    }

    public void setOnSkuItemClickListener(SkuItemClickListener skuItemClickListener) {
        this.mSkuItemClickListener = skuItemClickListener;
    }

    public void setOnLookItemClickListener(LookItemClickListener lookItemClickListener) {
        this.mLookItemClickListener = lookItemClickListener;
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
     * The package-private fields are assigned by the ViewBinding class when ButterKnife.bind runs
     * in the constructor.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_skuNo)TextView tv_skuNo;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_product)
        TextView tv_product;
        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
