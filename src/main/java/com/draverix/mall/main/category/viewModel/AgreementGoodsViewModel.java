/*
 * Holds the search state for an agreement goods list as observable fields: keyword, brand,
 * category, sort order, price range and paging. It turns that state into paged product requests.
 * search restarts at page 1 and replaces results, and searchMore requests the next page and
 * appends to them; both build their query with getQueryMap and report through the listener given
 * to setMListener. setTouched and the change methods drive the filter bar: a tab touch opens a
 * dropdown layer or sets a sort, and each filter change closes the layer and searches again.
 */
package com.draverix.mall.main.category.viewModel;

import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.text.TextUtils;

import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.App;
import com.draverix.mall.base.ObservableViewModel;
import com.draverix.mall.entity.Category;
import com.draverix.mall.entity.GoodsSearchResult;
import com.draverix.mall.entity.PairLongStr;
import com.draverix.mall.entity.Product;
import com.draverix.mall.entity.SearchIntentParam;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.search.listener.ResultChangedListener;
import com.draverix.mall.util.MyPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgreementGoodsViewModel extends ObservableViewModel {

    /**
     * Sent as size on every request, so each page holds at most this many products.
     */
    private static final int PAGE_SIZE = 12;

    // Search by keyword or brandId.
    public ObservableInt searchType = new ObservableInt();
    public ObservableField<String> keywords = new ObservableField<>();
    public ObservableLong brandId = new ObservableLong();
    public ObservableLong catalogueId = new ObservableLong();
    public ObservableInt sortBy = new ObservableInt();
    public ObservableField<String> maxPrice = new ObservableField<>();
    public ObservableField<String> minPrice = new ObservableField<>();

    /**
     * Starts at 1 and is then replaced by the page number from each response; together with
     * totalPage it decides hasMore.
     */
    public ObservableInt currentPage = new ObservableInt(1);
    public ObservableInt totalPage = new ObservableInt();


    /**
     * Sent as the sortBy query value; setTouched chooses among them.
     */
    public static final int SORT_BY_DEFAULT = 0;
    public static final int SORT_BY_PRICE_DESC = 1;
    public static final int SORT_BY_PRICE_ASC = 2;
    public static final int SORT_BY_SALES_DESC = 3;
    public static final int SORT_BY_SALES_ASC = 4;
    public static final int SORT_BY_POPULARITY_DESC = 5;
    public static final int SORT_BY_POPULARITY_ASC = 6;

    public static final int NOT_SHOW_RECOMMEND = 7;
    public static final int SHOW_RECOMMEND = 8;

    /**
     * Identifies which dropdown is open; LAYER_NONE means none is open.
     */
    public static final int LAYER_NONE = 0;
    public static final int LAYER_CATEGORY = 1;
    public static final int LAYER_BRAND = 2;
    public static final int LAYER_SCREENING = 3;


    public static final int TOUCHED_DEFAULT = 0;
    public static final int TOUCHED_CATEGORY = 1;
    public static final int TOUCHED_BRAND = 4;
    public static final int TOUCHED_SALES = 2;
    public static final int TOUCHED_PRICE = 3;
    public static final int TOUCHED_POPULARITY = 5;
    public static final int TOUCHED_SCREENING = 6;


    /**
     * Every filter change and every sort change resets this to LAYER_NONE before searching.
     */
    public ObservableInt layer = new ObservableInt();

    public ObservableField<String> categoryTitle = new ObservableField<>();

    public ObservableField<String> brandTitle = new ObservableField<>();

    private ResultChangedListener mListener;


    /**
     * Only records the id; it does not change catalogueId and does not start a search.
     */
    public void changeFirstCategory(long catalogueId) {
        this.firstCategoryId = catalogueId;
    }

    public long secondCategoryId;

    /**
     * Always closes the layer. Picking the category that is already selected stops here with no
     * search. Otherwise it sets the new category, resets brand and brand title, tells the listener
     * the brand is 0, and searches from page 1.
     */
    public void changeSecondCategory(long catalogueId, String title) {
        layer.set(LAYER_NONE);
        if (secondCategoryId == catalogueId) return;
        this.catalogueId.set(catalogueId);
        this.secondCategoryId = catalogueId;
        categoryTitle.set(title);
        brandTitle.set("");
        this.brandId.set(0);
        if (mListener != null) mListener.onBrandChanged(0);
        search(false, true);
    }

    /**
     * Closes the layer even when the brand is unchanged; a new brand is stored with its title and
     * searched from page 1, while the category stays.
     */
    public void changeBrand(long brandId, String title) {
        layer.set(LAYER_NONE);
        if (this.brandId.get() == brandId) return;
        this.brandId.set(brandId);
        brandTitle.set(title);
        search(false, true);
    }

    public void setLayer(int layer) {
        this.layer.set(layer);
    }

    /**
     * Clears only the fields; the cleared range takes effect on the next search, such as the one
     * started by confirmPrice.
     */
    public void resetPrice() {
        maxPrice.set("");
        minPrice.set("");
    }

    public void confirmPrice() {
        layer.set(LAYER_NONE);
        search(false, true);
    }

    public void setMListener(ResultChangedListener mListener) {
        this.mListener = mListener;
    }

    public ObservableInt levels = new ObservableInt();
    public ObservableField<Category> soureCategory = new ObservableField<>();

    public ObservableBoolean isFirst = new ObservableBoolean();

    public ObservableInt touched = new ObservableInt();
    /**
     * Exposed through getResults; search replaces its contents and searchMore appends to them.
     */
    public List<Product> results = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<PairLongStr> brands = new ArrayList<>();
    public ObservableBoolean loading = new ObservableBoolean();
    public ObservableBoolean hasMore = new ObservableBoolean();
    public ObservableBoolean isShowView = new ObservableBoolean();

    private long firstCategoryId;

    @Bindable
    public List<Product> getResults() {
        return results;
    }

    /**
     * Example: page 1 of a total of 3 gives true, and page 3 of 3 gives false.
     */
    private void onHasMoreChanged() {
        hasMore.set(currentPage.get() < totalPage.get());
    }

    public void setTouched(int touched) {
        // A repeated touch of the same tab toggles its layer open or closed. For price it flips
        // the order: the first touch gives descending, the second ascending, the third descending
        // again. A repeated sales or popularity touch has no case and does nothing.
        if (this.touched.get() == touched) {
            switch (touched) {
                case TOUCHED_CATEGORY:
                    //点击打开对应的分类列表
                    int type = layer.get() != LAYER_CATEGORY ? LAYER_CATEGORY : LAYER_NONE;
                    layer.set(type);
                    break;
                case TOUCHED_BRAND:
                    //点击品牌列表
                    int bType = layer.get() != LAYER_BRAND ? LAYER_BRAND : LAYER_NONE;
                    layer.set(bType);
                    break;
                case TOUCHED_PRICE:
                    if (sortBy.get() == SORT_BY_PRICE_ASC) {
                        setSortBy(SORT_BY_PRICE_DESC);
                    } else {
                        setSortBy(SORT_BY_PRICE_ASC);
                    }
                    break;
                case TOUCHED_SCREENING:
                    int sType = layer.get() != LAYER_SCREENING ? LAYER_SCREENING : LAYER_NONE;
                    layer.set(sType);
                    break;
            }
            // Returns early so a repeated touch never reaches the first-touch handling below.
            return;
        }
        this.touched.set(touched);

        switch (touched) {
            case TOUCHED_CATEGORY:
                if (layer.get() != LAYER_CATEGORY) layer.set(LAYER_CATEGORY);
                break;
            case TOUCHED_BRAND:
                if (layer.get() != LAYER_BRAND) layer.set(LAYER_BRAND);
                break;
            case TOUCHED_SCREENING:
                if (layer.get() != LAYER_SCREENING) layer.set(LAYER_SCREENING);
                // The first screening touch stores the pref and notifies the listener; every later
                // one sets isFirst instead.
                if (!MyPrefs.getIsFirstScreening()) {
                    MyPrefs.putIsFirstScreening(true);
                    if (mListener != null) mListener.onScreeningChanged(true);
                } else {
                    isFirst.set(true);
                }
                break;
            case TOUCHED_SALES:
                setSortBy(SORT_BY_SALES_DESC);
                break;
            case TOUCHED_PRICE:
                setSortBy(SORT_BY_PRICE_DESC);
                break;
            case TOUCHED_POPULARITY:
                setSortBy(SORT_BY_POPULARITY_DESC);
                break;
        }
    }

    /**
     * Every sort change closes the dropdown and re-runs the search from page 1.
     */
    private void setSortBy(int sortBy) {
        this.sortBy.set(sortBy);
        layer.set(LAYER_NONE);
        search(false, true);
    }

    /**
     * needBrands forces the category and brand lists to be refreshed from the response. isShowView
     * is stored before the request is sent.
     */
    public void search(boolean needBrands, boolean isShowView) {
        this.isShowView.set(isShowView);
        // Reset before getQueryMap reads it, so the request always asks for page 1.
        currentPage.set(1);
        Map<String, Object> queryMap = getQueryMap(false);
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getAgreementProduct(queryMap), new OnResponseListener<GoodsSearchResult>() {
            @Override
            public void onSucceed(GoodsSearchResult data) {
                if (data != null) {
                    final List<Product> list = data.getProductList();
                    if (list != null && list.size() > 0) {
                        currentPage.set(data.getPage());
                        totalPage.set(data.getTotal());
                        onHasMoreChanged();
                        results.clear();
                        results.addAll(data.getProductList());
                        notifyPropertyChanged(6);
                        if (mListener != null) {
                            // The second flag is true only when the caller did not ask for the
                            // filter lists.
                            mListener.onProductListChanged(false, !needBrands);
                        }
                        if (!results.isEmpty()) {
                            // The category list is replaced only when no category is chosen or a
                            // refresh was asked for, so options stay stable once a category is
                            // picked. An empty catalogue list in the response keeps the old one,
                            // but the listener is still notified.
                            if (needBrands || catalogueId.get() == 0) {
                                List<Category> categoriesTemp = data.getCatalogues();
                                if (categoriesTemp != null && categoriesTemp.size() > 0) {
                                    categories.clear();
                                    categories.addAll(data.getCatalogues());
                                }
                                if (mListener != null) mListener.onCategoryListChanged(false);
                            }
                            // Same rule as above, keyed on brandId: with a brand chosen, the brand
                            // list is kept unless needBrands is set.
                            if (needBrands || brandId.get() == 0) {
                                brands.clear();
                                brands.addAll(data.getBrands());
                                if (mListener != null) mListener.onBrandListChanged(false);
                            }
                        }
                    } else {
                        // An empty result clears the products and the page count but keeps the
                        // categories and brands.
                        totalPage.set(0);
                        onHasMoreChanged();
                        results.clear();
                        notifyPropertyChanged(6);
                    }

                }
            }

            @Override
            public void onFailed(String message) {
                // Clears loading and tells the listener the failure came from a first-page search.
                ToastUtils.showShort(App.getInstance(), message);
                loading.set(false);
                if (mListener != null) mListener.onLoadDataFailed(false);
            }
        }, true);
    }

    /**
     * loading stays true from the request until success or failure clears it.
     */
    public void searchMore() {
        loading.set(true);
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getAgreementProduct(getQueryMap(true)), new OnResponseListener<GoodsSearchResult>() {
            @Override
            public void onSucceed(GoodsSearchResult data) {
                // Page and total are taken from the response, then the new products are appended
                // after the ones already shown.
                currentPage.set(data.getPage());
                totalPage.set(data.getTotal());
                onHasMoreChanged();
                results.addAll(data.getProductList());
                notifyPropertyChanged(6);
                if (mListener != null) mListener.onProductListChanged(true, false);
                // With no brand chosen, the brand list is refreshed from every loaded page.
                if (!results.isEmpty() && brandId.get() == 0) {

                    brands.clear();
                    brands.addAll(data.getBrands());

                    if (mListener != null) mListener.onBrandListChanged(true);
                }
                loading.set(false);
            }

            @Override
            public void onFailed(String message) {
                ToastUtils.showShort(App.getInstance(), message);
                loading.set(false);
                if (mListener != null) mListener.onLoadDataFailed(true);
            }
        }, true);
    }

    private Map<String, Object> getQueryMap(boolean needOneMore) {
        Map<String, Object> map = new HashMap<>();
        //search by keywords, when searchType equals to 0
        if (searchType.get() == SearchIntentParam.TYPE_GENERAL && !TextUtils.isEmpty(keywords.get()))
            map.put("keywords", keywords.get());
        // Zero means no filter, so a zero brand or category id is left out of the query.
        if (brandId.get() != 0) map.put("brandId", String.valueOf(brandId.get()));
        if (catalogueId.get() != 0) map.put("catalogueId", String.valueOf(catalogueId.get()));
        map.put("sortBy", String.valueOf(sortBy.get()));
        // If only one bound is filled, only that bound is sent; if both are filled, both are
        // parsed as integers and ordered.
        if (TextUtils.isEmpty(maxPrice.get()) && !TextUtils.isEmpty(minPrice.get()))
            map.put("minPrice", minPrice.get());
        else if (!TextUtils.isEmpty(maxPrice.get()) && TextUtils.isEmpty(minPrice.get()))
            map.put("maxPrice", maxPrice.get());
        else if (!TextUtils.isEmpty(maxPrice.get()) && !TextUtils.isEmpty(minPrice.get())) {
            // Example: max "50" and min "200" become min 50 and max 200.
            int beforeMaxPrice = Integer.valueOf(maxPrice.get());
            int beforeMinPrice = Integer.valueOf(minPrice.get());
            int realMaxPrice;
            int realMinPrice;
            if (beforeMaxPrice < beforeMinPrice) {
                realMinPrice = beforeMaxPrice;
                realMaxPrice = beforeMinPrice;
            } else {
                realMinPrice = beforeMinPrice;
                realMaxPrice = beforeMaxPrice;
            }
            // The ordered bounds are written back so the price fields show the range that was
            // actually sent.
            minPrice.set(String.valueOf(realMinPrice));
            maxPrice.set(String.valueOf(realMaxPrice));
            map.put("minPrice", String.valueOf(realMinPrice));
            map.put("maxPrice", String.valueOf(realMaxPrice));
        }
        // needOneMore asks for the page after the current one, for example current 2 sends page 3.
        int page = currentPage.get();
        if (needOneMore) {
            page++;
        }
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(PAGE_SIZE));
        return map;
    }

}
