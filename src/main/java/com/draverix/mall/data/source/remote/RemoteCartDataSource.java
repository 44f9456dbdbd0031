/*
 * Implements ICartDataSource by turning each cart operation into a call from
 * RetrofitHelper.getNewOfficialApis() and handing that call, with the caller's listener, to
 * RetrofitHelper.baseRequest. Results come back only through the listener. The two fetch methods
 * also forward a loadImage flag, while add, delete and update send their payloads without one. The
 * class holds no state, so its methods need no particular call order.
 */
package com.draverix.mall.data.source.remote;

import android.support.annotation.NonNull;

import com.draverix.mall.data.source.interfaces.ICartDataSource;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.entity.DeleteCartBean;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

public class RemoteCartDataSource implements ICartDataSource {
    @Override
    public void fetchShoppingCartData(@NonNull OnResponseListener<List<CartItem>> responseListener, boolean loadImage) {
        // The loadImage flag is passed through untouched; this class never reads it.
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getShoppingCart(), responseListener, loadImage);
    }

    @Override
    public void fetchInquiryBasketData(@NonNull OnResponseListener<List<CartItem>> responseListener, boolean loadImage) {
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getInquiryBasket(), responseListener, loadImage);
    }


    /**
     * 增加一个产品到购物车
     *
     * @param data     产品数据
     */
    @Override
    public void addCartItem(List<CartItem> data, @NonNull OnResponseListener<String> listener) {
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().addShoppingCart(data), listener);
    }

    @Override
    public void deleteCartItem(int type, CartItem cartItem, @NonNull OnResponseListener<String> listener) {
        DeleteCartBean deleteCartBean = new DeleteCartBean();
        deleteCartBean.setCartType(type);
        List<String> strings = new ArrayList<>();
        // Only this one item's SKU is sent, wrapped in a one-element list together with the cart
        // type; a null cartItem throws a NullPointerException here before any request is made.
        strings.add(cartItem.getProductSku());
        deleteCartBean.setProductSku(strings);
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().deleteShoppingCart(deleteCartBean), listener);
    }

    @Override
    public void updateCartItem(CartItem cartItem, @NonNull OnResponseListener<String> listener) {
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().updateShoppingCart(cartItem), listener);
    }

}
