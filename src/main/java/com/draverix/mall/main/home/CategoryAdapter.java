package com.draverix.mall.main.home;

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
import com.draverix.mall.entity.Category;
import com.draverix.mall.util.ImageLoaderUtil;
import com.draverix.mall.widget.recyclerview.OnListItemClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Home category grid: one icon and name per category; a tap hands the category to the listener.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.TopViewHolder> {

    private List<Category> mData = new ArrayList<>();
    private OnListItemClick<Category> mListener;

    /**
     * Replaces the shown categories; null shows none.
     */
    public void setData(List<Category> data) {
        mData = data == null ? new ArrayList<Category>() : data;
        notifyDataSetChanged();
    }

    public void setMListener(OnListItemClick<Category> listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public TopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_category, parent, false);
        return new TopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopViewHolder holder, int position) {
        final Category category = mData.get(position);
        holder.tv_name.setText(category.getCategoryName());
        if (!StringUtils.isEmpty(category.getCategoryIcon())) {
            ImageLoaderUtil.load(holder.itemView.getContext(), holder.iv_icon, category.getCategoryIcon(), R.drawable.hint_icon);
        } else {
            holder.iv_icon.setImageResource(R.drawable.hint_icon);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mListener != null) {
                    mListener.onClick(category);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_name)
        TextView tv_name;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
