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

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.commonlib.util.StringUtils;
import com.draverix.mall.R;
import com.draverix.mall.entity.Brand;
import com.draverix.mall.util.ImageLoaderUtil;
import com.draverix.mall.widget.recyclerview.OnListItemClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Home hot brands grid: one logo and name per brand; a tap hands the brand to the listener.
 */
public class HotBrandAdapter extends RecyclerView.Adapter<HotBrandAdapter.TopViewHolder> {

    private List<Brand> mData = new ArrayList<>();
    private OnListItemClick<Brand> mListener;

    /**
     * Replaces the shown brands; null shows none.
     */
    public void setData(List<Brand> data) {
        mData = data == null ? new ArrayList<Brand>() : data;
        notifyDataSetChanged();
    }

    public void setMListener(OnListItemClick<Brand> listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public TopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_brand, parent, false);
        return new TopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopViewHolder holder, int position) {
        final Brand brand = mData.get(position);
        holder.tv_brandName.setText(brand.getBrandName());
        if (!StringUtils.isEmpty(brand.getBrandImg())) {
            ImageLoaderUtil.load(holder.itemView.getContext(), holder.iv_image, brand.getBrandImg(), R.drawable.img_fallback_brand);
        } else {
            holder.iv_image.setImageResource(R.drawable.img_fallback_brand);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mListener != null) {
                    mListener.onClick(brand);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_brandName)
        TextView tv_brandName;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
