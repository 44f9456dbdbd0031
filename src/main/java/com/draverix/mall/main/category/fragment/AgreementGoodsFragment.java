/*
 * Shows a paged, filterable product list backed by AgreementGoodsViewModel, with pickers for
 * first-level categories, second-level categories and brands. onCreateView and onResume start a
 * search only when MyPrefs holds a positive invoice ID. The view model reports back through the
 * ResultChangedListener callbacks, which redraw the adapters and set the pull-to-refresh footer
 * state. refresh resets the view model's filter fields. A Timer plus handler hide the hint banner
 * three seconds after onScreeningChanged(true).
 */
package com.draverix.mall.main.category.fragment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseFragment;
import com.draverix.mall.databinding.FragmentAgreementGoodsBinding;
import com.draverix.mall.entity.Category;
import com.draverix.mall.entity.PairLongStr;
import com.draverix.mall.entity.Product;
import com.draverix.mall.main.category.viewModel.AgreementGoodsViewModel;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.search.adapter.BrandSelectAdapter;
import com.draverix.mall.search.adapter.CategorySelectAdapter;
import com.draverix.mall.search.listener.ResultChangedListener;
import com.draverix.mall.util.DialogUtil;
import com.draverix.mall.util.MyPrefs;
import com.draverix.mall.widget.recyclerview.BaseBindingAdapter;
import com.draverix.mall.widget.recyclerview.DividerGridItemDecoration;
import com.draverix.mall.widget.recyclerview.OnListItemClick;

import java.util.Timer;
import java.util.TimerTask;

public class AgreementGoodsFragment extends BaseFragment implements ResultChangedListener {

    private FragmentAgreementGoodsBinding mBinding;
    private AgreementGoodsViewModel mViewModel;
    private BaseBindingAdapter<Product, OnProductItemClickListener> mProductAdapter;
    private CategorySelectAdapter mOneAdapter;
    private CategorySelectAdapter mTwoAdapter;
    private BrandSelectAdapter mBrandAdapter;
    @BindView(R.id.ll_hint_show)
    LinearLayout ll_hint_show;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    /**
     * A new Timer is created on each onScreeningChanged(true) call, and it is cancelled in onStop.
     */
    private Timer timer;
    private final int CLOSE_SHOW_CODE = 0;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_agreement_goods, container, false);
        View root = mBinding.getRoot();
        ButterKnife.bind(this, root);
        mViewModel = ViewModelProviders.of(this).get(AgreementGoodsViewModel.class);
        // The fragment registers itself for result callbacks before initViews runs and before any
        // search starts.
        mViewModel.setMListener(this);
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        initViews();
        mViewModel.isFirst.set(MyPrefs.getIsFirstScreening());
        // The current invoice ID is read as a long. If that read throws, the int accessor is tried
        // instead. A positive value from either read is stored as the invoice ID, and a
        // non-positive one leaves the stored ID unchanged.
        try {
            long longCurrentInvoiceId = MyPrefs.getCurrentInvoiceId();
            if (longCurrentInvoiceId > 0) {
                MyPrefs.putInvoiceId((int) longCurrentInvoiceId);
            }
        } catch (Exception e) {
            int intCurrentInvoiceId = MyPrefs.getIntCurrentInvoiceId();
            if (intCurrentInvoiceId > 0) {
                MyPrefs.putInvoiceId(intCurrentInvoiceId);
            }
        }
        // Filters are reset and page one is searched only when the stored invoice ID is positive.
        if (MyPrefs.getInvoiceId() > 0) {
            refresh();
            initData();
        }
        return root;
    }

    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mProductAdapter = new BaseBindingAdapter<>(R.layout.item_agreement_goods, new OnProductItemClickListener());
        mBinding.productList.setLayoutManager(layoutManager);
        mBinding.productList.setAdapter(mProductAdapter);
        // The adapter is handed the view model's results list. onProductListChanged later only
        // calls notifyDataSetChanged and passes no new data.
        mProductAdapter.setData(mViewModel.results);
        mBinding.refreshLayout.setEnableRefresh(true);//启用刷新
        mBinding.refreshLayout.setEnableLoadMore(true);//启用加载
        mBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer spinner is closed at once. If more pages exist, searchMore is called,
                // and onProductListChanged or onLoadDataFailed later set the footer state again.
                refreshLayout.finishLoadMore();
                if (mViewModel.hasMore.get()) {
                    mViewModel.searchMore();
                } else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh closes the header immediately and reloads page one with the
                // current filters. Unlike refresh, it does not reset those filters.
                refreshLayout.finishRefresh();
                // 从第一页开始加载
                initData();
            }
        });
        // 一级类目
        int dividerColor = getResources().getColor(R.color.splitLight);
        mBinding.categoryLevelOne.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        mBinding.categoryLevelOne.addItemDecoration(new DividerGridItemDecoration(getActivity(), 1, dividerColor));
        mOneAdapter = new CategorySelectAdapter(R.layout.item_catetory_level_one);
        mBinding.categoryLevelOne.setAdapter(mOneAdapter);
        mOneAdapter.setData(mViewModel.categories);
        // 二级类目
        mBinding.categoryLevelTwo.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        mTwoAdapter = new CategorySelectAdapter(R.layout.item_category_select_two);
        mBinding.categoryLevelTwo.setAdapter(mTwoAdapter);
        // 给一级类目加事件
        mOneAdapter.setMListener(new OnListItemClick<Category>() {
            @Override
            public void onClick(Category item) {
                mTwoAdapter.setData(item.getChilds());
            }
        });
        mTwoAdapter.setMListener(new OnListItemClick<Category>() {
            @Override
            public void onClick(Category item) {
                mViewModel.changeSecondCategory(item.getCategoryId(), item.getCategoryName());
            }
        });
        // 给品牌加事件
        mBinding.brandList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mBrandAdapter = new BrandSelectAdapter(R.layout.item_brand_select);
        mBinding.brandList.setAdapter(mBrandAdapter);
        mBrandAdapter.setData(mViewModel.brands);
        mBrandAdapter.setMListener(new OnListItemClick<PairLongStr>() {
            @Override
            public void onClick(PairLongStr item) {
                mViewModel.changeBrand(item.getKey(), item.getValue());
            }
        });
    }

    private void initData() {
        // Page 1 is set before search is called, so a reload after paging starts from the first
        // page.
        mViewModel.currentPage.set(1);
        mViewModel.search(true, false);
    }

    @Override
    public void onProductListChanged(boolean isLoadMore, boolean isRefresh) {
        // Product rows are always redrawn in full, and a refresh also jumps back to the top. Both
        // branches set the no-more-data flag from hasMore. On load-more the footer is also
        // finished with that flag, so hasMore false gives finishLoadMore(true).
        mProductAdapter.notifyDataSetChanged();
        if (isRefresh) {
            mBinding.productList.scrollToPosition(0);
            mBinding.refreshLayout.setNoMoreData(!mViewModel.hasMore.get());
        } else {
            mBinding.refreshLayout.setNoMoreData(!mViewModel.hasMore.get());
        }
        if (isLoadMore) {
            mBinding.refreshLayout.finishLoadMore(!mViewModel.hasMore.get());
        }
    }

    @Override
    public void onBrandListChanged(boolean isLoadMore) {
        // Only a first load redraws the brand grid; load-more results are ignored here.
        if (isLoadMore) return;
        mBrandAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCategoryListChanged(boolean isLoadMore) {
        // On a first load, the first category becomes selected. Its ID goes to the view model and
        // to the first-level adapter, and its children fill the second-level list. An empty
        // category list only redraws the first-level list.
        if (isLoadMore) return;
        mOneAdapter.notifyDataSetChanged();
        if (!mViewModel.categories.isEmpty()) {
            final Category firstCategory = mViewModel.categories.get(0);
            mViewModel.changeFirstCategory(firstCategory.getCategoryId());
            mOneAdapter.setSelectedId(firstCategory.getCategoryId());
            mTwoAdapter.setData(firstCategory.getChilds());
        }
    }

    @Override
    public void onLoadDataFailed(boolean isLoadMore) {
        // Only a failed load-more is handled: the loading dialog stops and the footer finishes
        // with success set to false. Other failures leave the UI unchanged.
        if (isLoadMore) {
            DialogUtil.stopLoading();
            mBinding.refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onBrandChanged(long brandId) {
        mBrandAdapter.setSelectedId(brandId);
    }

    @Override
    public void onScreeningChanged(boolean isFirst) {
        // The Timer runs its task on a background thread. So the task only posts a message, and
        // handler changes the banner visibility on its own thread 3000 ms later.
        if (isFirst) {
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = CLOSE_SHOW_CODE;
                    handler.sendMessage(message);
                }
            };
            timer.schedule(task, 3000);
        }
    }

    @Override
    public void onResume() {
        // Repeats the invoice-ID check from onCreateView. Returning to the fragment with a
        // positive stored ID therefore resets the filters and reloads page one.
        super.onResume();
        try {
            long longCurrentInvoiceId = MyPrefs.getCurrentInvoiceId();
            if (longCurrentInvoiceId > 0) {
                MyPrefs.putInvoiceId((int) longCurrentInvoiceId);
            }
        } catch (Exception e) {
            int intCurrentInvoiceId = MyPrefs.getIntCurrentInvoiceId();
            if (intCurrentInvoiceId > 0) {
                MyPrefs.putInvoiceId(intCurrentInvoiceId);
            }
        }
        if (MyPrefs.getInvoiceId() > 0) {
            refresh();
            initData();
        }
    }

    @OnClick(R.id.iv_close)
    public void iv_close() {
        // Hides the banner only if it is still visible, since the timer message may already have
        // hidden it.
        if (ll_hint_show.getVisibility() == View.VISIBLE) {
            ll_hint_show.setVisibility(View.GONE);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            int code = msg.what;
            if (code == CLOSE_SHOW_CODE && ll_hint_show.getVisibility() == View.VISIBLE) {
                ll_hint_show.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling drops a pending close task, so the banner stays visible if the fragment stops
        // within the three seconds.
        if (timer != null) {
            timer.cancel();
        }
    }

    public void regfresh() {
        // Resets the filters first. Then, only while attached to an activity, it searches again
        // and clears the brand and both category selections, with 0 meaning no selection. Each
        // adapter is null-checked because adapters exist only after initViews.
        refresh();
        if (getActivity() == null) return;
        mViewModel.search(true, false);
        if (mBrandAdapter != null) {
            mBrandAdapter.setSelectedId(0);
            mBrandAdapter.notifyDataSetChanged();
        }
        if (mOneAdapter != null) {
            mOneAdapter.setSelectedId(0);
            mOneAdapter.notifyDataSetChanged();
        }
        if (mTwoAdapter != null) {
            mTwoAdapter.setSelectedId(0);
            mTwoAdapter.notifyDataSetChanged();
        }
    }

    private void refresh() {
        if (mViewModel == null) return;//页面未初始化,不刷新
        // Puts every filter and the open layer back to defaults: no second category, page 1, brand
        // and catalogue 0, default sort, and empty price range and titles.
        mViewModel.secondCategoryId = 0;
        mViewModel.currentPage.set(1);
        mViewModel.brandId.set(0L);
        mViewModel.catalogueId.set(0L);
        mViewModel.sortBy.set(AgreementGoodsViewModel.SORT_BY_DEFAULT);
        mViewModel.minPrice.set("");
        mViewModel.maxPrice.set("");
        mViewModel.categoryTitle.set("");
        mViewModel.touched.set(AgreementGoodsViewModel.TOUCHED_DEFAULT);
        mViewModel.layer.set(AgreementGoodsViewModel.LAYER_NONE);
        mViewModel.brandTitle.set("");
    }

    public class OnProductItemClickListener implements BaseBindingAdapter.OnItemClick<Product> {
        @Override
        public void onClick(View v, Product item) {
            Navigate.startGoodsDetailsActivity(getActivity(), item.getProductSku());
        }
    }

}
