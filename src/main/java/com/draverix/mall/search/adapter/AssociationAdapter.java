/*
 * Shows a list of association suggestions, one TextView per entry holding that entry's value, and
 * reports taps by list position. The caller owns the list it passes in, and the adapter reads it
 * live on every bind and count. If the caller changes the list, it has to notify the adapter. A
 * listener registered with setOnItemClickListener gets the tapped index, and the caller maps that
 * index back into its own list.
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
import com.draverix.mall.entity.AssociationEntity;

import java.util.List;

public class AssociationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<AssociationEntity.DataBean> associationList;
    private OnItemClickListener mOnItemClickListener;

    public AssociationAdapter(Context context, List<AssociationEntity.DataBean> associationList) {
        this.mContext = context;
        this.associationList = associationList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout params from the item XML take effect.
        View view = LayoutInflater.from(mContext).inflate(R.layout.association_item, viewGroup, false);
        return new TopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder myViewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates TopViewHolder, whatever the
        // view type.
        TopViewHolder topViewHolder = (TopViewHolder) myViewHolder;
        String text = associationList.get(i).getValue();
        topViewHolder.tv_text.setText(text);
        // Each bind installs a new click listener, so a recycled row reports the position i it was
        // last bound to. The click goes to VdsAgent first. If no item listener is set, the tap
        // ends there.
        topViewHolder.tv_text.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(i);
                        }
                    }
                });


    }

    @Override
    public int getItemCount() {
        return associationList.size();
    }


    public static class TopViewHolder extends RecyclerView.ViewHolder {

        /**
         * Package-visible so the binding class can assign and clear it.
         */
        @BindView(R.id.tv_text)
        TextView tv_text;


        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
