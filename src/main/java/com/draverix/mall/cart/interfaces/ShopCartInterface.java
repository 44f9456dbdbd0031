/*
 * Callback pair that receives a count for the shopping cart and for the inquiry cart.
 */
package com.draverix.mall.cart.interfaces;

public interface ShopCartInterface {
    void onShopCart(int count);

    void onInquiryCart(int count);
}
