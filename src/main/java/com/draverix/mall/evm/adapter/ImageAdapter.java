/*
 * Shows the product images of one order's detail list as a row of images, one image view per
 * OrderDetail. A null list given to the constructor becomes an empty list, so the count is zero
 * instead of failing. Each bound row either shows a fixed picture or loads the item's picture path
 * through Glide. The shared request options fit the image to the center and show a placeholder
 * while it loads and when loading fails.
 */
package com.draverix.mall.evm.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.draverix.mall.R;
import com.draverix.mall.evm.entity.OrderDetail;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    private   List<OrderDetail> mResults = new ArrayList<>();
    private Context mContext;
    private ImageAdapter.ItemInterface mItemInterface;
    private RequestOptions mOptions;

    /**
     * Keeps the caller's list object, so later changes to that list show up after the next notify
     * call.
     */
    public ImageAdapter(Context context,List<OrderDetail> options) {
        this.mContext = context;
        this.mResults = options;
        if(mResults ==null){
            mResults = new ArrayList<>();
        }
        mOptions = new RequestOptions().fitCenter().placeholder(R.drawable.evm_placeholder).error(R.drawable.evm_placeholder);
    }

    @Override
    public int getItemCount() {
        return mResults.size();
    }

    @NonNull
    @Override
    public ImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_image, parent, false);
        final ImageAdapter.ViewHolder holder = new ImageAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ImageAdapter.ViewHolder holder, int position) {
        OrderDetail data =mResults.get(position);
        // TextUtils.isEmpty is true for both null and "", so an item with no path shows the fixed
        // evm_picture drawable and makes no network request.
        if (TextUtils.isEmpty(data.getProductPicPath())) {
            holder.mImageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.evm_picture));
        }else{
            Glide.with(mContext).applyDefaultRequestOptions(mOptions).load(data.getProductPicPath()).into(holder.mImageView);
        }

    }


    public void setItemInterface(ImageAdapter.ItemInterface listener) {
        mItemInterface = listener;
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the position it
     * was made for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView mImageView;

        public ViewHolder(View view) {
            super(view);
            mImageView = (ImageView) view.findViewById(R.id.image);
        }
    }

    public interface ItemInterface {
        /**
         * @param position item位置
         */
        void onSelect(int position);
    }
}
