/*
 * Static helpers that each build an explicit Intent for one target Activity, put any arguments
 * under string keys, and launch it from the caller's Activity. Most use startActivity; the
 * ForResult variants use startActivityForResult, so the caller's onActivityResult later receives
 * the given request code. No state is kept between calls. The extra keys written here, such as
 * "skuNo", "chat_param", "search_intent", "goods_list", "currentItem", "tab_item" and "listId",
 * must match the names the target activities read, so a rename has to be made on both sides.
 */
package com.draverix.mall.navigate;

import android.app.Activity;
import android.content.Intent;

import com.draverix.mall.cart.ShoppingCartActivity;
import com.draverix.mall.detailed_list.activity.DetailedListActivity;
import com.draverix.mall.detailed_list.activity.InventoryDetailsActivity;
import com.draverix.mall.detailed_list.activity.ModifyInventoryNameActivity;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.entity.Category;
import com.draverix.mall.entity.ChatParamsBodyEx;
import com.draverix.mall.entity.InvoiceDetail;
import com.draverix.mall.entity.SearchIntentParam;
import com.draverix.mall.evm.activity.EvmCountActivity;
import com.draverix.mall.goods.ServiceActivity;
import com.draverix.mall.goods.activity.AllModelActivity;
import com.draverix.mall.goods.activity.GoodsDetailsActivity;
import com.draverix.mall.h5.H5WebViewActivity;
import com.draverix.mall.inquiry.activity.InquiryDetailActivity;
import com.draverix.mall.inquiry.activity.InquirySheetActivity;
import com.draverix.mall.main.GuideActivity;
import com.draverix.mall.main.MainActivity;
import com.draverix.mall.main.SettingActivity;
import com.draverix.mall.main.mine.history.HistoryPayActivity;
import com.draverix.mall.main.mine.integral.activity.AccumulatePointActivity;
import com.draverix.mall.order.activity.ConfirmOrderActivity;
import com.draverix.mall.order.activity.EditInvoiceActivity;
import com.draverix.mall.order.activity.GoodsListActivity;
import com.draverix.mall.order.activity.MineOrderActivity;
import com.draverix.mall.order.activity.OrderDetailsActivity;
import com.draverix.mall.search.activity.SearchActivity;
import com.draverix.mall.search.activity.SearchResultActivity;
import com.draverix.mall.user.login.LoginActivity;

import java.util.ArrayList;

import lombok.NonNull;

/**
 * 页面跳转
 */
public class Navigate {

    /**
     * 跳转到商品详情页面
     */
    public static void startGoodsDetailsActivity(Activity activity, String skuNo) {
        // The SKU number is the only argument passed. A null skuNo is stored as a null String
        // extra rather than being left out.
        Intent intent = new Intent(activity, GoodsDetailsActivity.class);
        intent.putExtra("skuNo", skuNo);
        activity.startActivity(intent);
    }

    /**
     * 跳转到其它型号的页面
     */
    public static void startAllModelActivity(Activity activity, String otherProListBean,
                                             String skuNo, String productName,
                                             String brandName,
                                             @NonNull ChatParamsBodyEx chatParam) {
        // Lombok's @NonNull on chatParam makes the method throw NullPointerException before this
        // line when chatParam is null, unlike startServiceActivity, which accepts null. The other
        // four arguments are passed as plain String extras.
        Intent intent = new Intent(activity, AllModelActivity.class);
        intent.putExtra("otherProListBean", otherProListBean);
        intent.putExtra("skuNo", skuNo);
        intent.putExtra("productName", productName);
        intent.putExtra("brandName", brandName);
        // Uses the same "chat_param" key as startServiceActivity. ChatParamsBodyEx must be
        // Parcelable or Serializable for this putExtra overload to compile.
        intent.putExtra("chat_param", chatParam);
        activity.startActivity(intent);
    }

    /**
     * 跳转到线上客服页面
     */
    public static void startServiceActivity(Activity activity, ChatParamsBodyEx chatParam) {
        Intent intent = new Intent(activity, ServiceActivity.class);
        // When chatParam is null the extra is simply left out, so the service page sees no
        // "chat_param" extra at all instead of a null value.
        if (chatParam != null) {
            intent.putExtra("chat_param", chatParam);
        }
        activity.startActivity(intent);
    }

    /**
     * 跳转到登录页面
     */
    public static void startLoginActivity(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转到登录页面 启动模式为for result
     */
    public static void startLoginActivityForResult(Activity activity, int requestCode) {
        // The login result comes back to the caller's onActivityResult tagged with requestCode, so
        // the caller can tell it apart from other results it is waiting for.
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开搜索页面
     */
    public static void startSearchActivity(Activity activity) {
        Intent intent = new Intent(activity, SearchActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转到搜索结果页面
     */
    public static void startSearchResultActivity(Activity activity, int type, String word, long keywordId) {
        // Delegates with requestCode -1, which the for-result variant treats as the signal to use
        // plain startActivity. Category, levels and source type are never set on this path.
        startSearchResultActivityForResult(activity, type, word, keywordId, -1);
    }

    public static void startSearchResultActivity(Activity activity, int type, String word,
                                                 long keywordId, int levels,
                                                 Category category, int soureType) {
        // Unlike the other two search entry points, this overload also fills category, levels and
        // soureType. It always starts the page without waiting for a result.
        Intent intent = new Intent(activity, SearchResultActivity.class);
        SearchIntentParam searchIntentParam = new SearchIntentParam();
        searchIntentParam.setWord(word);
        searchIntentParam.setId(keywordId);
        searchIntentParam.setType(type);
        searchIntentParam.setCategory(category);
        searchIntentParam.setLevels(levels);
        searchIntentParam.setSoureType(soureType);
        // All search arguments travel as one SearchIntentParam object under "search_intent" rather
        // than as separate extras.
        intent.putExtra("search_intent", searchIntentParam);
        activity.startActivity(intent);
    }

    /**
     * 跳转到搜索结果页面 for result
     */
    public static void startSearchResultActivityForResult(Activity activity, int type, String word,
                                                          long keywordId, int requestCode) {
        Intent intent = new Intent(activity, SearchResultActivity.class);
        SearchIntentParam searchIntentParam = new SearchIntentParam();
        searchIntentParam.setWord(word);
        searchIntentParam.setId(keywordId);
        searchIntentParam.setType(type);
        intent.putExtra("search_intent", searchIntentParam);
        // -1 is reserved as the 'no result wanted' value. For example,
        // startSearchResultActivity(a, 1, "x", 5) arrives here with -1 and takes the else branch,
        // while a caller passing 100 gets startActivityForResult and a later onActivityResult with
        // 100.
        if (requestCode != -1) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * 跳转到订单页
     */
    public static void startMineOrderActivity(Activity activity) {
        Intent intent = new Intent(activity, MineOrderActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转到购物车
     */
    public static void startShoppingCart(Activity activity) {
        Intent intent = new Intent(activity, ShoppingCartActivity.class);
        // Shopping cart and inquiry basket share one activity. The "page" extra picks which of its
        // two pages is shown, using constants defined on ShoppingCartActivity.
        intent.putExtra("page", ShoppingCartActivity.PAGE_SHOPPING_CART);
        activity.startActivity(intent);
    }

    /**
     * 跳转到询价篮
     */
    public static void startInquiryBasket(Activity activity) {
        Intent intent = new Intent(activity, ShoppingCartActivity.class);
        intent.putExtra("page", ShoppingCartActivity.PAGE_INQUIRY_BASKET);
        activity.startActivity(intent);
    }

    /**
     * 跳转到 order details
     */
    public static void startOrderDetailsActivity(Activity activity, String orderNumber) {
        Intent intent = new Intent(activity, OrderDetailsActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        activity.startActivity(intent);
    }

    /**
     * 跳转到订单页
     */
    public static void startMineOrderActivity(Activity activity, int currentItem) {
        Intent intent = new Intent(activity, MineOrderActivity.class);
        // currentItem is passed through unchanged. This overload and the one-argument
        // startMainActivity-style overload above open the same activity, the latter without the
        // extra.
        intent.putExtra("currentItem", currentItem);
        activity.startActivity(intent);
    }

    /**
     * 打开询价单页面
     */
    public static void startInquirySheetActivity(Activity activity) {
        Intent intent = new Intent(activity, InquirySheetActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 打开询价单详情页面
     */
    public static void startInquiryDetailActivity(Activity activity, String inquiryNumber) {
        Intent intent = new Intent(activity, InquiryDetailActivity.class);
        intent.putExtra("inquiryNumber", inquiryNumber);
        activity.startActivity(intent);
    }

    /**
     * 跳转到订单确认页
     */
    public static void startConfirmOrderActivity(Activity activity, ArrayList<CartItem> goodsList, String source) {
        Intent intent = new Intent(activity, ConfirmOrderActivity.class);
        // The list is sent as a parcelable ArrayList, which requires CartItem to be Parcelable.
        // source is a free string stored alongside it under "source".
        intent.putParcelableArrayListExtra("goods_list", goodsList);
        intent.putExtra("source", source);
        activity.startActivity(intent);
    }

    /**
     * 打开商品清单页面
     */
    public static void startGoodsListActivity(Activity activity, ArrayList<CartItem> goodsList) {
        Intent intent = new Intent(activity, GoodsListActivity.class);
        intent.putParcelableArrayListExtra("goods_list", goodsList);
        activity.startActivity(intent);
    }

    /**
     * 跳转到发票编辑页
     */
    public static void startEditInvoiceActivityForResult(Activity activity, InvoiceDetail invoiceDetail, int requestCode) {
        Intent intent = new Intent(activity, EditInvoiceActivity.class);
        // The invoice passed in, which may be null, is handed to the editor. The edited result
        // returns through onActivityResult with requestCode.
        intent.putExtra("invoice", invoiceDetail);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转到询价单页面
     */
    public static void startInquirySheetActivity(Activity activity, int currentItem) {
        Intent intent = new Intent(activity, InquirySheetActivity.class);
        intent.putExtra("currentItem", currentItem);
        activity.startActivity(intent);
    }

    /**
     * 跳转到近期采购页面
     */
    public static void startEvmCountActivity(Activity activity) {
        Intent intent = new Intent(activity, EvmCountActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 打开引导页
     */
    public static void startGuideActivity(Activity activity) {
        Intent intent = new Intent(activity, GuideActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转到设置页面 forresult
     */
    public static void startSettingActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开详细清单页面
     */
    public static void startDetailedListActivity(Activity activity) {
        Intent intent = new Intent(activity, DetailedListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转到主页面,并显示相应的tab item
     */
    public static void startMainActivity(Activity activity, int tabItem) {
        Intent intent = new Intent(activity, MainActivity.class);
        // tab_item tells MainActivity which tab to show. The no-argument startMainActivity below
        // sends no such extra.
        intent.putExtra("tab_item", tabItem);
        activity.startActivity(intent);
    }

    /**
     * 跳转到清单详情页面
     */
    public static void startInventoryDetailsActivity(Activity activity, String listId) {
        Intent intent = new Intent(activity, InventoryDetailsActivity.class);
        intent.putExtra("listId", listId);
        activity.startActivity(intent);
    }

    /**
     * 跳转到 shopping cart
     */
    public static void startShoppingCartActivity(Activity activity) {
        Intent intent = new Intent(activity, ShoppingCartActivity.class);
        // No "page" extra is set here, unlike startShoppingCart and startInquiryBasket, so the
        // page shown is whatever ShoppingCartActivity uses when the extra is absent.
        activity.startActivity(intent);
    }

    /**
     * 跳转到 h5HomePage
     */
    public static void startH5WebViewActivity(Activity activity) {
        Intent intent = new Intent(activity, H5WebViewActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转到 homepage
     */
    public static void startMainActivity(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 打开修改清单名称页面 for result
     */
    public static void startModifyInventoryNameActivityForResult(Activity activity, String listId, String listName, int requestCode) {
        Intent intent = new Intent(activity, ModifyInventoryNameActivity.class);
        // Both the list id and its current name are passed. Any result comes back to the caller's
        // onActivityResult with requestCode.
        intent.putExtra("listId", listId);
        intent.putExtra("listName", listName);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转到积分页面
     */
    public static void startAccumulatePointActivity(Activity activity) {
        Intent intent = new Intent(activity, AccumulatePointActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转到历史单页面
     */
    public static void startHistoryPayActivity(Activity activity) {
        Intent intent = new Intent(activity, HistoryPayActivity.class);
        activity.startActivity(intent);
    }
}
