/*
 * Holds the shopping cart list for a fragment and turns it into data-binding fields for selection
 * state, totals and the checkout label. Loading, deleting, quantity updates and selection changes
 * all end in compute(), which recounts everything from cartItems and publishes formatted
 * SpannableStringBuilder texts. ShoppingCartData must be given a fragment for the cart-count
 * observer to be registered. setMShoppingCartNavigator must run before any data arrives, because
 * notifyDataChange and the observer call the navigator without a null check.
 */
package com.draverix.mall.cart.viewModel;

import android.arch.lifecycle.Observer;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.draverix.mall.App;
import com.draverix.mall.base.ObservableViewModel;
import com.draverix.mall.cart.ShoppingCartNavigator;
import com.draverix.mall.cart.fragment.ShopCartFragment;
import com.draverix.mall.data.source.CartRepository;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.network.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShopCartViewModel extends ObservableViewModel {
    public ObservableArrayList<CartItem> cartItems = new ObservableArrayList<>();
    public ObservableField<Boolean> allSelected = new ObservableField<>(false);
    /**
     * Sum over selected items of quantity times the sale price rounded to two decimals; compute()
     * writes it.
     */
    public float price;
    /**
     * Total discount over selected items, rounded to two decimals; it stays 0 until compute()
     * runs.
     */
    public float orgPrice;

    public ObservableField<SpannableStringBuilder> goText;
    public ObservableField<SpannableStringBuilder> priceText;
    public ObservableField<SpannableStringBuilder> preferentialText;

    private ShoppingCartNavigator mShoppingCartNavigator;
    private ShopCartFragment shopCartFragment;
    /**
     * Kept so the previous observer can be removed before a new one is added, since compute()
     * re-registers on every pass.
     */
    private Observer<Integer> cartCountObserver;

    public ShopCartViewModel() {
        price = 0.f;
        orgPrice = 0.f;
        goText = new ObservableField<>();
        priceText = new ObservableField<>();
        preferentialText = new ObservableField<>();
    }

    public void setMShoppingCartNavigator(ShoppingCartNavigator mShoppingCartNavigator) {
        this.mShoppingCartNavigator = mShoppingCartNavigator;
    }

    /**
     * Uses the fragment as lifecycle owner for the global cart count and forwards each non-null
     * count to onShopCart. Removing the old observer first means repeated calls, including the one
     * in every compute(), leave a single observer from this view model registered.
     */
    public void ShoppingCartData(ShopCartFragment shopCartFragment) {
        this.shopCartFragment = shopCartFragment;
        if (cartCountObserver != null) {
            App.getInstance().mGlobal.cartCount.removeObserver(cartCountObserver);
        }
        cartCountObserver = new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer == null) return;
                mShoppingCartNavigator.onShopCart(integer);
            }
        };
        App.getInstance().mGlobal.cartCount.observe(shopCartFragment, cartCountObserver);
    }

    /**
     * Replaces the list with the repository result. Every fetched item is marked selected before
     * it is added, so a fresh load starts fully checked and compute() then sets allSelected true.
     */
    public void fetchShoppingCartData() {
        CartRepository.getDataSource().fetchShoppingCartData(new OnSuccessListener<List<CartItem>>() {
            @Override
            public void onSucceed(List<CartItem> o) {
                cartItems.clear();
                for (CartItem cartItem : o) {
                    cartItem.setSelected(true);
                }
                cartItems.addAll(o);
                notifyDataChange();
            }
        }, true);
    }

    /**
     * The item leaves the list only inside the success callback; if no success arrives, the list
     * and totals stay as they were. Passes 1 as the first argument, where the inquiry view model
     * passes 0.
     */
    public void deleteCartItem(final CartItem cartItem) {
        CartRepository.getDataSource().deleteCartItem(1, cartItem, new OnSuccessListener<String>() {
            @Override
            public void onSucceed(String o) {
                cartItems.remove(cartItem);
                notifyDataChange();
            }
        });
    }

    /**
     * compute() runs first, so the totals and allSelected are already updated when onListChanged
     * is called.
     */
    private void notifyDataChange() {
        compute();
        mShoppingCartNavigator.onListChanged();
    }

    private void compute() {
        App.getInstance().mGlobal.fireEvent(1);
        if (shopCartFragment != null) {
            ShoppingCartData(shopCartFragment);
        }
        // flag stays true when the list is empty, so an empty cart reports allSelected true.
        boolean flag = true;
        for (CartItem cartItem : cartItems) {
            if (!cartItem.isSelected()) {
                flag = false;
                break;
            }
        }
        allSelected.set(flag);
        float price = 0;
        double orgPrice = 0;
        double accountPrice = 0;
        int goCount = 0;
        for (CartItem cartItem : cartItems) {
            if (cartItem.isSelected()) {
                double currentSalePrice = cartItem.getProductPrice();
                double currentOrgPrice = cartItem.getProductOrgPrice();

                // per-item discount; must not carry over from the previous item
                accountPrice = 0;
                // Example: original 120, sale 100, quantity 2 adds 20 × 2 = 40 to the discount,
                // and an original at or below the sale price adds nothing. An original of -1 gives
                // -1 minus the sale price, which is clamped to 0 whenever it is not positive.
                if (currentOrgPrice > currentSalePrice) {
                    accountPrice = currentOrgPrice - currentSalePrice;
                } else if (currentOrgPrice == -1) {
                    accountPrice = currentOrgPrice - currentSalePrice;
                    if (accountPrice <= 0)
                        accountPrice = 0;
                }
                orgPrice += cartItem.getNumber() * accountPrice;
                // Each sale price goes through a two-decimal Locale.CHINA string, which uses '.'
                // so Double.valueOf can parse it. For example, 19.999 becomes 20.00, and a
                // quantity of 3 then adds 60 to the float total.
                price += (cartItem.getNumber() * Double.valueOf(String.format(Locale.CHINA, "%.2f", currentSalePrice)));
                // Counts units, not lines: lines with quantities 2 and 5 give 7.
                goCount += cartItem.getNumber();
            }
        }

        this.price = price;
        // Same two-decimal string round trip as for the sale prices, stored as a float.
        this.orgPrice = Float.valueOf(String.format(Locale.CHINA, "%.2f", orgPrice));

        // Counts above 99 show as 99+. The size span starts at index 3, after the three-character
        // label, so only the bracketed count is drawn at 12dp.
        String text = String.format("去结算(%s)", goCount > 99 ? "99+" : String.valueOf(goCount));
        SpannableStringBuilder goSpan = new SpannableStringBuilder(text);
        goSpan.setSpan(new AbsoluteSizeSpan(12, true), 3, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.goText.set(goSpan);

        String total = String.format(Locale.CHINA, "总计：¥%.2f", this.price);
        SpannableStringBuilder totalSpan = new SpannableStringBuilder(total);
        // Index 3 skips the three-character prefix, so only the ¥ amount is drawn red.
        totalSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#e50012")), 3, total.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.priceText.set(totalSpan);

        String free = String.format(Locale.CHINA, "已优惠：¥%.2f", orgPrice);
        SpannableStringBuilder freeSpan = new SpannableStringBuilder(free);
        this.preferentialText.set(freeSpan);
        // price and orgPrice are plain floats, so this final notifyChange is the only notification
        // raised after writing them.
        notifyChange();
    }

    /**
     * Stores cart type 1 on the item before saving. Only compute() runs on success, so
     * onListChanged is not called here, and without a success callback the totals are not
     * recomputed.
     */
    public void onItemNumberChange(CartItem cartItem) {
        cartItem.setCartType(1);
        CartRepository.getDataSource().updateCartItem(cartItem, new OnSuccessListener<String>() {
            @Override
            public void onSucceed(String o) {
                compute();
            }
        });
    }

    /**
     * Returns early when flag equals allSelected. Example: with one of three items unchecked,
     * allSelected is false, so changeCheck(false) leaves the other two items checked.
     */
    public void changeCheck(boolean flag) {
        if (flag == allSelected.get()) return;
        for (CartItem cartItem : cartItems) {
            cartItem.setSelected(flag);
        }
        notifyDataChange();
    }

    /**
     * Recomputing afterwards keeps allSelected in step; for example, checking the last unchecked
     * item flips it to true.
     */
    public void changeItemCheck(CartItem cartItem, boolean flag) {
        cartItem.setSelected(flag);
        notifyDataChange();
    }

    /**
     * Builds new CartItem objects from the selected items in list order. If nothing is selected,
     * the result is an empty list.
     */
    public ArrayList<CartItem> getSelectedGoods() {
        ArrayList<CartItem> cartItemArrayList = new ArrayList<>();
        if (cartItems != null) {
            for (CartItem cartItem : cartItems) {
                if (cartItem.isSelected()) {
                    cartItemArrayList.add(new CartItem(cartItem));
                }
            }
        }
        return cartItemArrayList;
    }
}
