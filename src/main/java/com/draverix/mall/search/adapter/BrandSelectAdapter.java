package com.draverix.mall.search.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.mall.entity.PairLongStr;
import com.draverix.mall.widget.recyclerview.OnListItemClick;

import java.util.List;

/**
 * Brand filter list (key: brand id, value: its name). The row of the selected brand is shown
 * selected; a tap selects its row and hands the brand to the listener.
 */
public class BrandSelectAdapter extends RecyclerView.Adapter<BrandSelectAdapter.ViewHolder> {

    private final int mLayoutId;
    private List<PairLongStr> mData;
    private OnListItemClick<PairLongStr> mListener;
    private long mSelectedId;

    public BrandSelectAdapter(int layoutId) {
        this.mLayoutId = layoutId;
    }

    /**
     * The list is kept, not copied: callers that change it notify afterwards. Null shows nothing.
     */
    public void setData(List<PairLongStr> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setMListener(OnListItemClick<PairLongStr> listener) {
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
        final PairLongStr brand = mData.get(position);
        holder.name.setText(brand.getValue());
        holder.name.setSelected(brand.getKey() == mSelectedId);
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                setSelectedId(brand.getKey());
                if (mListener != null) mListener.onClick(brand);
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
