/*
 * Lists top-level categories as a vertical menu in which any entry whose isClick flag is true is
 * drawn as selected, with a white background and a visible marker, while the others get the line
 * colour and a hidden marker. The adapter only reads that flag. Tapping a row just reports its
 * position to the listener, so the caller must update the isClick flags and notify the adapter for
 * the highlight to move.
 */
package com.draverix.mall.main.category.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.mall.R;
import com.draverix.mall.entity.Category;

import java.util.List;

public class FirstCatalogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<Category> mList;

    public FirstCatalogAdapter(Context mContext, List<Category> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.frist_catalog_item, parent, false);
        RecyclerView.ViewHolder holder = new TopViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TopViewHolder topHolder = (TopViewHolder) holder;
        Category category = mList.get(position);
        String catalogName = category.getCategoryName();
        topHolder.tv_catalogName.setText(catalogName);

        // Both branches set the background and the marker, because a recycled holder keeps
        // whatever the previous row left.
        if (category.isClick()) {
            topHolder.rl_item.setBackgroundResource(R.color.white);
            topHolder.view_select.setVisibility(View.VISIBLE);
        } else {
            topHolder.rl_item.setBackgroundResource(R.color.lineColor);
            topHolder.view_select.setVisibility(View.GONE);
        }

        // The bound position is captured in the listener and passed unchanged to
        // onItemClickListener.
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
        @BindView(R.id.tv_catalogName)
        TextView tv_catalogName;
        @BindView(R.id.view_select)
        View view_select;
        @BindView(R.id.rl_item)
        RelativeLayout rl_item;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the tapped row's index in the category list.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

    /**
     * Taps are dropped while no listener is set.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
