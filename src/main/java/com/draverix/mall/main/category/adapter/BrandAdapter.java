/*
 * Shows a list of brands in a RecyclerView, one brand_item row each, with an initial-letter label
 * at the start of each letter group and a header block on the first row only. onBindViewHolder
 * reads the name, initial and image URL from the BrandEntity at the position, and compares the
 * initial with the previous entry's to decide whether the letter shows. Row taps go to the
 * listener set through setOnItemClickListener, which receives the bound position. The list is held
 * by reference, so changes the caller makes appear only after the adapter is notified.
 */
package com.draverix.mall.main.category.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.commonlib.util.StringUtils;
import com.draverix.mall.R;
import com.draverix.mall.entity.BrandEntity;
import com.draverix.mall.util.ImageLoaderUtil;

import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<BrandEntity> mList;

    /**
     * The list is stored, not copied; its order decides the letter grouping, so entries that share
     * an initial must be adjacent to be grouped.
     */
    public BrandAdapter(Context mContext, List<BrandEntity> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.brand_item, parent, false);
        RecyclerView.ViewHolder holder = new TopViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TopViewHolder topHolder = (TopViewHolder) holder;
        BrandEntity brand = mList.get(position);
        String brandName = brand.getBrandName();
        String firstWord = brand.getFirstWord();
        String imageUrl = brand.getImageUrl();

        // Show the initial letter only on the first brand of each letter group
        if (position > 0) {
            if (!TextUtils.isEmpty(firstWord)) {
                // For example, with initials A, A, B, row 1 hides its letter because row 0 is also
                // A, while row 2 shows B. An empty or null initial always hides the letter on rows
                // after the first.
                if (firstWord.equals(mList.get(position - 1).getFirstWord())) {
                    topHolder.tv_first_word.setVisibility(View.GONE);
                } else {
                    topHolder.tv_first_word.setVisibility(View.VISIBLE);
                }
            } else {
                topHolder.tv_first_word.setVisibility(View.GONE);
            }
            // The header block belongs only to row 0; it is hidden explicitly because a recycled
            // holder may still be VISIBLE from row 0.
            topHolder.ll_heard.setVisibility(View.GONE);
        } else {
            // Row 0 shows its letter even when the initial is empty, because there is no earlier
            // row to compare with.
            topHolder.tv_first_word.setVisibility(View.VISIBLE);
            topHolder.ll_heard.setVisibility(View.VISIBLE);
        }

        // With no URL, Glide's clear cancels any load still running for this recycled ImageView,
        // so a late image from a previous row cannot replace the fallback drawable.
        if (!StringUtils.isEmpty(imageUrl)){
            ImageLoaderUtil.load(mContext, topHolder.imageview, imageUrl, R.drawable.img_fallback_brand);
        } else {
            Glide.with(mContext).clear(topHolder.imageview);
            topHolder.imageview.setImageResource(R.drawable.img_fallback_brand);
        }
        topHolder.tv_first_word.setText(firstWord);
        topHolder.tv_brandName.setText(brandName);

        // position is captured at bind time, and the listener reports that index into mList.
        topHolder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_first_word)
        TextView tv_first_word;
        @BindView(R.id.tv_brandName)
        TextView tv_brandName;
        @BindView(R.id.imageview)
        ImageView imageview;
        @BindView(R.id.rl_item)
        RelativeLayout rl_item;
        @BindView(R.id.ll_heard)
        LinearLayout ll_heard;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for row taps; the int is the bound position in the brand list.
     */
    public interface MyItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    private MyItemClickListener mItemClickListener;

    public void setOnItemClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }
}
