/*
 * Holds the state of a product search result screen and runs the paged searches that fill it. UI
 * actions such as setTouched, changeSecondCategory, changeBrand and confirmPrice update the
 * filter, sort and layer fields, then call search. search resets paging, builds a query from the
 * current fields through getQueryMap and replaces results. searchMore asks for the next page and
 * appends it. Category and brand lists are refreshed from responses, and the registered
 * ResultChangedListener is told after those changes. When a search that allows recommendations
 * finds nothing, it retries once with ifBlurry set.
 */
package com.draverix.mall.search.viewmodel;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultViewModel extends ObservableViewModel {
    /**
     * 类型：默认
     */
    public static final int SORT_BY_DEFAULT = 0;
    /**
     * 类型：价格降序
     */
    public static final int SORT_BY_PRICE_DESC = 1;
    /**
     * 类型：价格升序
     */
    public static final int SORT_BY_PRICE_ASC = 2;
    /**
     * 类型：销量降序
     */
    public static final int SORT_BY_SALES_DESC = 3;
    /**
     * 类型：销量升序
     */
    public static final int SORT_BY_SALES_ASC = 4;
    /**
     * 类型：人气降序
     */
    public static final int SORT_BY_POPULARITY_DESC = 5;
    /**
     * 类型：人气升序
     */
    public static final int SORT_BY_POPULARITY_ASC = 6;

    /**
     * 不显示系统推荐商品
     */
    public static final int NOT_SHOW_RECOMMEND = 7;
    /**
     * 显示系统推荐商品
     */
    public static final int SHOW_RECOMMEND = 8;
    /**
     * 无层
     */
    public static final int LAYER_NONE = 0;
    /**
     * 分类层
     */
    public static final int LAYER_CATEGORY = 1;
    /**
     * 品牌层
     */
    public static final int LAYER_BRAND = 2;
    /**
     * 筛选层
     */
    public static final int LAYER_SCREENING = 3;
    /**
     * 上次动作：默认
     */
    public static final int TOUCHED_DEFAULT = 0;
    /**
     * 上次动作：分类
     */
    public static final int TOUCHED_CATEGORY = 1;
    /**
     * 上次动作：销量
     */
    public static final int TOUCHED_SALES = 2;
    /**
     * 上次动作：价格
     */
    public static final int TOUCHED_PRICE = 3;
    /**
     * 上次动作：品牌
     */
    public static final int TOUCHED_BRAND = 4;
    /**
     * 上次动作：人气
     */
    public static final int TOUCHED_POPULARITY = 5;
    /**
     * 上次动作：筛选
     */
    public static final int TOUCHED_SCREENING = 6;
    /**
     * Number of products requested per page, sent as the size parameter.
     */
    private static final int PAGE_SIZE = 12;
    /**
     * Compared with SearchIntentParam.TYPE_GENERAL, and only that type sends keywords.
     */
    public ObservableInt searchType = new ObservableInt();
    public ObservableField<String> keywords = new ObservableField<>();
    public ObservableLong brandId = new ObservableLong();
    public ObservableLong catalogueId = new ObservableLong();


    public ObservableInt sortBy = new ObservableInt();


    public ObservableField<String> minPrice = new ObservableField<>();
    public ObservableField<String> maxPrice = new ObservableField<>();


    /**
     * Starts at 1, and resetStatus sets it back to 1 before each fresh search. Successful
     * responses overwrite it with the page the server returns.
     */
    public ObservableInt currentPage = new ObservableInt(1);
    public ObservableInt totalPage = new ObservableInt();
    /**
     * Sent as ifBlurry in every query. A search that is not firstTime clears it. An empty search
     * that allows recommendations sets it and retries, but only while it is false. So at most one
     * retry follows each cleared search.
     */
    public ObservableBoolean ifBlurry = new ObservableBoolean();
    /**
     * Read only on firstTime searches whose soureType is CLASSIFY_TYPE. Values 2 and 3 cut the
     * category list down to soureCategory.
     */
    public ObservableInt levels = new ObservableInt();
    public ObservableInt soureType = new ObservableInt();
    public ObservableField<Category> soureCategory = new ObservableField<>();

    /**
     * Last tab touched, one of the TOUCHED_ constants. setTouched compares against it to tell a
     * first tap from a repeat tap.
     */
    public ObservableInt touched = new ObservableInt();

    /**
     * Cleared and refilled by search and appended to by searchMore, but never reassigned by this
     * class. The same list object therefore stays in place.
     */
    public List<Product> results = new ArrayList<>();

    public List<Category> categories = new ArrayList<>();
    public List<PairLongStr> brands = new ArrayList<>();
    public ObservableBoolean loading = new ObservableBoolean();
    public ObservableBoolean hasMore = new ObservableBoolean();
    public ObservableBoolean isShowView = new ObservableBoolean();
    /**
     * Holds one of the LAYER_ constants. Choosing a second category or a brand, changing the sort,
     * or confirming a price sets it back to LAYER_NONE.
     */
    public ObservableInt layer = new ObservableInt();
    public ObservableField<String> categoryTitle = new ObservableField<>();
    public ObservableField<String> brandTitle = new ObservableField<>();
    private ResultChangedListener mListener;
    private long firstCategoryId;
    /**
     * The last second category applied. changeSecondCategory uses it to ignore a repeat pick of
     * the same id.
     */
    private long secondCategoryId;

    public void changeFirstCategory(long categoryId) {
        this.firstCategoryId = categoryId;
    }

    /**
     * Picking a second category always closes the layer, even when it is the current category.
     * Only a new id goes on to search. A new category also drops the brand filter, because brandId
     * 0 is left out of the query, and it tells the listener brand 0 before the search runs.
     */
    public void changeSecondCategory(long categoryId, String title) {
        layer.set(LAYER_NONE);
        if (secondCategoryId == categoryId) return;
        catalogueId.set(categoryId);
        secondCategoryId = categoryId;
        categoryTitle.set(title);

        // 清除条件
        brandTitle.set("");
        brandId.set(0);
        if (mListener != null) {
            mListener.onBrandChanged(0);
        }

        search(false, SHOW_RECOMMEND);
    }

    /**
     * Same pattern for brands: the layer closes first, and picking the current brand id does
     * nothing more. Unlike a category change, this keeps the category and price filters.
     */
    public void changeBrand(long brandId, String title) {
        layer.set(LAYER_NONE);
        if (this.brandId.get() == brandId) return;
        this.brandId.set(brandId);
        brandTitle.set(title);
        search(false, SHOW_RECOMMEND);
    }

    public void setLayer(int pos) {
        layer.set(pos);
    }

    /**
     * Clears both bounds without searching. The next query then sends no price parameters.
     */
    public void resetPrice() {
        maxPrice.set("");
        minPrice.set("");
    }

    /**
     * Searches with NOT_SHOW_RECOMMEND, so an empty price-filtered result does not trigger the
     * ifBlurry retry.
     */
    public void confirmPrice() {
        layer.set(LAYER_NONE);
        search(false, NOT_SHOW_RECOMMEND);
    }

    public void setMListener(ResultChangedListener mListener) {
        this.mListener = mListener;
    }

    @Bindable
    public List<Product> getResults() {
        return results;
    }

    /**
     * Example: page 2 of total 3 gives true, and page 3 of total 3 gives false. resetStatus sets
     * both to 1, which gives false until a response arrives.
     */
    private void onHasMoreChanged() {
        hasMore.set(currentPage.get() < totalPage.get());
    }

    /**
     * A tap on a new tab opens the layer for category, brand or screening. For sales, price or
     * popularity it applies that descending sort, which also searches. A repeat tap flips price
     * between ascending and descending, or toggles the matching layer open and closed. Repeat taps
     * on sales, popularity or default do nothing. Example: price tapped after sales sets
     * SORT_BY_PRICE_DESC, and tapping price again sets SORT_BY_PRICE_ASC.
     */
    public void setTouched(int pos) {
        if (touched.get() != pos) {
            touched.set(pos);
            // 调整层
            if (pos == TOUCHED_CATEGORY) {
                if (layer.get() != LAYER_CATEGORY) layer.set(LAYER_CATEGORY);
            } else if (pos == TOUCHED_BRAND) {
                if (layer.get() != LAYER_BRAND) layer.set(LAYER_BRAND);
            } else if (pos == TOUCHED_SCREENING) {
                if (layer.get() != LAYER_SCREENING) layer.set(LAYER_SCREENING);
            } else if (pos == TOUCHED_SALES) {
                setSortBy(SORT_BY_SALES_DESC);
            } else if (pos == TOUCHED_PRICE) {
                setSortBy(SORT_BY_PRICE_DESC);
            }else if (pos == TOUCHED_POPULARITY) {
                setSortBy(SORT_BY_POPULARITY_DESC);
            }
        } else {
            // 切换状态
            if (pos == TOUCHED_PRICE) {
                if (sortBy.get() == SORT_BY_PRICE_ASC) {
                    setSortBy(SORT_BY_PRICE_DESC);
                } else {
                    setSortBy(SORT_BY_PRICE_ASC);
                }
            }else if (pos == TOUCHED_CATEGORY) {
                layer.set(layer.get() != LAYER_CATEGORY ? LAYER_CATEGORY : LAYER_NONE);
            }else if (pos == TOUCHED_BRAND) {
                layer.set(layer.get() != LAYER_BRAND ? LAYER_BRAND : LAYER_NONE);
            }else if (pos == TOUCHED_SCREENING) {
                layer.set(layer.get() != LAYER_SCREENING ? LAYER_SCREENING : LAYER_NONE);

            }
        }
    }

    /**
     * Every sort change closes the layer and restarts at page 1 through search, with
     * recommendations allowed.
     */
    private void setSortBy(int sortBy) {
        this.sortBy.set(sortBy);
        layer.set(LAYER_NONE);
        search(false, SHOW_RECOMMEND);
    }

    /**
     * firstTime marks an initial or retry search. It leaves ifBlurry as it is and also refreshes
     * the category list from the response. Paging is reset before the query is built, so this
     * request always asks for page 1.
     */
    public void search(boolean firstTime, final int recommend) {
        resetStatus();
        if (!firstTime) ifBlurry.set(false);
        Map<String, Object> queryMap = getQueryMap(false);
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().searchGoods(queryMap), new OnResponseListener<GoodsSearchResult>() {
            @Override
            public void onSucceed(GoodsSearchResult resultEntity) {
                // A null response leaves every field as it was and calls no listener.
                if (null != resultEntity) {
                    List<Product> strengthenApiProductList = resultEntity.getProductList();
                    // Only a non-empty product list replaces results. A null or empty list goes to
                    // the branch below.
                    if (strengthenApiProductList != null && strengthenApiProductList.size() > 0) {
                        isShowView.set(false);
                        currentPage.set(resultEntity.getPage());
                        totalPage.set(resultEntity.getTotal());
                        onHasMoreChanged();
                        results.clear();
                        results.addAll(resultEntity.getProductList());
                        notifyPropertyChanged(6);
                        // The second flag is true for user-driven searches and false for the first
                        // or retry search.
                        if (mListener != null) mListener.onProductListChanged(false, !firstTime);

                        if (!results.isEmpty()) {
                            if (firstTime) {
                                List<Category> strengApiCatalogueEntityList = resultEntity.getCatalogues();
                                // For a classify-source search at level 2 or 3, categories becomes
                                // just soureCategory and the response's catalogues are ignored. At
                                // any other level the list is left unchanged, but the listener is
                                // still told.
                                if (SearchIntentParam.CLASSIFY_TYPE == soureType.get()) {
                                    // 第二、三级分类时只显示来源分类
                                    int com_recommendType = levels.get();
                                    if (2 == com_recommendType) {
                                        categories.clear();
                                        categories.add(soureCategory.get());
                                    } else if (3 == com_recommendType) {
                                        categories.clear();
                                        categories.add(soureCategory.get());
                                    }
                                } else if (strengApiCatalogueEntityList != null && strengApiCatalogueEntityList.size() > 0) {
                                    categories.clear();
                                    categories.addAll(resultEntity.getCatalogues());
                                }
                                if (mListener != null) mListener.onCategoryListChanged(false);
                            }
                            // Brands are refreshed on the first search and whenever no brand is
                            // selected. Once a brand is picked, the brand list shown before that
                            // pick stays.
                            if (firstTime || brandId.get() == 0) {
                                brands.clear();
                                brands.addAll(resultEntity.getBrands());
                                if (mListener != null) mListener.onBrandListChanged(false);
                            }
                        }
                    } else {
                        // Clears results but calls no listener here. With SHOW_RECOMMEND it
                        // retries once as a firstTime search with ifBlurry set to true.
                        isShowView.set(true);
                        results.clear();
                        notifyPropertyChanged(6);
                        if (SHOW_RECOMMEND == recommend) {
                            if (!ifBlurry.get()) {
                                ifBlurry.set(true);
                                search(true, SHOW_RECOMMEND);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailed(String message) {
                // Shows the server message, clears loading and reports the failure to the listener
                // as a fresh search (false).
                ToastUtils.showShort(App.getInstance(), message);
                loading.set(false);
                if (mListener != null) mListener.onLoadDataFailed(false);
            }
        }, true);
    }

    private void resetStatus() {
        currentPage.set(1);
        totalPage.set(1);
        onHasMoreChanged();
    }


    /**
     * Asks for the page after currentPage and appends it to results without clearing them. loading
     * stays true for the request, and both callbacks clear it.
     */
    public void searchMore() {
        loading.set(true);
        Map<String, Object> queryMap = getQueryMap(true);
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().searchGoods(queryMap), new OnResponseListener<GoodsSearchResult>() {
            @Override
            public void onSucceed(GoodsSearchResult resultEntity) {
                currentPage.set(resultEntity.getPage());
                totalPage.set(resultEntity.getTotal());
                onHasMoreChanged();
                results.addAll(resultEntity.getProductList());
                notifyPropertyChanged(6);
                if (mListener != null) mListener.onProductListChanged(true, false);

                // After a page is appended, the brand list is replaced with this response's
                // brands, but only when no brand filter is active.
                if (!results.isEmpty() && brandId.get() == 0) {
                    brands.clear();
                    brands.addAll(resultEntity.getBrands());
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

    /**
     * Brand and catalogue ids of 0 mean no filter and are left out. sortBy is always sent, where 0
     * is the default order.
     */
    private Map<String, Object> getQueryMap(boolean isLoadMore) {
        Map<String, Object> query = new HashMap<>();
        if (searchType.get() == SearchIntentParam.TYPE_GENERAL && !TextUtils.isEmpty(keywords.get())) {
            query.put("keywords", keywords.get());
        }
        if (brandId.get() != 0) {
            query.put("brandId", String.valueOf(brandId.get()));
        }
        if (catalogueId.get() != 0) {
            query.put("catalogueId", String.valueOf(catalogueId.get()));
        }

        query.put("sortBy",String.valueOf(sortBy.get()));

        // A single price bound is sent as typed. When both are set they are parsed as ints,
        // swapped if reversed, and written back to the fields. Example: min 500 and max 100 are
        // sent and stored as min 100 and max 500. Text that is not an integer makes
        // Integer.valueOf throw NumberFormatException.
        if (TextUtils.isEmpty(maxPrice.get()) && !TextUtils.isEmpty(minPrice.get())) {
            query.put("minPrice", minPrice.get());
        } else if (!TextUtils.isEmpty(maxPrice.get()) && TextUtils.isEmpty(minPrice.get())) {
            query.put("maxPrice", maxPrice.get());
        } else if (!TextUtils.isEmpty(maxPrice.get()) && !TextUtils.isEmpty(minPrice.get())) {
            int max = Integer.valueOf(maxPrice.get());
            int min = Integer.valueOf(minPrice.get());
            // 保证最小价不大于最大价
            if (max < min) {
                int temp = min;
                min = max;
                max = temp;
            }
            minPrice.set(String.valueOf(min));
            maxPrice.set(String.valueOf(max));
            query.put("minPrice", String.valueOf(min));
            query.put("maxPrice", String.valueOf(max));
        }

        // Sent as a Boolean, while every other value here is a String.
        query.put("ifBlurry", ifBlurry.get());

        // A load-more asks for currentPage + 1. A fresh search asks for currentPage, which search
        // has just reset to 1.
        query.put("page", String.valueOf(isLoadMore ? currentPage.get() + 1 : currentPage.get()));
        query.put("size", String.valueOf(PAGE_SIZE));
        return query;
    }

}
