/*
 * Shows a paged inquiry list in a RecyclerView inside an XRefreshView, loading pages from the same
 * request as the other inquiry lists but with a leading 3 argument. A tap on a row or its transfer
 * button opens that inquiry's detail screen. initEventAndData wires the refresh gestures and the
 * adapter, then loads page 1. Pull-down resets page to 1 and load-more increments it, and both
 * then call getDataForNet. Each response applies only if page still equals the page it asked for.
 * An empty or failed later page moves page back by one.
 */
package com.draverix.mall.inquiry.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseNormalFragment;
import com.draverix.mall.entity.InquiryEntity;
import com.draverix.mall.inquiry.adapter.OverPriceAdapter;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

public class OverPriceFragment extends BaseNormalFragment {

    @BindView(R.id.my_recyclerView)
    RecyclerView my_recyclerView;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.iv_no)
    ImageView iv_no;
    /**
     * Given to the adapter at construction and only cleared or appended to afterwards, so adapter
     * positions index straight into it.
     */
    private List<InquiryEntity> mList = new ArrayList<>();
    private OverPriceAdapter overPriceAdapter;
    /**
     * Page that the next or current request asks for; starts at 1.
     */
    private int page = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_over_price;
    }

    public enum PULL_TYPE {
        /**
         * 上拉，下拉，初始
         */
        PULL_UP,
        PULL_DOWN,
        NORMAL
    }
    /**
     * Starts as NORMAL; onRefresh sets PULL_DOWN and onLoadMore sets PULL_UP before requesting.
     */
    private PULL_TYPE currentType = PULL_TYPE.NORMAL;

    @Override
    protected void initEventAndData() {

        xRefreshView.setPullLoadEnable(true);
        // Automatic load-more means onLoadMore can run during a scroll, while an earlier request
        // is still pending.
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                page = 1;
                // Stopped at once; the response callbacks stop both spinners again.
                xRefreshView.stopRefresh();
                currentType = PULL_TYPE.PULL_DOWN;
                getDataForNet();

            }

            @Override
            public void onLoadMore(boolean isPullDown) {
                // Incremented before the request; e.g. from page 1 this asks for page 2.
                page++;
                currentType = PULL_TYPE.PULL_UP;
                getDataForNet();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        my_recyclerView.setLayoutManager(manager);

        overPriceAdapter = new OverPriceAdapter(getContext(),mList );
        my_recyclerView.setAdapter(overPriceAdapter);

        overPriceAdapter.setOnItemClickListener(mOnItemClickListener);
        overPriceAdapter.setOntransferButtonClickListener(mOntransferButtonClickListener);

        // Initial page-1 load, after the adapter is attached so the response can notify it.
        getDataForNet();

    }

    /**
     * Any load-more still pending then fails the page check in getDataForNet and is ignored,
     * unless page has climbed back to its number first.
     */
    public void regfresh() {
        // Loads page 1 again, as a pull-down refresh does.
        page = 1;
        getDataForNet();
    }


    private void getDataForNet() {
        // Kept so the callbacks can tell whether page changed while the request was out.
        final int requestPage = page;
        // 3 is the only difference from AllFragment's request; page and 5 follow as there.
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getInquiryEntity(3, page, 5), new OnResponseListener<List<InquiryEntity>>() {
            @Override
            public void onSucceed(List<InquiryEntity> result) {
                // Ignored once the fragment has no activity, as getContext is then unavailable for
                // the toast.
                if (getActivity() == null) return;
                // Null once OverPriceFragment_ViewBinding.unbind has run.
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                // A refresh since this request was sent makes its page outdated.
                if (requestPage != page) return;
                if (result != null && result.size() > 0) {
                    // Page 1 replaces the items and later pages append; 5 held plus 5 on page 2
                    // gives 10.
                    if (page == 1) {
                        mList.clear();
                        mList.addAll(result);
                        overPriceAdapter.notifyDataSetChanged();
                    } else {
                        mList.addAll(result);
                        overPriceAdapter.notifyDataSetChanged();
                    }
                    iv_no.setVisibility(View.GONE);
                } else {
                    // End of data on a later page: a load-more for page 3 that returns nothing
                    // shows the toast and puts page back to 2. An empty page 1 keeps any held
                    // items.
                    if (page > 1) {
                        ToastUtils.showShort(getContext(), "没有更多数据了");
                        page--;
                    }
                    if (mList.size() == 0) {
                        iv_no.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailed(String error) {
                if (getActivity() == null) return;
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                if (requestPage != page) return;
                // Rolled back so a retry asks for the same page; page 1 stays 1 with its old
                // items.
                if (page > 1) {
                    page--;
                }
                if (mList.size() == 0) {
                    iv_no.setVisibility(View.VISIBLE);
                }
                ToastUtils.showShort(getContext(), "请求失败请重试！");
            }
        }, true);
    }

    /**
     * Looks up the mList item at the tapped position and opens its detail screen by inquiry
     * number.
     */
    OverPriceAdapter.OnItemClickListener mOnItemClickListener = new OverPriceAdapter.OnItemClickListener() {
        @Override
        public void onItemClickListener(int position) {
            String inquiryNumber = mList.get(position).getInquiryNumber();
            Navigate.startInquiryDetailActivity(getContext(),inquiryNumber);
        }

    };

    /**
     * The transfer button opens the same detail screen as a row tap.
     */
    OverPriceAdapter.OntransferButtonClickListener mOntransferButtonClickListener = new OverPriceAdapter.OntransferButtonClickListener() {
        @Override
        public void OntransferButtonClick(int position) {
            String inquiryNumber = mList.get(position).getInquiryNumber();
            Navigate.startInquiryDetailActivity(getContext(), inquiryNumber);
        }
    };

}
