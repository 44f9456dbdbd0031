/*
 * Holds the items of either the shopping cart or the inquiry basket, as chosen by asShoppingCart,
 * and derives the bottom bar texts from them. Fetching, deleting, checking or changing a quantity
 * updates the items and then runs compute. compute totals the price, quantity and saving of the
 * selected items into the observable fields. The navigator must be set before any of these
 * operations complete, since notifyDataChange calls it.
 */
package com.draverix.mall.cart;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.draverix.mall.App;
import com.draverix.mall.base.ObservableViewModel;
import com.draverix.mall.data.source.CartRepository;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.network.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShoppingCartViewModel extends ObservableViewModel {

    private ShoppingCartNavigator mShoppingCartNavigator;

    public ObservableArrayList<CartItem> cartItems;
    public ObservableField<Boolean> allSelected;
    /**
     * The sum over selected items of the unit price, rounded to two decimals, times the quantity.
     */
    public float price = 0.0f;
    /**
     * Holds the total saving of the selected items, rounded to two decimals by compute.
     */
    public float orgPrice = 0f;
    public ObservableField<SpannableStringBuilder> goText;
    public ObservableField<SpannableStringBuilder> priceText;
    public ObservableField<SpannableStringBuilder> preferentialText;

    public void setAsShoppingCart(boolean asShoppingCart) {
        this.asShoppingCart = asShoppingCart;
    }

    /**
     * Decides the cart type code, 1 or 0, sent on delete and update; the event, 1 or 2, fired in
     * compute; and the button label.
     */
    public boolean asShoppingCart = true;

    public ShoppingCartViewModel() {
        super();
        cartItems = new ObservableArrayList<>();
        allSelected = new ObservableField<>(false);

        goText = new ObservableField<>();
        priceText = new ObservableField<>();
        preferentialText = new ObservableField<>();
    }

    public void setMShoppingCartNavigator(ShoppingCartNavigator mShoppingCartNavigator) {
        this.mShoppingCartNavigator = mShoppingCartNavigator;
    }

    public void fetchShoppingCartData() {
        CartRepository.getDataSource().fetchShoppingCartData(new OnSuccessListener<List<CartItem>>() {
            @Override
            public void onSucceed(List<CartItem> data) {
                cartItems.clear();
                for (CartItem item : data) {
                    // A fetch replaces the list and selects every item, so allSelected becomes
                    // true; an empty result also gives true, since no item is unselected.
                    item.setSelected(true);
                }
                cartItems.addAll(data);
                notifyDataChange();
            }
        }, true);
    }

    public void fetchInquiryBasketData() {
        CartRepository.getDataSource().fetchInquiryBasketData(new OnSuccessListener<List<CartItem>>() {
            @Override
            public void onSucceed(List<CartItem> data) {
                cartItems.clear();
                for (CartItem item : data) {
                    item.setSelected(true);
                }
                cartItems.addAll(data);
                notifyDataChange();
            }
        }, true);
    }

    public void deleteCartItem(final CartItem cartItem) {
        CartRepository.getDataSource().deleteCartItem(asShoppingCart ? 1 : 0, cartItem, new OnSuccessListener<String>() {
            @Override
            public void onSucceed(String data) {
                // The item leaves the local list only inside the success callback; otherwise it
                // stays.
                cartItems.remove(cartItem);
                notifyDataChange();
            }
        });
    }

    private void notifyDataChange() {
        // The navigator is told of the change before compute updates the totals.
        mShoppingCartNavigator.onListChanged();
        compute();
    }

    //计算  总价格 订单的 商品总个数
    private void compute() {
        App.getInstance().mGlobal.fireEvent(asShoppingCart ? 1 : 2);
        //是否全选
        boolean allCheck = true;
        for (CartItem item : cartItems) {
            if (!item.isSelected()) {
                allCheck = false;
                break;
            }
        }
        allSelected.set(allCheck);

        float totalPrice = 0.0f;
        //订单的商品 总个数
        int goodsCount = 0;
        //底部 显示  已优惠: ~
        double savedPrice = 0;
        for (CartItem item : cartItems) {
            if (item.isSelected()) {
                double nowPrice = item.getProductPrice();
                double orginPrice = item.getProductOrgPrice();

                double discountAmount = 0;
                // A saving counts only when the original price exceeds the current one; for
                // example, original 12.50, current 10.00 and quantity 3 add 7.50.
                if (orginPrice > nowPrice) {
                    //当原价大于现价时，产品优惠价格 = 原价-现价
                    discountAmount = orginPrice - nowPrice;
                } else if (orginPrice == -1) { //当原价 = -1时，产品优惠价格 = 原价-现价（计算结果要大于零）
                    double calculate = orginPrice - nowPrice;
                    if (calculate > 0) {
                        discountAmount = calculate;
                    }
                }

                savedPrice += discountAmount * item.getNumber();
                // Each unit price is rounded to two decimals before multiplying, so 9.999 becomes
                // 10.00 and 2 units add 20.00; Locale.CHINA formats with a dot, which
                // Double.valueOf parses.
                totalPrice += Double.valueOf(String.format(Locale.CHINA, "%.2f", nowPrice)) * item.getNumber();
                goodsCount += item.getNumber();
            }
        }

        price = totalPrice;
        orgPrice = Float.valueOf(String.format(Locale.CHINA, "%.2f", savedPrice));
        String titleTemplate = asShoppingCart ? "去结算(%s)" : "去询价(%s)";
        // Counts above 99 show as "99+"; for example, 120 items give a label ending in "(99+)".
        String goString = String.format(titleTemplate, goodsCount > 99 ? "99+" : String.valueOf(goodsCount));
        SpannableStringBuilder goBuilder = new SpannableStringBuilder(goString);
        // The span starts at index 3, after the three-character label, so only the bracketed count
        // is drawn at 12 dip.
        goBuilder.setSpan(new AbsoluteSizeSpan(12, true), 3, goString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        goText.set(goBuilder);

        //底部 的总价
        String priceString = String.format(Locale.CHINA, "总计：¥%.2f", totalPrice);
        SpannableStringBuilder priceBuilder = new SpannableStringBuilder(priceString);
        // The colour span starts at index 3, after the three-character prefix, so it covers the
        // currency sign and the amount.
        priceBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#e50012")), 3, priceString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceText.set(priceBuilder);

        //底部 显示  已优惠: ~
        String preferentialString = String.format(Locale.CHINA, "已优惠：¥%.2f", savedPrice);
        SpannableStringBuilder preferentialBuilder = new SpannableStringBuilder(preferentialString);
        preferentialText.set(preferentialBuilder);

        notifyChange();
    }

    //当商品个数变化的时候
    public void onItemNumberChange(CartItem cartItem) {
        // The cart type code is set before the update is sent, and totals are recomputed only once
        // the server accepts it.
        cartItem.setCartType(asShoppingCart ? 1 : 0);
        CartRepository.getDataSource().updateCartItem(cartItem, new OnSuccessListener<String>() {
            @Override
            public void onSucceed(String data) {
                compute();
            }
        });
    }

    public void changeCheck(boolean isChecked) {
        // Nothing happens when the requested state already matches allSelected, so repeated calls
        // with the same state cause no recompute.
        if (isChecked == allSelected.get()) {
            return;
        }
        for (CartItem item : cartItems) {
            item.setSelected(isChecked);
        }
        notifyDataChange();
    }

    public void changeItemCheck(CartItem item, boolean isChecked) {
        item.setSelected(isChecked);
        notifyDataChange();
    }

    public ArrayList<CartItem> getSelectedGoods() {
        ArrayList<CartItem> selectedItems = new ArrayList<>();
        for (CartItem cartItem : cartItems) {
            if (cartItem.isSelected()) {
                // Adds new CartItem objects built from each selected item, rather than the list's
                // own items.
                selectedItems.add(new CartItem(cartItem));
            }
        }
        return selectedItems;
    }
}
