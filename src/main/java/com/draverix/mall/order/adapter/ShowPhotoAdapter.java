/*
 * Shows up to three product thumbnails from a goods list, each with an off-shelf badge, as the
 * photo strip inside an order row. UnpaidAdapter creates one of these for each bound order and
 * passes it that order's goods list. Each cell is a TopViewHolder inflated from show_photos_item,
 * and onBindViewHolder fills it from the GoodsListBean at that position. A tap on a thumbnail
 * sends the cell's position to the listener set through setOnItemClickListener.
 */
package com.draverix.mall.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.commonlib.util.StringUtils;
import com.draverix.mall.R;
import com.draverix.mall.entity.GoodsListBean;
import com.draverix.mall.util.ImageLoaderUtil;

import java.util.List;

/**
 * 展示照片的Adapter
 */

public class ShowPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference; only its first three entries are ever bound.
     */
    private List<GoodsListBean> mList;

    public ShowPhotoAdapter(Context context, List<GoodsListBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    /**
     * 创建View的
     *
     * @param parent
     * @param viewType
     * @return
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.show_photos_item, parent, false);
        // The cell is inflated without attaching it, and the RecyclerView adds it.
        return new TopViewHolder(view);

    }

    /**
     * 绑定数据的
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final TopViewHolder topHolder = (TopViewHolder) holder;
        GoodsListBean bean = mList.get(position);
        String goodsThumb = bean.getGoodsThumb();

        boolean off = bean.isOff();
        // The badge is set both ways so a reused cell does not keep an earlier item's badge.
        if (off) {
            topHolder.tv_LowerPhoto.setVisibility(View.VISIBLE);
        } else {
            topHolder.tv_LowerPhoto.setVisibility(View.GONE);
        }

        //加载商品图片
        if (!StringUtils.isEmpty(goodsThumb)) {
            // An empty or null thumbnail URL leaves the ImageView as it is.
            ImageLoaderUtil.load(mContext, topHolder.iv_show_photo, goodsThumb);
        }

        // The listener goes on the image itself rather than the whole cell. It reports the
        // position from this bind and is replaced on the next bind.
        topHolder.iv_show_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // At most three thumbnails are shown, which fills one row of the three-column grid
        // UnpaidAdapter sets up. For example, 5 goods give 3 cells, while the order's own count
        // text still says 5. A null list, as the inquiry adapters may pass, gives no cells.
        if (mList == null) {
            return 0;
        } else if (mList.size() < 3) {
            return mList.size();
        } else {
            return 3;
        }

    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_show_photo)
        ImageView iv_show_photo;
        @BindView(R.id.tv_LowerPhoto)
        TextView tv_LowerPhoto;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Item点击回调
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Receives the tapped cell's position; the field stays null until setOnItemClickListener runs,
     * and each click checks for that.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
