/*
 * Binds each goods entry of an inquiry to one row of a recycler list. The thumbnail, valid time,
 * name, order code and quantity come from the item, and the status label is a fixed text that does
 * not depend on the item. The base adapter is given the data list and the row layout, and it calls
 * convert once for every row it shows.
 */
package com.draverix.adapter;

import android.content.Context;
import android.widget.TextView;

import com.tallarel.library.RecyclerView.multiAdapter.MultiRecyclerAdapter;
import com.tallarel.library.RecyclerView.multiAdapter.MultiRecyclerHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.draverix.bean.InquiryListBean;
import com.draverix.mall.R;

import java.util.List;

public class InquirySheetDetailAdapter extends MultiRecyclerAdapter<InquiryListBean.GoodsListBean> {

    private Context mContext;

    public InquirySheetDetailAdapter(Context context, List<InquiryListBean.GoodsListBean> datas) {
        super(datas, R.layout.adapter_inquiry_sheet_detail);
        this.mContext = context;
    }

    @Override
    public void convert(MultiRecyclerHolder holder, final InquiryListBean.GoodsListBean item) {
        TextView tv_sheet_time = holder.getView(R.id.tv_sheet_time);
        TextView tv_sheet_state = holder.getView(R.id.tv_sheet_state);
        TextView tv_product_name = holder.getView(R.id.tv_product_name);
        TextView tv_product_code = holder.getView(R.id.tv_product_code);
        TextView tv_product_num = holder.getView(R.id.tv_product_num);
        SimpleDraweeView sdv_img = holder.getView(R.id.sdv_img);
        // The thumb value is appended to "http:", so it must hold the rest of the address, such as
        // one starting with "//".
        sdv_img.setImageURI("http:" + item.getGoodsThumb());
        tv_sheet_time.setText(item.getValidTime());
        tv_sheet_state.setText("待报价");
        tv_product_name.setText(item.getGoodsName());
        tv_product_code.setText("订货编号：" + item.getGoodsSku());
        tv_product_num.setText("x" + item.getQuantity());
    }
}
