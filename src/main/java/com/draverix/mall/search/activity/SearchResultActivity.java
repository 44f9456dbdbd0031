/*
 * Shows search results for a word, category or brand passed in the intent, with a paged product
 * list and category and brand filter lists. onCreate wires data binding and a
 * SearchResultViewModel and copies the intent parameters into the view model. It then builds
 * adapters that display the view model's own lists and starts the first search. The view model
 * reports back through ResultChangedListener, and the activity answers by refreshing adapters,
 * selections and the refresh layout's state. Pulling up to load more asks the view model for the
 * next page, guarded by its loading and hasMore flags.
 */
package com.draverix.mall.search.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.draverix.mall.R;
import com.draverix.mall.databinding.ActivitySearchResultBinding;
import com.draverix.mall.entity.Category;
import com.draverix.mall.entity.PairLongStr;
import com.draverix.mall.entity.Product;
import com.draverix.mall.entity.SearchIntentParam;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.search.adapter.BrandSelectAdapter;
import com.draverix.mall.search.adapter.CategorySelectAdapter;
import com.draverix.mall.search.listener.ResultChangedListener;
import com.draverix.mall.search.viewmodel.SearchResultViewModel;
import com.draverix.mall.util.DialogUtil;
import com.draverix.mall.widget.recyclerview.BaseBindingAdapter;
import com.draverix.mall.widget.recyclerview.DividerGridItemDecoration;
import com.draverix.mall.widget.recyclerview.OnListItemClick;

/**
 * 搜索结果
 */
public class SearchResultActivity extends AppCompatActivity implements ResultChangedListener  {

    /**
     * Extra key under which the caller puts a serialized SearchIntentParam.
     */
    public static final String PARAM_SEARCH_INTENT = "search_intent";
    /**
     * Taken from the intent; when it equals CLASSIFY_TYPE, the word becomes the category title and
     * the second-level category is preselected.
     */
    private int soureType;

    private SearchResultViewModel mViewModel;
    private ActivitySearchResultBinding mBinding;
    private BaseBindingAdapter<Product, OnProductItemClickListener> mProductAdapter;
    private CategorySelectAdapter mOneAdapter;
    private CategorySelectAdapter mTwoAdapter;
    private BrandSelectAdapter mBrandAdapter;

    /**
     * Sets RESULT_OK before leaving, matching the back key path, so the caller receives the same
     * result either way.
     */
    public void onBack(View v) {
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the superclass does not handle it a second
        // time.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            onBackPressed();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_result);
        mViewModel = ViewModelProviders.of(this).get(SearchResultViewModel.class);
        // The listener is set before any search starts, so no result callback can be missed.
        mViewModel.setMListener(this);
        // The intent values must be in the view model before initData starts the first search,
        // which reads them.
        initParams();

        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Binds after the content view is set, because the lookup searches the window; it wires
        // the rl_default click.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mProductAdapter = new BaseBindingAdapter<>(R.layout.item_goods_search_product, new OnProductItemClickListener());
        mBinding.productList.setLayoutManager(layoutManager);
        mBinding.productList.setAdapter(mProductAdapter);
        // The adapter shows the view model's results list itself, so new pages appear once
        // onProductListChanged calls notifyDataSetChanged.
        mProductAdapter.setData(mViewModel.results);

        // Only pull-up loading is used; pull-down refresh is turned off.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // While a request is running, the load-more animation ends at once instead of
                // starting a second, overlapping request.
                if (mViewModel.loading.get()) {
                    refreshlayout.finishLoadMore();
                    return;
                }

                if (mViewModel.hasMore.get()) {
                    mViewModel.searchMore();
                } else {
                    // With no further pages, this shows the end state and stops further load-more
                    // attempts.
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        int dividerColor = getResources().getColor(R.color.splitLight);
        mBinding.categoryLevelOne.setLayoutManager(new GridLayoutManager(this, 1));
        mBinding.categoryLevelOne.addItemDecoration(new DividerGridItemDecoration(this, 1, dividerColor));
        mOneAdapter = new CategorySelectAdapter(R.layout.item_catetory_level_one);
        mBinding.categoryLevelOne.setAdapter(mOneAdapter);
        mOneAdapter.setData(mViewModel.categories);

        mBinding.categoryLevelTwo.setLayoutManager(new GridLayoutManager(this, 1));
        mTwoAdapter = new CategorySelectAdapter(R.layout.item_category_select_two);
        mBinding.categoryLevelTwo.setAdapter(mTwoAdapter);

        // Tapping a first-level category only shows its children in the second list; the search
        // filter does not change yet.
        mOneAdapter.setMListener(new OnListItemClick<Category>() {
            @Override
            public void onClick(Category category) {
                mTwoAdapter.setData(category.getChilds());
            }
        });

        mTwoAdapter.setMListener(new OnListItemClick<Category>() {
            @Override
            public void onClick(Category category) {
                // Only a second-level choice changes the search, through the view model, with both
                // the id and the name.
                mViewModel.changeSecondCategory(category.getCategoryId(),category.getCategoryName());
            }
        });

        // Brands are laid out in two columns; a tap sends the brand's key and value to the view
        // model.
        mBinding.brandList.setLayoutManager(new GridLayoutManager(this, 2));
        mBrandAdapter = new BrandSelectAdapter(R.layout.item_brand_select);
        mBinding.brandList.setAdapter(mBrandAdapter);
        mBrandAdapter.setData(mViewModel.brands);
        mBrandAdapter.setMListener(new OnListItemClick<PairLongStr>() {
            @Override
            public void onClick(PairLongStr pair) {
                mViewModel.changeBrand(pair.getKey(), pair.getValue());
            }
        });
        // Tapping the search field does not edit here: it ends this screen with RESULT_OK, after
        // reporting the click to the VdsAgent hook.
        mBinding.etSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void initParams() {
        Intent intent = getIntent();
        SearchIntentParam param;
        // The extra is read once inside the condition; with no intent or no extra, the view model
        // keeps its default values.
        if (intent != null && (param = (SearchIntentParam) intent.getSerializableExtra(PARAM_SEARCH_INTENT)) != null) {
            this.soureType=param.getSoureType();

            if(SearchIntentParam.CLASSIFY_TYPE==soureType){
                mViewModel.categoryTitle.set(param.getWord());
            }

            int levels = param.getLevels();
            Category category = param.getCategory();
            mViewModel.soureType.set(soureType);
            mViewModel.levels.set(levels);
            mViewModel.soureCategory.set(category);
            mViewModel.searchType.set(param.getType());
            mViewModel.keywords.set(param.getWord());
            mViewModel.ifBlurry.set(false);
            // The param id is stored as catalogueId for TYPE_CATEGORY or as brandId for
            // TYPE_BRAND; for any other type it is not used.
            if (mViewModel.searchType.get() == SearchIntentParam.TYPE_CATEGORY) {
                mViewModel.catalogueId.set(param.getId());
            } else if (mViewModel.searchType.get() == SearchIntentParam.TYPE_BRAND) {
                mViewModel.brandId.set(param.getId());
            }
        }
    }

    private void initData() {
        mViewModel.search(true,8);
    }

    @OnClick(R.id.rl_default)
    public void rl_default() {
        // Opens the service screen, passing null as the second argument.
        Navigate.startServiceActivity(this,null);
    }

    @Override
    public void onProductListChanged(boolean isLoadMore,boolean loadAll) {
        // The whole list is redrawn because the view model changed the shared results list in
        // place.
        mProductAdapter.notifyDataSetChanged();
        // For a fresh result set, the list jumps to the top and the no-more state follows hasMore;
        // for example, hasMore false sets no-more data.
        if (loadAll) {
            mBinding.productList.scrollToPosition(0);
            mBinding.refreshLayout.setNoMoreData(!mViewModel.hasMore.get());
        }

        if (isLoadMore) {
            // Ends the load-more animation after a 1 ms delay as a success, marking no more data
            // when hasMore is false.
            mBinding.refreshLayout.finishLoadMore(1, true, !mViewModel.hasMore.get());
        }
    }

    @Override
    public void onScreeningChanged(boolean isLoadMore) {

    }

    @Override
    public void onLoadDataFailed(boolean isLoadMore) {
        // A failed first load needs nothing here; a failed page load closes the loading dialog and
        // ends the animation, so the user can pull again.
        if (isLoadMore) {
            DialogUtil.stopLoading();
            mBinding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onBrandListChanged(boolean isLoadMore) {
        // Brand changes that come from a page load do not redraw the brand list.
        if (!isLoadMore) {
            mBrandAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCategoryListChanged(boolean isLoadMore) {
        if (!isLoadMore) {
            mOneAdapter.notifyDataSetChanged();
            // The first category is selected automatically: the view model is told, it is
            // highlighted, and its children fill the second list. For CLASSIFY_TYPE, the child
            // matching the intent's catalogueId is also highlighted.
            if (!mViewModel.categories.isEmpty()) {
                Category category = mViewModel.categories.get(0);
                mViewModel.changeFirstCategory(category.getCategoryId());
                mOneAdapter.setSelectedId(category.getCategoryId());
                mTwoAdapter.setData(category.getChilds());
                if(SearchIntentParam.CLASSIFY_TYPE==soureType){
                    mTwoAdapter.setSelectedId(mViewModel.catalogueId.get());
                }

            }
        }
    }

    @Override
    public void onBrandChanged(long brandId) {
        // Only moves the highlight; the filter itself is already changed in the view model.
        mBrandAdapter.setSelectedId(brandId);
    }

    /**
     * A tap on a product opens its detail screen by the product's SKU.
     */
    public class OnProductItemClickListener implements BaseBindingAdapter.OnItemClick<Product> {

        @Override
        public void onClick(View view, Product item) {
            Navigate.startGoodsDetailsActivity(SearchResultActivity.this, item.getProductSku());
        }
    }
}
