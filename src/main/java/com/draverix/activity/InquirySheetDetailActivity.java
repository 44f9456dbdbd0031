/*
 * Shows one inquiry sheet. The InquiryListBean passed in the intent fills a header with the
 * sheet's number and time, and its status chooses the adapter that lists the goods. Status 0,
 * pending quotation, uses InquirySheetDetailAdapter. Status 1, quoted, uses
 * InquiryofferedDetailAdapter and also reveals the completed-order bar.
 */
package com.draverix.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallarel.library.RecyclerView.multiAdapter.WrapRecyclerView;
import com.draverix.adapter.InquirySheetDetailAdapter;
import com.draverix.adapter.InquiryofferedDetailAdapter;
import com.draverix.base.BaseActivity;
import com.draverix.bean.InquiryListBean;
import com.draverix.mall.R;

/**
 * 询价单详情
 */
public class InquirySheetDetailActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    RelativeLayout toolBar;
    @BindView(R.id.rv_list)
    WrapRecyclerView rvList;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_order_immediately)
    TextView tvOrderImmediately;
    @BindView(R.id.ll_completed_order)
    LinearLayout llCompletedOrder;
    /**
     * Holds this activity, used as the Context for the layout manager, the inflater and the
     * pending-quotation adapter.
     */
    private InquirySheetDetailActivity mContext;

    private TextView tvSheetNum;
    private TextView tvSheetTime;
    private TextView tvSheetState;
    private TextView tvLimitedPeriod;

    private InquirySheetDetailAdapter sheetDetailAdapter;
    private InquiryofferedDetailAdapter offeredDetailAdapter;

    private InquiryListBean inquiryListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiry_sheet_detail);
        ButterKnife.bind(this);

        mContext = this;

        //传递的 bean
        inquiryListBean = (InquiryListBean) getIntent().getSerializableExtra("bean");
        // The caller must put a serialized InquiryListBean under "bean", because the header
        // assignments below use it directly.
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setHasFixedSize(true);

        //头部视图
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_list_header_sheet, rvList, false);
        //询价编号
        tvSheetNum = (TextView) inflate.findViewById(R.id.tv_sheet_num);
        //询价时间
        tvSheetTime = (TextView) inflate.findViewById(R.id.tv_sheet_time);
        //询价状态
        tvSheetState = (TextView) inflate.findViewById(R.id.tv_sheet_state);
        //报价有效期
        tvLimitedPeriod = (TextView) inflate.findViewById(R.id.tv_limited_period);

        //赋值
        tvSheetNum.setText(inquiryListBean.getInquiryNumber());
        tvSheetTime.setText(inquiryListBean.getInquiryTime());

        // Any status other than 0 or 1 sets no adapter and leaves the state label as the header
        // layout defines it.
        if (inquiryListBean.getStatus()==0) {//待报价 0
            sheetDetailAdapter=new InquirySheetDetailAdapter(mContext, inquiryListBean.getGoodsList());
            rvList.setAdapter(sheetDetailAdapter);
            tvSheetState.setText(getString(R.string.pending_quotation));
        } else if(inquiryListBean.getStatus()==1){//已报价 1
            offeredDetailAdapter = new InquiryofferedDetailAdapter(inquiryListBean.getGoodsList());
            rvList.setAdapter(offeredDetailAdapter);
            tvSheetState.setText(getString(R.string.quoted_price));
            // Only the quoted case shows the completed-order bar; otherwise the bar keeps its
            // layout visibility.
            llCompletedOrder.setVisibility(View.VISIBLE);
        }

        // The header was inflated with rvList as parent for its layout params but not attached, so
        // it is added here as a WrapRecyclerView header.
        rvList.addHeaderView(inflate);
    }
}
