/*
 * Shows Category entries in a RecyclerView, one text_item row each with the category name and
 * image. onCreateViewHolder inflates the row, and TopViewHolder binds its three views through
 * ButterKnife. onBindViewHolder fills those views and wires the row container to an optional
 * OnItemClickListener, which receives the bound position.
 */
package com.draverix.mall.main.category.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.commonlib.util.StringUtils;
import com.draverix.mall.R;
import com.draverix.mall.entity.Category;
import com.draverix.mall.util.ImageLoaderUtil;

import java.util.List;

public class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference from the constructor. It must be non-null because getItemCount calls size
     * on it.
     */
    private List<Category> mList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public TextAdapter(Context context, List<Category> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.text_item, parent, false);
        return new TopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final TopViewHolder topHolder = (TopViewHolder) holder;
        Category category = mList.get(position);
        String categoryName = category.getCategoryName();
        topHolder.tv_seoKeyword.setText( categoryName );
        String categoryImage = category.getCategoryImage();
        // A non-empty image path goes to ImageLoaderUtil together with the hint icon resource. An
        // empty path cancels any pending load on the recycled view and sets the hint icon
        // directly, so the row never shows a previous category's image.
        if (!StringUtils.isEmpty(categoryImage)) {
            ImageLoaderUtil.load(mContext, topHolder.iv_image, categoryImage, R.drawable.hint_icon);
        } else {
            Glide.with(mContext).clear(topHolder.iv_image);
            topHolder.iv_image.setImageResource(R.drawable.hint_icon);
        }
        // Each bind replaces the old click listener with a new one. The listener field is read at
        // click time, so while it is null, taps do nothing.
        topHolder.rl_item.setOnClickListener(new View.OnClickListener() {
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

        @BindView(R.id.tv_seoKeyword)
        TextView tv_seoKeyword;
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.rl_item)
        RelativeLayout rl_item;
        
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
