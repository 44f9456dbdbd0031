package com.draverix.mall.search.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.mall.entity.Category;
import com.draverix.mall.widget.recyclerview.OnListItemClick;

import java.util.List;

/**
 * Category filter list (first or second level, by the row layout given). The row of the selected
 * category is shown selected; a tap selects its row and hands the category to the listener.
 */
public class CategorySelectAdapter extends RecyclerView.Adapter<CategorySelectAdapter.ViewHolder> {

    private final int mLayoutId;
    private List<Category> mData;
    private OnListItemClick<Category> mListener;
    private long mSelectedId;

    public CategorySelectAdapter(int layoutId) {
        this.mLayoutId = layoutId;
    }

    /**
     * The list is kept, not copied: callers that change it notify afterwards. Null shows nothing.
     */
    public void setData(List<Category> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setMListener(OnListItemClick<Category> listener) {
        this.mListener = listener;
    }

    public void setSelectedId(long selectedId) {
        this.mSelectedId = selectedId;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Category category = mData.get(position);
        holder.name.setText(category.getCategoryName());
        holder.name.setSelected(category.getCategoryId() == mSelectedId);
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                setSelectedId(category.getCategoryId());
                if (mListener != null) mListener.onClick(category);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * The row layout is a single TextView.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView;
        }
    }
}
