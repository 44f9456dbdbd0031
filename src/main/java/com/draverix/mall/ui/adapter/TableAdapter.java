/*
 * Adapts a list of SkuSpecificationsBean to a RecyclerView for the item-detail parameter table,
 * one row per entry showing its name and value. It has a single view type: every row inflates
 * table_item and is bound through ButterKnife in TopViewHolder.
 */
package com.draverix.mall.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draverix.mall.R;
import com.draverix.mall.entity.SkuSpecificationsBean;

import java.util.List;

/**
 * 物品详情---参数列表
 */
public class TableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<SkuSpecificationsBean> mList;

    public TableAdapter(Context context, List<SkuSpecificationsBean> list) {
        mContext = context;
        // The list is kept as given, not copied; later changes to it appear only after the adapter
        // is notified.
        mList = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.table_item, parent, false);

        return new TopViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast always holds because onCreateViewHolder creates nothing but TopViewHolder.
        TopViewHolder topViewHolder = (TopViewHolder) holder;

        SkuSpecificationsBean specificationsBean = mList.get(position);

        String name = specificationsBean.getName();
        topViewHolder.tv_name.setText(name);

        String value = specificationsBean.getValue();
        topViewHolder.tv_value.setText(value);

    }

    @Override
    public int getItemCount() {
        // A null list fails here, since size() is called on it directly.
        return mList.size();
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {

        public TopViewHolder(View itemView) {
            super(itemView);

            // Uses the generated TableAdapter$TopViewHolder_ViewBinding to fill the two fields,
            // which is why they are not private.
            ButterKnife.bind(this, itemView);

        }

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_value)
        TextView tv_value;

    }


}
