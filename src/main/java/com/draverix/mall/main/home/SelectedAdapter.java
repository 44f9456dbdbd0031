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

import com.draverix.commonlib.util.StringUtils;
import com.draverix.mall.R;
import com.draverix.mall.entity.FineCategory;
import com.draverix.mall.util.ImageLoaderUtil;

/**
 * Home "fine categories": title, subtitle and picture per entry on a 4-span grid. The view type is
 * the entry's span: the first two entries take half a row each, the others a quarter, except in a
 * shorter last row, whose entries share the row out (two halves, or one whole row).
 */
public class SelectedAdapter extends HomeListAdapter<FineCategory, SelectedAdapter.TopViewHolder> {

    public static final int TYPE_HALF = 2;

    @Override
    public int getItemViewType(int position) {
        if (position < 2) return TYPE_HALF;
        int inRow = Math.min(4, mData.size() - 2 - (position - 2) / 4 * 4);
        return 4 / inRow;
    }

    @NonNull
    @Override
    public TopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_selected, parent, false);
        return new TopViewHolder(view);
    }

    @Override
    protected void bind(TopViewHolder holder, FineCategory fineCategory) {
        holder.tv_title.setText(StringUtils.isEmpty(fineCategory.getTitle()) ? fineCategory.getFineCategoryName() : fineCategory.getTitle());
        holder.tv_text.setText(fineCategory.getSubTitle());
        holder.tv_text.setVisibility(StringUtils.isEmpty(fineCategory.getSubTitle()) ? View.GONE : View.VISIBLE);
        // the placeholder also shows for an entry without a picture
        ImageLoaderUtil.load(holder.itemView.getContext(), holder.iv_image, fineCategory.getFineImg(), R.drawable.hint_icon);
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_text)
        TextView tv_text;
        @BindView(R.id.iv_image)
        ImageView iv_image;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
