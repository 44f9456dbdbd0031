/*
 * Shows a paged list of inquiry sheets, filtered by the int argument set in getInstance. fetchData
 * calls autoRefresh, whose listener resets the page to 1 and calls setInquiry. Load-more
 * increments the page and requests again. Replies tagged 19 clear or extend the list that the
 * adapter reads, and a page of fewer than 20 items stops load-more. Errors roll the page back, and
 * both paths switch between the empty image and the list. A scroll listener shows a back-to-top
 * button after one screen height.
 */
package com.draverix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.tallarel.library.RecyclerView.multiAdapter.MultiRecyclerAdapter;
import com.tallarel.library.RecyclerView.multiAdapter.WrapRecyclerView;
import com.tallarel.library.Utils.PixelUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.draverix.activity.InquirySheetDetailActivity;
import com.draverix.adapter.InquirySheetAdapter;
import com.draverix.base.BasePageFragment;
import com.draverix.bean.InquiryListBean;
import com.draverix.mall.R;
import com.draverix.net.HttpGet;
import com.draverix.net.HttpParams;

import java.util.LinkedList;
import java.util.List;

public class InquirySheetFragment extends BasePageFragment {

    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.rv_list)
    WrapRecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    private LinearLayoutManager linearLayoutManager;
    private InquirySheetAdapter inquirySheetAdapter;
    /**
     * The adapter holds this same list, so it is only cleared and added to in place and must not
     * be reassigned.
     */
    List<InquiryListBean> inquiryListBeens = new LinkedList<>();
    @BindView(R.id.top)
    ImageView top;
    private int scrollHeight;
    /**
     * One-based page number. It is incremented before a load-more request and decremented again if
     * that request fails.
     */
    private int pageIndex = 1;

    /**
     * The type is stored under "inquiry_sheet_key". setInquiry sends no status for 0, and type
     * minus 1 otherwise.
     */
    public static InquirySheetFragment getInstance(int inquirySheetType) {
        InquirySheetFragment inquirySheetFragment = new InquirySheetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("inquiry_sheet_key", inquirySheetType);
        inquirySheetFragment.setArguments(bundle);
        return inquirySheetFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inquiry_sheet, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        scrollHeight = PixelUtil.getScreenHigh(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(linearLayoutManager);
        inquirySheetAdapter = new InquirySheetAdapter(inquiryListBeens);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(inquirySheetAdapter);
        initClick();
        return view;
    }

    public void initClick() {
        inquirySheetAdapter.setOnItemClickListener(new MultiRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(getActivity(), InquirySheetDetailActivity.class);
                intent.putExtra("bean", inquiryListBeens.get(position));
                // Forwards the same type to the detail screen, with -1 if the argument is absent.
                intent.putExtra("inquiry_sheet_key", getArguments().getInt("inquiry_sheet_key", -1));
                startActivity(intent);
            }
        });
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Uses the estimated scroll offset from getScollYDistance against one screen
                // height.
                if (getScollYDistance() > scrollHeight) {
                    top.setVisibility(View.VISIBLE);
                } else {
                    top.setVisibility(View.GONE);
                }
            }
        });
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rvList.scrollToPosition(0);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh ends any pending load-more and re-enables load-more, since an earlier
                // short page may have disabled it. It then restarts from page 1.
                refreshLayout.finishLoadmore();
                refreshlayout.setLoadmoreFinished(false);
                pageIndex = 1;
                setInquiry(pageIndex);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more ends any pending refresh before asking for the next page.
                refreshLayout.finishRefresh();
                pageIndex++;
                setInquiry(pageIndex);
            }
        });
    }

    /**
     * 获取RecyclerView滑动测距离
     *
     * @return int
     */

    public int getScollYDistance() {
        // Assumes every item has the first visible item's height. For example, position 3 with
        // height 200 and top -50 gives 3*200+50 = 650.
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = linearLayoutManager.findViewByPosition(position);
        // no visible item (e.g. empty list)
        if (firstVisiableChildView == null) {
            return 0;
        }
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void fetchData() {
        // Fires the refresh listener, so the first page loads through the same path as a
        // pull-to-refresh.
        refreshLayout.autoRefresh();
    }


    @Override
    public void rr_success(String value, int tag) {
        switch (tag) {
            case 19://询单
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                // Uses pageIndex as it stands when the reply arrives. Page 1 replaces the list and
                // later pages append.
                if (pageIndex == 1) {
                    inquiryListBeens.clear();
                }
                List<InquiryListBean> listBeans = JSON.parseArray(value, InquiryListBean.class);
                if (listBeans != null) {
                    inquiryListBeens.addAll(listBeans);
                    // A full page of 20, the size requested, allows more loads; 13 items, for
                    // example, marks the end.
                    if (listBeans.size() < 20) {
                        refreshLayout.setLoadmoreFinished(true);
                    }
                }
                inquirySheetAdapter.notifyDataSetChanged();
                // The list is hidden as INVISIBLE rather than GONE, so it keeps its space while
                // the empty image shows.
                if (inquiryListBeens.size() == 0) {
                    ivNull.setVisibility(View.VISIBLE);
                    rvList.setVisibility(View.INVISIBLE);
                } else {
                    ivNull.setVisibility(View.INVISIBLE);
                    rvList.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void rr_error(String value, int tag) {
        super.rr_error(value, tag);
        // Only a failed inquiry page after the first is rolled back. For example, a failed load of
        // page 3 sets pageIndex back to 2, so the next load-more asks for page 3 again.
        if (tag == 19 && pageIndex > 1) {
            pageIndex--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        if (inquiryListBeens.size() == 0) {
            ivNull.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.INVISIBLE);
        } else {
            ivNull.setVisibility(View.INVISIBLE);
            rvList.setVisibility(View.VISIBLE);
        }
    }

    public void setInquiry(int page) {
        RequestParams requestParams = HttpParams.getParamCToken();
        // getInt without a default gives 0 when the key is missing, which means no status filter.
        // Type 2, for example, sends status 1.
        int i = getArguments().getInt("inquiry_sheet_key");
        if (i != 0)
            requestParams.addFormDataPart("status", i - 1);
        requestParams.addFormDataPart("page", page);
        requestParams.addFormDataPart("size", 20);
        // Tag 19 routes the reply to the inquiry branch of rr_success and rr_error.
        HttpGet.request(getActivity(), "https://mall-api.example/h5/inquiry?", requestParams, 19, this);
    }


}
