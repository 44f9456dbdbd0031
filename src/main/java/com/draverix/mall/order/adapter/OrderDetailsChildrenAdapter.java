/*
 * Shows the goods of one order as rows, each with a thumbnail, an off-shelf badge, the name, an
 * order code, the quantity, and the current and struck-through original price. The caller's list
 * is kept by reference and read again on every bind and count. Each row is inflated from
 * order_details_children_item and wrapped in a TopViewHolder whose views ButterKnife fills.
 * onBindViewHolder then copies one GoodsListBean into the holder. A tap on a row passes its
 * position to the single listener set through setOnItemClickListener.
 */
package com.draverix.mall.order.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.draverix.mall.entity.GoodsListBean;
import com.draverix.mall.util.ImageLoaderUtil;

import java.util.List;

/**
 * 订单详情底下内容的Adapter
 */

public class OrderDetailsChildrenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must not be null.
     */
    private List<GoodsListBean> mList;

    public OrderDetailsChildrenAdapter(Context context, List<GoodsListBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    /**
     * 创建View的
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed so
        // the row's layout params are resolved against it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_details_children_item, parent, false);
        return new TopViewHolder(view);
    }

    /**
     * 绑定数据的
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final TopViewHolder topHolder = (TopViewHolder) holder;
        // The strike-through flag set next is OR-ed into the paint's existing flags, so rebinding
        // a recycled holder keeps its other flags and changes nothing.
        GoodsListBean bean = mList.get(position);

        //给原价加上中间横杠
        topHolder.tv_goodsOrgPrice.getPaint().setFlags(topHolder.tv_goodsOrgPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        boolean off = bean.isOff();

        String goodsThumb = bean.getGoodsThumb();
        // The badge is set in both branches, so a recycled holder never keeps the badge state of
        // an earlier item.
        if (off) {
            topHolder.tv_LowerPhoto.setVisibility(View.VISIBLE);
        } else {
            topHolder.tv_LowerPhoto.setVisibility(View.GONE);
        }

        //加载商品图片
        if (!StringUtils.isEmpty(goodsThumb)) {
            // Only a non-empty thumbnail URL is loaded.
            ImageLoaderUtil.load(mContext, topHolder.iv_show_photo, goodsThumb);
            topHolder.iv_show_photo.setEnabled(true);
        } else {
            // Without a URL, Glide cancels and clears any earlier request on this reused view.
            Glide.with(mContext).clear(topHolder.iv_show_photo);
        }
        //设置商品名称
        String goodsName = bean.getGoodsName();
        topHolder.tv_goodsName.setText(goodsName);

        // A SKU of A100, for example, shows as 订货编码：A100.
        String goodsSku = "订货编码：" + bean.getGoodsSku();
        topHolder.tv_goodsSku.setText(goodsSku);

        int number = bean.getNumber();
        // A quantity of 3 shows as x3.
        String tv_number = "x" + number;
        topHolder.tv_number.setText(tv_number);

        // Both prices are appended with Java's default double formatting, so 12.5 shows as ¥12.5
        // and 10 as ¥10.0.
        double goodsOrgPrice = bean.getGoodsOrgPrice();//原商品价格
        double goodsPrice = bean.getGoodsPrice();//现商品价格

        //设置商品价格
        topHolder.tv_goodsPrice.setText("¥" + goodsPrice);
        //设置商品原价
        topHolder.tv_goodsOrgPrice.setText("¥" + goodsOrgPrice);

        topHolder.tv_goodsPrice.setVisibility(View.VISIBLE);
        // The original price is hidden when it equals the current price or is negative. For
        // example, 100.0 against 80.0 shows both prices, while 80.0 against 80.0 shows only ¥80.0.
        if (goodsOrgPrice == goodsPrice || goodsOrgPrice < 0) {
            topHolder.tv_goodsOrgPrice.setVisibility(View.GONE);
        } else {
            if (goodsPrice != goodsOrgPrice) {
                topHolder.tv_goodsOrgPrice.setVisibility(View.VISIBLE);
            }
        }

        //条目的点击事件
        topHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The listener is replaced on every bind and reports the position passed to that
                // bind. VdsAgent gets the click first, and nothing more happens while no item
                // listener is set.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per goods entry, with no cap.
        return mList.size();
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goodsPrice)
        TextView tv_goodsPrice;
        @BindView(R.id.tv_goodsOrgPrice)
        TextView tv_goodsOrgPrice;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_goodsSku)
        TextView tv_goodsSku;
        @BindView(R.id.tv_goodsName)
        TextView tv_goodsName;
        @BindView(R.id.iv_show_photo)
        ImageView iv_show_photo;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.tv_LowerPhoto)
        TextView tv_LowerPhoto;//商品下架角标

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * 条目点击回调
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Receives the adapter position of a tapped row; the field stays null until
     * setOnItemClickListener runs.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
