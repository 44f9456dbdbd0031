/*
 * Shows one card per inquiry in a RecyclerView, with a single row layout and a single holder type.
 * For each position, onBindViewHolder chooses the status label and which quoting parts are visible
 * from the inquiry's status. It writes the inquiry number and product count, sums price times
 * quantity over the inquiry's goods into a total, and nests a three-column grid of goods photos.
 * Taps on the card and on the transfer button go to optional listeners along with the bound
 * position.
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

public class InquiryAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference and read directly by getItemCount and every bind, so it must be non-null,
     * and changes to it need the usual adapter notifications.
     */
    private List<InquiryEntity> mList;

    public InquiryAllAdapter(Context mContext, List<InquiryEntity> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.inquiry_all_item, parent, false);
        return new TopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TopViewHolder topHolder = (TopViewHolder) holder;
        InquiryEntity inquiryEntity = mList.get(position);
        int status = inquiryEntity.getStatus();
        // Status 0 hides the transfer button, dotted line and amount row, and status 3 shows all
        // three; each branch also sets its own label text.
        if (status == 0) {
            topHolder.tv_status.setText("待报价");
            topHolder.btn_transfer_order.setVisibility(View.GONE);
            topHolder.dotted_line.setVisibility(View.GONE);
            topHolder.ll_amount.setVisibility(View.GONE);
        } else if (3 == status) {
            topHolder.tv_status.setText("已报价");
            topHolder.btn_transfer_order.setVisibility(View.VISIBLE);
            topHolder.dotted_line.setVisibility(View.VISIBLE);
            topHolder.ll_amount.setVisibility(View.VISIBLE);
        }

        String inquiryNumber = inquiryEntity.getInquiryNumber();
        topHolder.tv_order.setText(inquiryNumber);
        List<GoodsListBean> goodsList = inquiryEntity.getGoodsList();
        // A null list is counted as zero products.
        topHolder.tv_number.setText("共" + (null == goodsList ? 0 : goodsList.size()) + "种产品");
        // For an empty list, the amount shows zero and the goods name is hidden.
        if (null != goodsList && goodsList.size() > 0) {
            // The total is the sum of price times quantity, taken one item at a time through
            // DecimalUtil. For example, 2.5 x 3 and 1.2 x 2 give 7.5 + 2.4 = 9.9.
            double amount = 0.00;
            for (int i = 0; i < goodsList.size(); i++) {
                double goodsPrice = goodsList.get(i).getGoodsPrice();
                int quantity = goodsList.get(i).getQuantity();
                double mul = DecimalUtil.mul(goodsPrice, quantity);
                amount = DecimalUtil.add(amount, mul);
            }
            // The double is joined in Java's default string form, so 9.9 shows as ¥9.9 and a whole
            // 10 as ¥10.0.
            topHolder.tv_amount.setText("¥" + amount);
            // The goods name line is shown only when the inquiry has exactly one item; with two or
            // more it is hidden, and the count and photos describe the goods.
            if (goodsList.size() == 1) {
                topHolder.tv_goodsName.setVisibility(View.VISIBLE);
                String goodsName = goodsList.get(0).getGoodsName();
                topHolder.tv_goodsName.setText(goodsName);
            } else {
                topHolder.tv_goodsName.setVisibility(View.GONE);
            }
        } else {
            // 0.00 is a double literal, so this prints ¥0.0, the same default form as the computed
            // total.
            topHolder.tv_amount.setText("¥" + 0.00);
            topHolder.tv_goodsName.setVisibility(View.GONE);
        }

        // A new three-column grid manager and a new photo adapter are built on every bind,
        // replacing what the holder had. The goods list is passed on unchanged.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        topHolder.my_recyclerView.setLayoutManager(layoutManager);
        ShowPhotoAdapter showPhotoAdapter = new ShowPhotoAdapter(mContext, goodsList);
        topHolder.my_recyclerView.setAdapter(showPhotoAdapter);

        // Listeners are replaced on each bind and capture this bind's position. The listener field
        // is read at click time, so a listener set after binding still receives the tap.
        topHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Passes the click to VdsAgent before the adapter's own handling.
                VdsAgent.onClick(this, v);
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemClickListener(position);
                }
            }
        });

        topHolder.btn_transfer_order.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (null != mOntransferButtonClickListener) {
                    mOntransferButtonClickListener.OntransferButtonClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holder for one inquiry card; its fields are filled from the item view through
     * ButterKnife.bind.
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
        @BindView(R.id.ll_amount)
        LinearLayout ll_amount;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both listeners are optional and can be set or replaced at any time; while one is null, the
     * matching tap does nothing.
     */
    private OnItemClickListener mOnItemClickListener;
    private OntransferButtonClickListener mOntransferButtonClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOntransferButtonClickListener(OntransferButtonClickListener mOntransferButtonClickListener) {
        this.mOntransferButtonClickListener = mOntransferButtonClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

    public interface OntransferButtonClickListener {
        void OntransferButtonClick(int position);
    }
}
