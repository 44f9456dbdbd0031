/*
 * Callbacks for cart item, product name, web-product flag, share info, SKU id, price type and
 * minimum order quantity. getChatParam is the only method that returns a value.
 */
package com.draverix.mall.goods.interfaces;

import com.draverix.mall.entity.CartItem;
import com.draverix.mall.entity.ChatParamsBodyEx;
import com.draverix.mall.entity.ShareInfo;

public interface CartItemsListener {
    //加入购物车
    void onCartItems(CartItem cartItem);
    //商品名称
    void onProductName(String name);
    //webProduct
    void onWebProduct(boolean webProduct);
    //分享
    void onShareMethod(ShareInfo shareInfo);

    //商品sku
    void onProductSku(String skuId);
    //priceType
    void onPriceType(String priceType);
    //最小起订量
    void onMinimumOrderQuantity(int minimumOrderQuantity);
    //获取到聊天的参数
    ChatParamsBodyEx getChatParam();
}
