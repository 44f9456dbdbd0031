package com.draverix.mall.main.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.mall.widget.recyclerview.OnListItemClick;

import java.util.ArrayList;
import java.util.List;

/**
 * A home-tab list: the entries given to setData, one row each; a tap on a row hands its entry to
 * the listener.
 */
public abstract class HomeListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> mData = new ArrayList<>();
    private OnListItemClick<T> mListener;

    /**
     * Replaces the shown entries; null shows none.
     */
    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void setMListener(OnListItemClick<T> listener) {
        mListener = listener;
    }

    /**
     * Fills the row's views with the entry.
     */
    protected abstract void bind(VH holder, T item);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final T item = mData.get(position);
        bind(holder, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mListener != null) {
                    mListener.onClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
