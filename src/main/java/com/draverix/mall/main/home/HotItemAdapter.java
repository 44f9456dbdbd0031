/*
 * Shows recommended goods on the home screen: onCreateViewHolder inflates an item_home_recommend
 * row into a TopViewHolder, and bind writes one Recommend's name and prices and loads its
 * thumbnail into it.
 */
package com.draverix.mall.main.home;

import android.graphics.Paint;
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
import com.draverix.mall.entity.Recommend;
import com.draverix.mall.util.ImageLoaderUtil;

/**
 * Home recommended goods: picture, name, price, and the original price struck through when it is
 * above the price; a tap hands the goods to the listener.
 */
public class HotItemAdapter extends HomeListAdapter<Recommend, HotItemAdapter.TopViewHolder> {

    @NonNull
    @Override
    public TopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_recommend, parent, false);
        return new TopViewHolder(view);
    }

    @Override
    protected void bind(TopViewHolder holder, Recommend recommend) {
        holder.tv_goodsName.setText(recommend.getGoodsName());
        // Both prices go through the money_format string resource, so a change to that resource
        // changes both.
        holder.tv_goodsPrice.setText(holder.itemView.getResources().getString(R.string.money_format, recommend.getGoodsPrice()));
        // Strictly greater: an original price of 120 with a price of 99 is shown struck through,
        // while 100 with 100, or any lower original price, hides the view.
        if (recommend.getGoodsOrgPrice() > recommend.getGoodsPrice()) {
            holder.tv_goodsOrgPrice.setVisibility(View.VISIBLE);
            holder.tv_goodsOrgPrice.setText(holder.itemView.getResources().getString(R.string.money_format, recommend.getGoodsOrgPrice()));
            // setFlags replaces every paint flag, so anti-aliasing is set together with the
            // strike-through to keep it.
            holder.tv_goodsOrgPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            // Rows are recycled, so this branch must hide a view that a previous item may have
            // made visible.
            holder.tv_goodsOrgPrice.setVisibility(View.GONE);
        }
        // the placeholder also shows for an entry without a picture
        ImageLoaderUtil.load(holder.itemView.getContext(), holder.iv_image, recommend.getGoodsThumb(), R.drawable.hint_icon);
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_goodsName)
        TextView tv_goodsName;
        @BindView(R.id.tv_goodsPrice)
        TextView tv_goodsPrice;
        @BindView(R.id.tv_goodsOrgPrice)
        TextView tv_goodsOrgPrice;

        public TopViewHolder(View view) {
            super(view);
            // Fills the four view fields that bind reads; it must run before bind.
            ButterKnife.bind(this, view);
        }
    }
}
