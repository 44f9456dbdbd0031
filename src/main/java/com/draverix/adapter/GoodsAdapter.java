/*
 * Supplies a fixed ten goods rows to a RecyclerView, and every row shows the same fixed content.
 * Each row gets a coloured spec count, a struck-through original price, and a price string whose
 * currency sign and last two digits are resized. The holder finds its views through ButterKnife
 * when it is created.
 */
package com.draverix.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draverix.mall.R;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.MyViewHolder> {
    @Override
    public GoodsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GoodsAdapter.MyViewHolder holder = new GoodsAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Html.fromHtml turns the font tag into a colour span, so only the count is coloured.
        String skuText = "含<font color='#e50012'>2</font>个规格";
        holder.sku.setText(Html.fromHtml(skuText));
        // setFlags replaces all paint flags, leaving strike-through as the only flag on that
        // paint.
        holder.oprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        String price_text = "￥360.09";
        SpannableString spannableString = new SpannableString(price_text);
        // Span ends are exclusive: 0 to 1 covers the currency sign, and length-2 to length covers
        // the last two characters, e.g. for the seven-character price, indices 5 and 6 hold "09";
        // both are sized at 26 pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(26), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(26), price_text.length() - 2, price_text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.price.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    @Override
    public int getItemCount() {
        // The row count is constant and does not depend on any data.
        return 10;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.brand)
        TextView brand;
        @BindView(R.id.name)
        TextView name;
        @BindView(com.tallarel.library.R.id.image)
        ImageView image;
        @BindView(R.id.sku)
        TextView sku;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.oprice)
        TextView oprice;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
