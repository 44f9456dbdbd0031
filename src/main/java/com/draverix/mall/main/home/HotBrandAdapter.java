/*
 * Shows brands on the home screen: onCreateViewHolder inflates an item_home_brand row and wraps it
 * in a TopViewHolder, whose constructor fills its view fields, and bind writes one Brand's name
 * and loads its picture into those fields.
 */
package com.draverix.mall.main.home;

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
import com.draverix.mall.entity.Brand;
import com.draverix.mall.util.ImageLoaderUtil;

/**
 * Home hot brands grid: one logo and name per brand; a tap hands the brand to the listener.
 */
public class HotBrandAdapter extends HomeListAdapter<Brand, HotBrandAdapter.TopViewHolder> {

    @NonNull
    @Override
    public TopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_brand, parent, false);
        return new TopViewHolder(view);
    }

    @Override
    protected void bind(TopViewHolder holder, Brand brand) {
        holder.tv_brandName.setText(brand.getBrandName());
        // the placeholder also shows for an entry without a picture
        ImageLoaderUtil.load(holder.itemView.getContext(), holder.iv_image, brand.getBrandImg(), R.drawable.img_fallback_brand);
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_brandName)
        TextView tv_brandName;

        public TopViewHolder(View view) {
            super(view);
            // Must run in the constructor: bind reads iv_image and tv_brandName, which stay null
            // until this lookup fills them.
            ButterKnife.bind(this, view);
        }
    }
}
