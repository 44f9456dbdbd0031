/*
 * Shows the "income" integral records as a paged list with pull-to-refresh and automatic
 * load-more. The page field is set by the refresh listener and then read by getDataForNet, which
 * requests 10 records. The response callback replaces or extends mList, which the adapter reads
 * directly, and it undoes a page increment when a later page is empty or the request fails.
 */
package com.draverix.mall.main.mine.integral.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseNormalFragment;
import com.draverix.mall.entity.IntegralBean;
import com.draverix.mall.entity.IntegralListBean;
import com.draverix.mall.main.mine.integral.adapter.AllIntegralAdapter;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

public class IncomeIntegralFragment extends BaseNormalFragment {

    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.my_recyclerView)
    RecyclerView my_recyclerView;

    private AllIntegralAdapter allIntegralAdapter;

    /**
     * One-based page counter; only a successful non-empty response keeps an increment.
     */
    private int page = 1;
    /**
     * The adapter shares this instance, so all updates go through clear and addAll.
     */
    private List<IntegralListBean> mList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income_integral;
    }

    @Override
    protected void initEventAndData() {
        //上拉加载
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);

        // Load-more triggers while four rows are still left to scroll.
        xRefreshView.setPreLoadCount(4);


        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                //下拉刷新
                page = 1;
                // The header closes at once, and the old rows stay visible until the response
                // replaces them.
                xRefreshView.stopRefresh();

                getDataForNet();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                //上拉加载
                page++;
                getDataForNet();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        my_recyclerView.setLayoutManager(manager);

        allIntegralAdapter=new AllIntegralAdapter(getContext(),mList);

        my_recyclerView.setAdapter(allIntegralAdapter);


        // Initial fetch of page 1.
        getDataForNet();

    }

    private void getDataForNet() {

        // The "income" type string selects this list's records, with 10 per page.
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getIntegralBean("income",page,10), new OnResponseListener<IntegralBean>() {
            @Override
            public void onSucceed(IntegralBean integralBean) {
                // This skips all work if the response arrives once the fragment is detached.
                if (getActivity() == null) {
                    return;
                }
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }

                if (integralBean!=null) {
                    List<IntegralListBean> list = integralBean.getIntegralList();
                    if (list!=null&& list.size() > 0) {
                        // A refresh (page 1) clears the old rows before adding the new ones.
                        if (page == 1) {
                            mList.clear();
                            mList.addAll(list);

                            allIntegralAdapter.notifyDataSetChanged();
                        } else {
                            mList.addAll(list);

                            allIntegralAdapter.notifyDataSetChanged();
                        }
                    }else{
                        // An empty result after page 1 means no more data: page is moved back so
                        // that a later load-more asks again. Example: page 2 empty, page becomes
                        // 1, and the next load-more requests 2.
                        if (page > 1) {
                            ToastUtils.showShort(getContext(), "没有更多数据了");
                            page--;
                        }
                    }
                }


            }

            @Override
            public void onFailed(String message) {
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }



                // On failure only pages above 1 are rolled back. Example: a failed page 5 leaves
                // page at 4.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showShort(getContext(), "请求失败请重试！");
            }
        },true);
    }
}
