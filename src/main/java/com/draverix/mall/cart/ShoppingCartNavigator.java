/*
 * Callbacks a cart view model uses to report list and count changes.
 */
package com.draverix.mall.cart;

public interface ShoppingCartNavigator {
    void onListChanged();

    void onShopCart(int goodsCount);

    void onInquiryCart(int goodsCount);
}
