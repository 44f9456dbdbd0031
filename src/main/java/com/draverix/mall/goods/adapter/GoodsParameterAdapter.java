/*
 * Lists SkuSpecificationsBean entries as rows of goods_parameter_item, with each row showing one
 * entry's name and value and having no click handling. Each holder's two TextViews are bound by
 * ButterKnife, and onBindViewHolder copies the strings from the bean at that position.
 */
package com.draverix.mall.goods.adapter;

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

public class GoodsParameterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<SkuSpecificationsBean> mList;

    public GoodsParameterAdapter(Context context, List<SkuSpecificationsBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(mContext).inflate(R.layout.goods_parameter_item, parent, false);
        return new TopViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TopViewHolder topViewHolder = (TopViewHolder) holder;
        // The position comes from RecyclerView and is below getItemCount, so it always falls
        // within the list.
        SkuSpecificationsBean bean = mList.get(position);
        String name = bean.getName();
        topViewHolder.tv_name.setText(name);
        String value = bean.getValue();
        topViewHolder.tv_value.setText(value);
    }

    @Override
    public int getItemCount() {
        // Shows every entry with no cap, unlike OtherSkuAdapter. A null list throws here.
        return mList.size();
    }

    /**
     * The fields are package-private so that the ViewBinding class can set them when
     * ButterKnife.bind runs in the constructor.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_value)TextView tv_value;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
