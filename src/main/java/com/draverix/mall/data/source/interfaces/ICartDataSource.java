/*
 * Contract that both the remote and the on-device cart sources fulfil: every operation answers
 * through an OnResponseListener instead of a return value, and the two fetch calls take a flag for
 * showing a loading dialog around the work.
 */
package com.draverix.mall.data.source.interfaces;

import android.support.annotation.NonNull;

import com.draverix.mall.entity.CartItem;
import com.draverix.mall.network.OnResponseListener;

import java.util.List;

public interface ICartDataSource {

    /**
     * 获取购物车的数据
     */
    void fetchShoppingCartData(@NonNull OnResponseListener<List<CartItem>> listener, boolean showLoading);

    /**
     * 获取询价单的数据
     */
    void fetchInquiryBasketData(@NonNull OnResponseListener<List<CartItem>> listener, boolean showLoading);

    /**
     * 添加到购物车中
     */
    void addCartItem(List<CartItem> request, @NonNull OnResponseListener<String> listener);

    /**
     * 删除购物车
     */
    void deleteCartItem(int position, CartItem request, @NonNull OnResponseListener<String> listener);

    /**
     * 更新购物车
     */
    void updateCartItem(CartItem request, @NonNull OnResponseListener<String> listener);

}
