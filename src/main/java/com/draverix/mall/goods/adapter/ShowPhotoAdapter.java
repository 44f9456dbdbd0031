/*
 * Shows one image per ProductImgsBean in the caller's list, loading each row's picture by its
 * object key. Rows are inflated from goods_photo_item, and ButterKnife finds their image view in
 * the holder. A row whose key is empty has its image request cleared instead of loaded.
 */
package com.draverix.mall.goods.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.draverix.commonlib.util.StringUtils;
import com.draverix.mall.R;
import com.draverix.mall.entity.ProductImgsBean;
import com.draverix.mall.util.ImageLoaderUtil;

import java.util.List;

/**
 * 商品介绍中的图片列表，每行一张图
 */
public class ShowPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ProductImgsBean> mList;

    /**
     * 持有调用方的列表，列表变化后需调用notify
     */
    public ShowPhotoAdapter(Context context, List<ProductImgsBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached; RecyclerView attaches it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.goods_photo_item, parent, false);
        return new TopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TopViewHolder topHolder = (TopViewHolder) holder;
        // The key is both the load source and the test for whether there is a picture.
        String objectKey = mList.get(position).getObjectKey();
        //加载图片
        if (!StringUtils.isEmpty(objectKey)) {
            ImageLoaderUtil.load(mContext, topHolder.iv_show_photo, objectKey);
        } else {
            // Clearing matters on recycled rows: without it, a row with no key could keep showing
            // the image of the row it was last bound to.
            Glide.with(mContext).clear(topHolder.iv_show_photo);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_show_photo)
        ImageView iv_show_photo;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
