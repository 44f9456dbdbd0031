/*
 * Shows a list of hot search terms, one TextView per string, and reports taps by position. The
 * list is the caller's own reference and is read live, so getItem and getItemCount always reflect
 * its current contents. When a row is tapped, the registered OnHotItemClickListener gets the
 * index. The caller can then look up the term with getItem.
 */
package com.draverix.mall.search.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.mall.R;

import java.util.List;

public class SearchLvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<String> mList;
    private OnHotItemClickListener mOnHotItemClickListener;


    public SearchLvAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Returns the term at that index from the live list. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    public String getItem(int position) {
        return mList.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent still
        // supplies layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.search_acitvity_lvitem, viewGroup, false);
        return new TopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder myViewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates TopViewHolder.
        TopViewHolder topViewHolder = (TopViewHolder) myViewHolder;
        String text = mList.get(i);
        topViewHolder.tv_hot_search.setText(text);
        // Each bind replaces the row's click listener, so the reported index is the position i
        // from this bind. The click goes to VdsAgent first and is dropped if no hot-item listener
        // is set.
        topViewHolder.tv_hot_search.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mOnHotItemClickListener != null) {
                    mOnHotItemClickListener.onHotItemClick(i);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public static class TopViewHolder extends RecyclerView.ViewHolder {

        /**
         * Package-visible so the binding class can assign and clear it.
         */
        @BindView(R.id.tv_hot_search)
        TextView tv_hot_search;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnHotItemClickListener(OnHotItemClickListener mOnHotItemClickListener) {
        this.mOnHotItemClickListener = mOnHotItemClickListener;
    }

    public interface OnHotItemClickListener {
        void onHotItemClick(int position);
    }
}
