/*
 * Shows a list of ContentBean products in a RecyclerView, one history_item row each, with image,
 * name, brand, order code and price. onCreateViewHolder inflates the row, and TopViewHolder binds
 * its views through ButterKnife. onBindViewHolder fills those views from the bean at that
 * position. Row taps go to an optional OnItemClickListener, which receives only the position, so
 * the caller maps it back to its own list.
 */
package com.draverix.mall.main.category.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.commonlib.util.StringUtils;
import com.draverix.mall.R;
import com.draverix.mall.entity.ContentBean;
import com.draverix.mall.util.ImageLoaderUtil;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The same list instance the caller passed in. getItemCount and onBindViewHolder read it
     * directly, so it must not be null.
     */
    private List<ContentBean> mList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public HistoryAdapter(Context context, List<ContentBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.history_item, parent, false);
        return new TopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final TopViewHolder topHolder = (TopViewHolder) holder;
        ContentBean bean = mList.get(position);
        List<String> proImgPath_Z1 = bean.getProImgPath_Z1();
        // Cancels any image request still tied to this recycled holder and shows the hint icon
        // first. This way a row whose bean has no image path never keeps the picture of an earlier
        // row.
        Glide.with(mContext).clear(topHolder.image);
        topHolder.image.setImageResource(R.drawable.hint_icon);
        // Only the first path is used. A null or empty list, or an empty first string, leaves the
        // hint icon in place.
        if (proImgPath_Z1 != null && proImgPath_Z1.size() > 0) {
            String imagePath = proImgPath_Z1.get(0);
            if (!StringUtils.isEmpty(imagePath)) {
                ImageLoaderUtil.load(mContext, topHolder.image, imagePath);
            }
        }
        String proSkuProductName = bean.getProSkuProductName();
        topHolder.tv_proSkuProductName.setText(proSkuProductName);
        String proBrandName = bean.getProBrandName();
        topHolder.tv_proBrandName.setText("品牌：" + proBrandName);
        String proSkuNo = bean.getProSkuNo();
        topHolder.tv_proSkuNo.setText("订货编码："+ proSkuNo);
        double price = bean.getPrice();
        // Zero or negative prices show a price-on-request label. Otherwise the double is appended
        // as Java prints it, so 12.5 becomes ¥12.5 and 12 becomes ¥12.0.
        if (price <= 0.00) {
            topHolder.tv_price.setText("待询价");
        } else {
            topHolder.tv_price.setText("¥" + price);
        }
        // The listener field is read at click time, so a listener set after binding still receives
        // taps. The reported position is the one captured when this row was bound.
        topHolder.ll_item.setOnClickListener(new View.OnClickListener() {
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
        return mList.size();
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.tv_proSkuProductName)
        TextView tv_proSkuProductName;
        @BindView(R.id.tv_proBrandName)
        TextView tv_proBrandName;
        @BindView(R.id.tv_proSkuNo)
        TextView tv_proSkuNo;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

}
