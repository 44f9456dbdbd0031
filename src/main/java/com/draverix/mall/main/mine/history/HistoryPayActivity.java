/*
 * Shows a paged list of past purchases with pull-to-refresh and automatic load-more.
 * initEventAndData sets up the refresh view, attaches an adapter over mList and starts the first
 * fetch. The refresh listener resets or advances page and calls getDataForNet, whose callbacks
 * replace or extend mList, toggle the empty view and step page back when a later page fails or
 * returns no body. Tapping an item opens the goods details screen only when the item is released;
 * otherwise a toast is shown.
 */
package com.draverix.mall.main.mine.history;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;
import com.draverix.mall.entity.ContentBean;
import com.draverix.mall.entity.HistoryObjBean;
import com.draverix.mall.main.category.adapter.HistoryAdapter;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.util.MyPrefs;

import java.util.ArrayList;
import java.util.List;

public class HistoryPayActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.my_recyclerView)
    RecyclerView my_recyclerView;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.ll_noRs)
    LinearLayout ll_noRs;

    private HistoryAdapter historyAdapter;

    /**
     * Backing list handed to the adapter; it is only changed in place with clear and addAll, never
     * reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<ContentBean> mList = new ArrayList<>();

    /**
     * Page number sent with the request, starting at 1; e.g. load-more raises it to 2, and if that
     * request fails it drops back to 1, so the next load-more asks for page 2 again.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_history_pay;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "历史购买", tv_title);

        // 是否可以拉到底部自动加载更多
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);

        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Going back to page 1 makes the success handler replace mList instead of
                // appending; the refresh indicator is stopped at once rather than when the
                // response arrives.
                page = 1;
                xRefreshView.stopRefresh();
                getDataForNet();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Incremented before the request so getDataForNet asks for the next page; the
                // callbacks undo this when the request fails or the body is null.
                page++;
                getDataForNet();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        my_recyclerView.setLayoutManager(manager);

        // The adapter must exist before getDataForNet runs, because its zero-ID branch calls
        // notifyDataSetChanged on it straight away.
        historyAdapter = new HistoryAdapter(getContext(), mList);
        my_recyclerView.setAdapter(historyAdapter);

        historyAdapter.setOnItemClickListener(myItemClickListener);
        getDataForNet();
    }

    HistoryAdapter.OnItemClickListener myItemClickListener = new HistoryAdapter.OnItemClickListener() {
        @Override
        public void onItemClickListener(int position) {
            // position indexes mList directly; the item's release flag decides between opening the
            // details screen for its SKU and showing a toast.
            ContentBean bean = mList.get(position);
            String proSkuNo = bean.getProSkuNo();

            if (bean.isIfRelease()) {
                Navigate.startGoodsDetailsActivity(getContext(), proSkuNo);
            } else {
                ToastUtils.showShort(getContext(), "该商品当前不支持购买");
            }
        }
    };

    private void getDataForNet() {
        // 发票ID为0时不请求网络，直接清空列表并显示空视图
        if (MyPrefs.getInvoiceId() == 0) {
            ll_noRs.setVisibility(View.VISIBLE);
            mList.clear();
            historyAdapter.notifyDataSetChanged();
            if (xRefreshView != null) {
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }
            return;
        }

        // The current value of page is read when the call is built, so the request asks for
        // exactly the page set by the listener that triggered it.
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getHistoryEntity(1, page, 20),
                new OnResponseListener<HistoryObjBean>() {
                    @Override
                    public void onSucceed(HistoryObjBean bean) {
                        // Both indicators are stopped first, ahead of the context check, so they
                        // end on every success path.
                        if (xRefreshView != null) {
                            xRefreshView.stopRefresh();
                            xRefreshView.stopLoadMore();
                        }

                        // When getContext() returns null the handler stops here, before any list
                        // or view update.
                        if (getContext() == null) {
                            return;
                        }

                        if (bean != null) {
                            List<ContentBean> content = bean.getContent();

                            // On a later page, an empty or null content list leaves the current
                            // items and empty view as they are. On page 1 it empties the list.
                            if (content != null && content.size() > 0) {
                                // Page 1 replaces the list and later pages append; e.g. 20 items
                                // from page 1 and then 5 from page 2 leave 25 items in mList.
                                if (page == 1) {
                                    mList.clear();
                                    mList.addAll(content);
                                } else {
                                    mList.addAll(content);
                                }

                                historyAdapter.notifyDataSetChanged();
                                ll_noRs.setVisibility(View.GONE);
                            } else if (page == 1) {
                                mList.clear();
                                historyAdapter.notifyDataSetChanged();
                                ll_noRs.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A null body on a later page tells the user there is no more data and
                            // steps page back, so the next load-more repeats that page number.
                            if (page > 1) {
                                ToastUtils.showShort(getContext(), "没有更多数据了");
                                page--;
                            }

                            // The empty view appears only when nothing was loaded before; existing
                            // items stay visible.
                            if (mList.size() == 0) {
                                ll_noRs.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        // Unlike onSucceed, the context check comes before the indicators are
                        // stopped.
                        if (getContext() == null) {
                            return;
                        }

                        if (xRefreshView != null) {
                            xRefreshView.stopRefresh();
                            xRefreshView.stopLoadMore();
                        }

                        // Page 1 is never decremented; a failed later page is asked for again on
                        // the next load-more.
                        if (page > 1) {
                            page--;
                        }

                        if (mList.size() == 0) {
                            ll_noRs.setVisibility(View.VISIBLE);
                        }

                        ToastUtils.showShort(getContext(), "请求失败请重试");
                    }
                }, true);
    }
}
