package com.draverix.mall.search.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.mall.widget.recyclerview.OnListItemClick;

import java.util.List;

/**
 * A filter list of one kind of item. The row of the selected item is shown selected; a tap
 * selects its row and hands the item to the listener.
 */
public abstract class SelectAdapter<T> extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {

    private final int mLayoutId;
    private List<T> mData;
    private OnListItemClick<T> mListener;
    private long mSelectedId;

    protected SelectAdapter(int layoutId) {
        this.mLayoutId = layoutId;
    }

    /**
     * The list is kept, not copied: callers that change it notify afterwards. Null shows nothing.
     */
    public void setData(List<T> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setMListener(OnListItemClick<T> listener) {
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
        final T item = mData.get(position);
        holder.name.setText(nameOf(item));
        holder.name.setSelected(idOf(item) == mSelectedId);
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                setSelectedId(idOf(item));
                if (mListener != null) mListener.onClick(item);
            }
        });
    }

    protected abstract long idOf(T item);

    protected abstract String nameOf(T item);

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
