/*
 * Shows a list of inquiries that are waiting for a quote, one row per InquiryEntity. Each row
 * shows the inquiry number, a fixed status label, the product count, the product name when there
 * is exactly one product, and a three-column grid fed by ShowPhotoAdapter. onCreateViewHolder
 * inflates wait_price_item into a TopViewHolder, and onBindViewHolder fills it from mList. Row
 * taps go, with the row position, to one listener that may be set at any time.
 */
package com.draverix.mall.inquiry.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.mall.R;
import com.draverix.mall.entity.GoodsListBean;
import com.draverix.mall.entity.InquiryEntity;
import com.draverix.mall.order.adapter.ShowPhotoAdapter;

import java.util.List;

public class WaitPriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The list is kept as passed in, so the caller's later changes are what the adapter reads. A
     * null list makes getItemCount throw.
     */
    private List<InquiryEntity> mList;

    private OnItemClickListener mOnItemClickListener;


    public WaitPriceAdapter(Context context, List<InquiryEntity> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.wait_price_item, parent, false);


        // Every view type gets the same holder, which the cast in onBindViewHolder relies on.
        return new TopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TopViewHolder topViewHolder = (TopViewHolder) holder;

        InquiryEntity inquiryEntity = mList.get(position);

        inquiryEntity.getStatus();
        // The status label is the same fixed text for every row.
        topViewHolder.tv_status.setText("待报价");

        String inquiryNumber = inquiryEntity.getInquiryNumber();
        topViewHolder.tv_order.setText(inquiryNumber);

        List<GoodsListBean> goodsList = inquiryEntity.getGoodsList();
        // A null goods list counts as zero products, giving "共0种产品".
        topViewHolder.tv_number.setText("共" + (goodsList == null ? 0 : goodsList.size()) + "种产品");

        if (null != goodsList && goodsList.size() > 0) {

            if (goodsList.size() == 1){
                // Visibility is set in every branch, so a recycled row that last showed one
                // product's name does not keep it.
                topViewHolder.tv_goodsName.setVisibility(View.VISIBLE);
                String goodsName = goodsList.get(0).getGoodsName();
                topViewHolder.tv_goodsName.setText(goodsName);
            } else {
                topViewHolder.tv_goodsName.setVisibility(View.GONE);
            }


        } else {
            // A null or empty goods list hides the name line.
            topViewHolder.tv_goodsName.setVisibility(View.GONE);
        }

        // A fresh three-column grid manager and ShowPhotoAdapter are created on each bind.
        // goodsList is passed even when null.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        topViewHolder.my_recyclerView.setLayoutManager(gridLayoutManager);// 布局管理器。
        ShowPhotoAdapter adapter = new ShowPhotoAdapter(mContext, goodsList);
        topViewHolder.my_recyclerView.setAdapter(adapter);


        // The click handler is replaced on each bind and reports the position captured at that
        // bind. With no listener set, only VdsAgent.onClick runs.
        topViewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // One row per inquiry in the list.
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Receives row taps as the bind-time adapter position.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }


    /**
     * Holds one row's views, filled by ButterKnife.bind through
     * WaitPriceAdapter$TopViewHolder_ViewBinding. The fields stay package-private so that class
     * can assign them.
     */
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


        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        public TopViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }
    }
}
