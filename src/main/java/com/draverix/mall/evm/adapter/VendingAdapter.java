/*
 * Shows a list of warehouse stock entries, each row with a name built from the entry's code and a
 * button whose text, colour and enabled state depend on permission, remaining stock and whether
 * the row is the chosen entry. The caller passes the list and the chosen entry to the constructor,
 * then registers an ItemInterface through setItemInterface. A tap on a row's select area reports
 * that row's position back through the interface.
 */
package com.draverix.mall.evm.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draverix.mall.R;
import com.draverix.mall.evm.entity.Stock;

import java.util.ArrayList;
import java.util.List;

public class VendingAdapter extends RecyclerView.Adapter<VendingAdapter.ViewHolder> {

    private List<Stock> mResults = new ArrayList<>();
    private Context mContext;
    private ItemInterface mItemInterface;
    /**
     * Entry currently chosen by the caller. It may be null, and then no row shows the selected
     * state. Rows are matched to it by code, not by identity.
     */
    private Stock mStock;

    public VendingAdapter(Context context, List<Stock> stockList,Stock stock) {
        mContext = context;
        mResults = stockList;
        mStock = stock;
    }

    @Override
    public int getItemCount() {
        return mResults.size();
    }

    @NonNull
    @Override
    public VendingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewType_Item = LayoutInflater.from(mContext).inflate(R.layout.adapter_vending, parent, false);
        return new VendingAdapter.ViewHolder(viewType_Item);
    }

    @Override
    public void onBindViewHolder(@NonNull VendingAdapter.ViewHolder holder, int position) {

        Stock stock = mResults.get(position);

        if (TextUtils.isEmpty(stock.getCode())){
            holder.stockName.setText("");
        }else {
            // A non-empty code gets the suffix "小仓库" (small warehouse), so code A1 becomes
            // "A1小仓库".
            holder.stockName.setText(stock.getCode() + "小仓库");
        }

        // Button states, in order: a power flag other than "1" gives a gray "没有权限" (no permission)
        // label. Flag "1" with stock of 0 or less gives a disabled gray "库存不足" (out of stock).
        // Flag "1" with positive stock is enabled, showing "已选择" (selected) when its code equals
        // the chosen entry's code and a red "选择" (select) otherwise.
        if (stock.getPowerFlag() != null && stock.getPowerFlag().equals("1")) {
            if (stock.getStock() > 0) {
                holder.selectText.setEnabled(true);
                if (mStock != null){
                    if (mStock.getCode().equals(stock.getCode())){
                        holder.selectText.setText("已选择");
                        holder.selectText.setTextColor(mContext.getResources().getColor(R.color.zkhRed));
                        holder.selectText.setBackground(mContext.getResources().getDrawable(R.drawable.color_e1e1e1_solid_radius));
                    }else {
                        holder.selectText.setTextColor(mContext.getResources().getColor(R.color.white));
                        holder.selectText.setText("选择");
                        holder.selectText.setBackground(mContext.getResources().getDrawable(R.drawable.red_solid_radius));
                    }
                }else {
                    holder.selectText.setTextColor(mContext.getResources().getColor(R.color.white));
                    holder.selectText.setText("选择");
                    holder.selectText.setBackground(mContext.getResources().getDrawable(R.drawable.red_solid_radius));
                }
            } else {
                holder.selectText.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.selectText.setEnabled(false);
                holder.selectText.setText("库存不足");
                holder.selectText.setBackground(mContext.getResources().getDrawable(R.drawable.gray_solid_radius));
            }
        } else {
            holder.selectText.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.selectText.setText("没有权限");
            holder.selectText.setBackground(mContext.getResources().getDrawable(R.drawable.gray_solid_radius));
        }


        // The listener is set in every state above, with no check of permission or stock. The
        // position is read at tap time through getLayoutPosition, not captured from this bind.
        // setItemInterface must have been called before any tap.
        holder.selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemInterface.onSelect(holder.getLayoutPosition());
        }});

    }

    /**
     * Every position gets its own view type, so a holder made for one row is never reused for
     * another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView stockName;
        TextView selectText;
        LinearLayout selectLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            stockName = itemView.findViewById(R.id.stack_name);
            selectText = itemView.findViewById(R.id.select_text);
            selectLayout = itemView.findViewById(R.id.select_layout);
        }

    }

    public interface ItemInterface{
        void onSelect(int position);
    }

    public void setItemInterface(ItemInterface itemInterface){
        mItemInterface = itemInterface;
    }

}
