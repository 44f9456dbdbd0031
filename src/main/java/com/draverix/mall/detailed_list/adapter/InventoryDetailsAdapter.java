/*
 * Shows one row per bean in the caller's list, with product text, price, image, a quantity stepper
 * and a check box. Row state lives on the beans. The stepper writes the new quantity into its
 * bean, and the check box flips its bean's checked flag. Only after that is the optional
 * ValueChangeListener told, so it can recompute totals from the list. The stepper listener is
 * attached once, when the row view is created, and looks up the row's position when the event
 * fires. The check-box listener is set again on each bind for that row's bean.
 */
package com.draverix.mall.detailed_list.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.mall.R;
import com.draverix.mall.entity.InventoryDetailsListBean;
import com.draverix.mall.util.ImageLoaderUtil;
import com.draverix.mall.widget.AmountView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Shows the goods of one list: check box, picture, name, SKU, price and quantity. Checking a row
 * or changing its quantity is reported to the listener; the check state lives on the bean.
 */
public class InventoryDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list itself. The adapter reads beans from it and writes quantity and checked
     * state back into them.
     */
    private List<InventoryDetailsListBean> mList;
    private Context mContext;
    /**
     * May stay null; both callbacks are skipped then.
     */
    private ValueChangeListener mvalueChangeListener;

    public InventoryDetailsAdapter(Context context, List<InventoryDetailsListBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View topView = LayoutInflater.from(mContext).inflate(R.layout.inventory_details_item, parent, false);
        final TopViewHolder holder = new TopViewHolder(topView);
        // Added once per row view: the AmountView keeps every listener it is given.
        holder.ss_num.addOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // The position is read when the event fires, not captured at creation, because the
                // view is recycled across rows. NO_POSITION means the row is no longer bound to
                // data.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                mList.get(position).setNumber(amount);
                if (null != mvalueChangeListener) {
                    // The position-specific update comes first, then the general change that both
                    // quantity and check changes send.
                    mvalueChangeListener.onUpdateProductNumber(position);
                    mvalueChangeListener.onValueChange();
                }
            }

            @Override
            public void errorMsg(String msg) {
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final TopViewHolder topHolder = (TopViewHolder) holder;
        final InventoryDetailsListBean listBean = mList.get(position);

        topHolder.tv_productName.setText(listBean.getProductName());
        topHolder.tv_productSku.setText(listBean.getProductSku());
        // A price of 0 means the product is sold by inquiry.
        if (listBean.getProductPrice() > 0) {
            // Two decimals, e.g. 12.5 shows as ¥12.50.
            topHolder.tv_productPrice.setText("¥" + String.format("%.2f", listBean.getProductPrice()));
        } else {
            topHolder.tv_productPrice.setText("询价");
        }
        ImageLoaderUtil.load(mContext, topHolder.iv_image, listBean.getProductImg());

        // The minimum order quantity, raised to at least 1: 0 gives 1, 5 gives 5.
        topHolder.ss_num.setMin(Math.max(listBean.getProSkuMinOrderNum(), 1));
        topHolder.ss_num.setCurrentNum(listBean.getNumber());

        topHolder.cb_select.setChecked(listBean.isChecked());
        topHolder.cb_select.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The bean holds the state. It is flipped first, then the box is set from it, so
                // the two stay equal.
                listBean.setChecked(!listBean.isChecked());
                topHolder.cb_select.setChecked(listBean.isChecked());
                if (null != mvalueChangeListener) {
                    mvalueChangeListener.onValueChange();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface ValueChangeListener {
        void onValueChange();

        /**
         * Sent only for quantity changes, with the row's adapter position.
         */
        void onUpdateProductNumber(int position);
    }

    public void setOnValueChangeListener(ValueChangeListener valueChangeListener) {
        this.mvalueChangeListener = valueChangeListener;
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_select)
        CheckBox cb_select;
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_productName)
        TextView tv_productName;
        @BindView(R.id.tv_productSku)
        TextView tv_productSku;
        @BindView(R.id.tv_productPrice)
        TextView tv_productPrice;
        @BindView(R.id.ss_num)
        AmountView ss_num;
        @BindView(R.id.rl_item)
        LinearLayout rl_item;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
