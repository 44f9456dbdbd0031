/*
 * Shows integral records in a RecyclerView, one all_integral_item row per entry. The adapter holds
 * the caller's list by reference, so the owner changes that list in place and then calls
 * notifyDataSetChanged. For each bound position, onBindViewHolder copies the type name, date,
 * amount and platform of that entry into a TopViewHolder whose views ButterKnife fills.
 */
package com.draverix.mall.main.mine.integral.adapter;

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
import com.draverix.mall.entity.IntegralListBean;

import java.util.List;

public class AllIntegralAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<IntegralListBean> mList;

    public AllIntegralAdapter(Context context, List<IntegralListBean> list) {
        this.mContext = context;
        this.mList = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, and parent is still
        // passed so the row's layout params are resolved against it.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.all_integral_item, parent, false);
        return new TopViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates TopViewHolder, and no other
        // view type exists.
        TopViewHolder topViewHolder = (TopViewHolder) holder;
        IntegralListBean integralListBean = mList.get(position);

        topViewHolder.tv_typeName.setText(integralListBean.getTypeName());
        topViewHolder.tv_date.setText(integralListBean.getDate());
        // Appending an empty string makes the amount a String, so setText shows it as text; a bare
        // int would be read as a string resource id.
        topViewHolder.tv_amount.setText(integralListBean.getAmount() + "");
        topViewHolder.tv_platform.setText(integralListBean.getPlatform());
    }


    @Override
    public int getItemCount() {
        // The size is read live from the shared list, so it follows every change the owner makes.
        return mList.size();
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_typeName)
        TextView tv_typeName;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_platform)
        TextView tv_platform;
        @BindView(R.id.tv_amount)
        TextView tv_amount;

        public TopViewHolder(View itemView) {
            super(itemView);

            // Fills the @BindView fields from this row's view, once per created holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
