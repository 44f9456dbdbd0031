/*
 * Supplies the row layout and binding for the home category list. The list data, item count and
 * click delivery come from HomeListAdapter, which calls bind for each row. bind writes the
 * category name and loads its icon with a placeholder drawable.
 */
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

import com.draverix.mall.R;
import com.draverix.mall.entity.Category;
import com.draverix.mall.util.ImageLoaderUtil;

/**
 * Home category grid: one icon and name per category; a tap hands the category to the listener.
 */
public class CategoryAdapter extends HomeListAdapter<Category, CategoryAdapter.TopViewHolder> {

    @NonNull
    @Override
    public TopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the parent's context, so the adapter needs no context of its own; the row is not
        // attached here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_category, parent, false);
        return new TopViewHolder(view);
    }

    @Override
    protected void bind(TopViewHolder holder, Category category) {
        holder.tv_name.setText(category.getCategoryName());
        // the placeholder also shows for an entry without a picture
        ImageLoaderUtil.load(holder.itemView.getContext(), holder.iv_icon, category.getCategoryIcon(), R.drawable.hint_icon);
    }

    /**
     * ButterKnife fills iv_icon and tv_name on construction; the fields are package-private so the
     * binding can set them.
     */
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
