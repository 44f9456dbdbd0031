/*
 * Shows the offered goods of an inquiry as recycler rows where the user can tick items and change
 * quantities. Ticks live in the adapter's own set and quantities are written back into the item
 * beans, so both survive row recycling. convert re-reads both on every bind rather than trusting
 * what the recycled views still show. Each row also shows a price formatted by the library helper.
 */
package com.draverix.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.tallarel.library.RecyclerView.multiAdapter.MultiRecyclerAdapter;
import com.tallarel.library.RecyclerView.multiAdapter.MultiRecyclerHolder;
import com.tallarel.library.Utils.TxtUtils;
import com.tallarel.library.View.CounterView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.draverix.bean.InquiryListBean;
import com.draverix.mall.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InquiryofferedDetailAdapter extends MultiRecyclerAdapter<InquiryListBean.GoodsListBean> {

    /** The ticked goods; a recycled row takes its tick from here, not from the previous item. */
    private final Set<InquiryListBean.GoodsListBean> checkedItems = new HashSet<>();

    public InquiryofferedDetailAdapter(List<InquiryListBean.GoodsListBean> datas) {
        super(datas, R.layout.adapter_inquiry_offered_detail);
    }

    @Override
    public void convert(MultiRecyclerHolder holder, final InquiryListBean.GoodsListBean item) {
        TextView tv_product_price = holder.getView(R.id.tv_product_price);
        CheckBox cb_check = holder.getView(R.id.cb_check);
        TextView tv_sheet_time = holder.getView(R.id.tv_sheet_time);
        TextView tv_product_name = holder.getView(R.id.tv_product_name);
        TextView tv_product_code = holder.getView(R.id.tv_product_code);
        SimpleDraweeView sdv_img = holder.getView(R.id.sdv_img);
        final CounterView counter_view = holder.getView(R.id.counter_view);
        sdv_img.setImageURI("http:" + item.getGoodsThumb());
        tv_product_price.setText(TxtUtils.setRedYMoney(item.getGoodsPrice()));
        tv_sheet_time.setText(item.getValidTime());
        tv_product_name.setText(item.getGoodsName());
        tv_product_code.setText("订货编号：" + item.getGoodsSku());
        // The old listener is removed before setChecked. Otherwise, restoring the tick for this
        // item would fire the listener bound for the row's previous item and add or remove that
        // item from the set.
        cb_check.setOnCheckedChangeListener(null);
        cb_check.setChecked(checkedItems.contains(item));
        cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The set changes only here, from user ticks. Nothing in this file clears it, so
                // an entry stays until its row is unticked.
                if (isChecked) {
                    checkedItems.add(item);
                } else {
                    checkedItems.remove(item);
                }
            }
        });
        // Seeds the counter from the item's quantity on each bind; each step of the counter is
        // written back to the item, so a rebound row keeps the user's quantity.
        counter_view.setCurrentNum(item.getQuantity());
        counter_view.setOnCutClickListener(new CounterView.OnCutClickListener() {
            @Override
            public void cutClick() {
                // Copies the counter's current number into the item when the decrease control is
                // clicked; the add listener below does the same for increases.
                item.setQuantity(counter_view.getCurrentNum());
            }
        });
        counter_view.setOnAddClickListener(new CounterView.OnAddClickListener() {
            @Override
            public void addClick() {
                item.setQuantity(counter_view.getCurrentNum());
            }
        });
    }
}
