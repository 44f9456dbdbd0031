/*
 * Shows a list of inquiries in the quoted state, one row per InquiryEntity. Each row shows the
 * inquiry number, a fixed status label, the product count, the summed goods price, the product
 * name when there is exactly one product, and a three-column grid fed by ShowPhotoAdapter.
 * onCreateViewHolder inflates over_price_item into a TopViewHolder, and onBindViewHolder fills it
 * from mList. Taps on the row and on the transfer button go, with the row position, to listeners
 * set through the two setters. The click handlers read those listener fields only when a tap
 * happens, so the listeners can be set before or after binding.
 */
package com.draverix.mall.inquiry.adapter;

import android.content.Context;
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
import com.draverix.mall.entity.InquiryEntity;
import com.draverix.mall.order.adapter.ShowPhotoAdapter;
import com.draverix.mall.util.DecimalUtil;

import java.util.List;

public class OverPriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The list is kept exactly as passed in, so getItemCount and onBindViewHolder always see the
     * caller's current contents. A null list makes getItemCount throw.
     */
    private List<InquiryEntity> mList;

    private OnItemClickListener mOnItemClickListener;
    private OntransferButtonClickListener mOntransferButtonClickListener;

    public OverPriceAdapter(Context context, List<InquiryEntity> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView but leaves attaching to the RecyclerView itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.over_price_item, parent, false);
        return new TopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns nothing but TopViewHolder.
        TopViewHolder topViewHolder = (TopViewHolder) holder;

        InquiryEntity inquiryEntity = mList.get(position);

        inquiryEntity.getStatus();
        // Every row gets the same status text.
        topViewHolder.tv_status.setText("已报价");

        String inquiryNumber = inquiryEntity.getInquiryNumber();
        topViewHolder.tv_order.setText(inquiryNumber);

        List<GoodsListBean> goodsList = inquiryEntity.getGoodsList();
        // A null goods list counts as zero products, giving "共0种产品". A list of three gives
        // "共3种产品".
        topViewHolder.tv_number.setText("共" + (goodsList == null ? 0 : goodsList.size()) + "种产品");

        if (null != goodsList && goodsList.size() > 0) {

            // 所有商品的总金额（单价 × 数量）
            double amount = 0;

            for (int i = 0; i < goodsList.size(); i++) {
                GoodsListBean goodsListBean = goodsList.get(i);
                // Each goods line adds DecimalUtil.mul of its price and quantity to the running
                // total through DecimalUtil.add, starting from 0.
                amount = DecimalUtil.add(amount, DecimalUtil.mul(goodsListBean.getGoodsPrice(),goodsListBean.getQuantity()));
            }

            // The double is concatenated as is, so a total of 28 shows as "¥28.0".
            topViewHolder.tv_amount.setText("¥" + amount);

            if (goodsList.size() == 1){
                // Visibility is set in both branches because holders are recycled. Without this, a
                // row last bound with one product would keep showing that product's name.
                topViewHolder.tv_goodsName.setVisibility(View.VISIBLE);
                String goodsName = goodsList.get(0).getGoodsName();
                topViewHolder.tv_goodsName.setText(goodsName);
            } else {
                topViewHolder.tv_goodsName.setVisibility(View.GONE);
            }


        } else {
            // A null or empty goods list still sets the amount and hides the name, so a recycled
            // row does not keep the previous inquiry's values.
            topViewHolder.tv_amount.setText("¥" + 0.0);
            topViewHolder.tv_goodsName.setVisibility(View.GONE);
        }

        // A new three-column grid manager and a new ShowPhotoAdapter are created on every bind.
        // goodsList is passed to the adapter even when it is null.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        topViewHolder.my_recyclerView.setLayoutManager(gridLayoutManager);// 布局管理器。
        ShowPhotoAdapter adapter = new ShowPhotoAdapter(mContext, goodsList);
        topViewHolder.my_recyclerView.setAdapter(adapter);


        // Listeners are replaced on each bind. The position they report is the one captured when
        // this row was last bound.
        topViewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // VdsAgent.onClick receives the click first. The callback runs only if a listener
                // has been set.
                VdsAgent.onClick(this, view);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position);
                }
            }
        });

        topViewHolder.btn_transfer_order.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // With no transfer listener set, the button tap does nothing beyond the VdsAgent
                // call.
                if (mOntransferButtonClickListener != null) {
                    mOntransferButtonClickListener.OntransferButtonClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Receives row taps as the adapter position captured at bind time.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

    public void setOntransferButtonClickListener(OntransferButtonClickListener ontransferButtonClickListener) {
        mOntransferButtonClickListener = ontransferButtonClickListener;
    }

    /**
     * Receives transfer-button taps with the same bind-time position as row taps.
     */
    public interface OntransferButtonClickListener {
        void OntransferButtonClick(int position);
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the package-private fields through the
     * matching ViewBinding class, which is why they are not private.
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

        @BindView(R.id.tv_amount)
        TextView tv_amount;

        @BindView(R.id.btn_transfer_order)
        Button btn_transfer_order;

        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        @BindView(R.id.dotted_line)
        View dotted_line;

        public TopViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }
    }
}
