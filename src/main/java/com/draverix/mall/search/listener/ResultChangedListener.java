/*
 * Callbacks the search view model uses to tell its screen which lists changed or that a load
 * failed.
 */
package com.draverix.mall.search.listener;

public interface ResultChangedListener {
    void onProductListChanged(boolean loadImmediately, boolean hasSearched);

    void onCategoryListChanged(boolean loadImmediately);

    void onBrandListChanged(boolean loadImmediately);

    void onBrandChanged(long brandId);

    void onScreeningChanged(boolean close);

    void onLoadDataFailed(boolean isLoadMore);
}
