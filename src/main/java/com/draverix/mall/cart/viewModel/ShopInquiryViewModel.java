/*
 * Holds the inquiry basket list for a fragment and turns it into data-binding fields for selection
 * state, totals and the inquiry button label. The list can be filled by the shopping-cart fetch or
 * the inquiry-basket fetch. Both mark every item selected and pass through notifyDataChange into
 * compute(). compute() fires global event 2 and observes the global inquiry count, where the cart
 * view model uses event 1 and the cart count. setMShoppingCartNavigator must run before data
 * arrives, since the navigator is called without a null check.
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
import com.draverix.mall.cart.fragment.InquiryCartFragment;
import com.draverix.mall.data.source.CartRepository;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.network.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShopInquiryViewModel extends ObservableViewModel {
    public ObservableArrayList<CartItem> cartItems = new ObservableArrayList<>();
    public ObservableField<Boolean> allSelected = new ObservableField<>(false);
    public float price;
    /**
     * Total discount over selected items, stored after rounding to two decimals.
     */
    public float orgPrice;

    public ObservableField<SpannableStringBuilder> goText;
    public ObservableField<SpannableStringBuilder> priceText;
    public ObservableField<SpannableStringBuilder> preferentialText;

    private ShoppingCartNavigator mShoppingCartNavigator;
    private InquiryCartFragment inquiryCartFragment;
    /**
     * Held so each re-registration can remove the previous observer first.
     */
    private Observer<Integer> inquiryObserver;


    public ShopInquiryViewModel() {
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
     * Uses the fragment as lifecycle owner for the global inquiry count and passes each non-null
     * value to onInquiryCart. Removing the earlier observer first keeps a single registration,
     * even though compute() calls this on every pass.
     */
    public void ShoppingCartData(InquiryCartFragment inquiryCartFragment) {
        this.inquiryCartFragment = inquiryCartFragment;
        if (inquiryObserver != null) {
            App.getInstance().mGlobal.inquiryCount.removeObserver(inquiryObserver);
        }
        inquiryObserver = new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer == null) return;
                mShoppingCartNavigator.onInquiryCart(integer);
            }
        };
        App.getInstance().mGlobal.inquiryCount.observe(inquiryCartFragment, inquiryObserver);

    }

    /**
     * Reads the shopping cart source, not the inquiry basket. The list is cleared before
     * refilling, so old contents never mix with the new result.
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
     * Same replace-and-select-all flow as fetchShoppingCartData, but fed from the inquiry basket.
     */
    public void fetchInquiryBasketData() {
        CartRepository.getDataSource().fetchInquiryBasketData(new OnSuccessListener<List<CartItem>>() {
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
     * Passes 0 as the first argument, where the cart view model passes 1. The item is removed only
     * once the delete succeeds.
     */
    public void deleteCartItem(final CartItem cartItem) {
        CartRepository.getDataSource().deleteCartItem(0, cartItem, new OnSuccessListener<String>() {
            @Override
            public void onSucceed(String o) {
                cartItems.remove(cartItem);
                notifyDataChange();
            }
        });
    }

    /**
     * The navigator hears of the change before compute() runs, so during onListChanged the totals
     * and allSelected still hold their previous values.
     */
    private void notifyDataChange() {
        mShoppingCartNavigator.onListChanged();
        compute();
    }

    /**
     * Called on every list, selection or quantity change. The observer re-registration only
     * happens once ShoppingCartData has stored a fragment.
     */
    private void compute() {
        App.getInstance().mGlobal.fireEvent(2);
        if (inquiryCartFragment != null) {
            ShoppingCartData(inquiryCartFragment);
        }
        // An empty basket leaves flag true, so allSelected reports true.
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
                // Example: original 50.5, sale 45, quantity 4 adds 5.5 × 4 = 22 to the discount,
                // and equal prices add 0. An original of -1 yields -1 minus the sale price, which
                // is clamped to 0 whenever it is not positive.
                if (currentOrgPrice > currentSalePrice) {
                    accountPrice = currentOrgPrice - currentSalePrice;
                } else if (currentOrgPrice == -1) {
                    accountPrice = currentOrgPrice - currentSalePrice;
                    if (accountPrice <= 0)
                        accountPrice = 0;
                }
                orgPrice += cartItem.getNumber() * accountPrice;
                // The sale price goes through a two-decimal Locale.CHINA string first. For
                // example, 9.996 becomes 10.00, so 2 units add 20.0 rather than 19.992.
                price += (cartItem.getNumber() * Double.valueOf(String.format(Locale.CHINA, "%.2f", currentSalePrice)));
                // Sums quantities: lines of 3 and 5 units show a count of 8.
                goCount += cartItem.getNumber();
            }

        }
        this.price = price;
        // Rounded through the same two-decimal string round trip used for each sale price.
        this.orgPrice = Float.valueOf(String.format(Locale.CHINA, "%.2f", orgPrice));

        // A count of 100 or more shows as 99+. The span from index 3 sizes only the bracketed
        // count at 12dp.
        String text = String.format("去询价(%s)", goCount > 99 ? "99+" : String.valueOf(goCount));
        SpannableStringBuilder goSpan = new SpannableStringBuilder(text);
        goSpan.setSpan(new AbsoluteSizeSpan(12, true), 3, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.goText.set(goSpan);

        String total = String.format(Locale.CHINA, "总计：¥%.2f", this.price);
        SpannableStringBuilder totalSpan = new SpannableStringBuilder(total);
        // Starts after the three-character total prefix, so only the ¥ amount turns red.
        totalSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#e50012")), 3, total.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.priceText.set(totalSpan);

        // Formats the unrounded local double; %.2f rounds it the same way as the stored field.
        String free = String.format(Locale.CHINA, "已优惠：¥%.2f", orgPrice);
        SpannableStringBuilder freeSpan = new SpannableStringBuilder(free);
        this.preferentialText.set(freeSpan);
        // price and orgPrice are plain floats, so this notifyChange is the only notification
        // raised after they are written.
        notifyChange();


    }

    /**
     * Writes cart type 0 before saving. On success only compute() runs, so onListChanged is not
     * called, and without a success callback the totals stay unchanged.
     */
    public void onItemNumberChange(CartItem cartItem) {
        cartItem.setCartType(0);
        CartRepository.getDataSource().updateCartItem(cartItem, new OnSuccessListener<String>() {
            @Override
            public void onSucceed(String o) {
                compute();
            }
        });
    }

    /**
     * Returns early when flag already equals allSelected. Example: with one of three items
     * unchecked, allSelected is false, so changeCheck(false) leaves the other two items checked.
     */
    public void changeCheck(boolean flag) {
        if (flag == allSelected.get()) return;
        for (CartItem cartItem : cartItems) {
            cartItem.setSelected(flag);
        }
        notifyDataChange();
    }

    /**
     * Recomputing keeps allSelected in step with single-item changes; for example, unchecking any
     * item makes it false.
     */
    public void changeItemCheck(CartItem cartItem, boolean flag) {
        cartItem.setSelected(flag);
        notifyDataChange();
    }

    /**
     * Builds new CartItem objects from the selected items, keeping list order. If none are
     * selected, the result is an empty list.
     */
    public ArrayList<CartItem> getSelectedGoods() {
        ArrayList<CartItem> cartItemArrayList = new ArrayList<>();
        for (CartItem cartItem : cartItems) {
            if (cartItem.isSelected()) {
                cartItemArrayList.add(new CartItem(cartItem));
            }
        }
        return cartItemArrayList;
    }
}
