/*
 * Renders each inquiry as a card with its number, the first product's name and image, a product
 * count, a status label, and a price total summed over all its goods. Status 0 hides the price and
 * the change row, and status 1 shows them. The change button passes the row's layout position to a
 * registered listener.
 */
package com.draverix.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallarel.library.RecyclerView.multiAdapter.MultiRecyclerAdapter;
import com.tallarel.library.RecyclerView.multiAdapter.MultiRecyclerHolder;
import com.tallarel.library.Utils.TxtUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.draverix.bean.InquiryListBean;
import com.draverix.mall.R;

import java.util.List;

public class InquirySheetAdapter extends MultiRecyclerAdapter<InquiryListBean> {

    private OnChangeSheetClickListener onChangeSheetClickListener;

    public void setOnChangeSheetClickListener(OnChangeSheetClickListener onChangeSheetClickListener) {
        this.onChangeSheetClickListener = onChangeSheetClickListener;
    }

    public InquirySheetAdapter(List<InquiryListBean> datas) {
        super(datas, R.layout.adapter_inquiry_sheet);
    }

    @Override
    public void convert(final MultiRecyclerHolder holder, InquiryListBean data) {
        TextView tv_sheet_num = (TextView) holder.getView(R.id.tv_sheet_num);
        TextView tv_sheet_state = (TextView) holder.getView(R.id.tv_sheet_state);
        TextView tv_product_name = (TextView) holder.getView(R.id.tv_product_name);
        TextView tv_product_allnum = (TextView) holder.getView(R.id.tv_product_allnum);
        TextView tv_product_price = (TextView) holder.getView(R.id.tv_product_price);
        TextView tv_total = (TextView) holder.getView(R.id.tv_total);
        TextView tv_change_sheet = (TextView) holder.getView(R.id.tv_change_sheet);
        SimpleDraweeView sdv_img = (SimpleDraweeView) holder.getView(R.id.sdv_img);
        RelativeLayout rl_change = (RelativeLayout) holder.getView(R.id.rl_change);

        tv_sheet_num.setText(data.getInquiryNumber());
        // Expects at least one goods entry, since the first one supplies the name and the
        // thumbnail.
        tv_product_name.setText(data.getGoodsList().get(0).getGoodsName());
        // An http: prefix is added, so the thumbnail value is expected as a scheme-relative
        // address starting with //.
        sdv_img.setImageURI("http:" + data.getGoodsList().get(0).getGoodsThumb());
        tv_product_allnum.setText("共" + data.getGoodsList().size() + "种产品");
        // Status values other than 0 and 1 change none of these views, so a reused holder keeps
        // what it showed last.
        switch (data.getStatus()) {
            case 0:
                tv_sheet_state.setText("待报价");
                tv_total.setVisibility(View.INVISIBLE);
                tv_product_price.setVisibility(View.INVISIBLE);
                rl_change.setVisibility(View.GONE);
                break;
            case 1:
                tv_sheet_state.setText("已报价");
                tv_total.setVisibility(View.VISIBLE);
                tv_product_price.setVisibility(View.VISIBLE);
                rl_change.setVisibility(View.VISIBLE);
                break;
        }
        // The total is the sum of price times quantity, e.g. 2 × 3.5 plus 1 × 10 gives 17.0.
        float allPrice = 0;
        for (InquiryListBean.GoodsListBean goods : data.getGoodsList()) {
            allPrice = allPrice + (goods.getGoodsPrice() * goods.getQuantity());
        }
        // The text is set even when the view is hidden for status 0, so the value is already in
        // place when the view is shown.
        tv_product_price.setText(TxtUtils.setRedMoney(allPrice));
        tv_change_sheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChangeSheetClickListener != null) {
                    // The position is read at click time, so it reflects the row's current index.
                    onChangeSheetClickListener.changeSheetClick(holder.getLayoutPosition());
                }
            }
        });

    }

    public interface OnChangeSheetClickListener {
        void changeSheetClick(int position);
    }
}
