package com.draverix.mall.data;

import android.arch.lifecycle.MutableLiveData;

import com.draverix.mall.data.source.CartRepository;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.network.OnResponseListener;

import java.util.List;

/**
 * State shared by the whole app while it runs (App.mGlobal): the number of goods in the shopping
 * cart and in the inquiry basket, which the badges observe.
 */
public class Global {

    private static final int EVENT_CART_COUNT = 1;
    private static final int EVENT_INQUIRY_COUNT = 2;

    public MutableLiveData<Integer> cartCount = new MutableLiveData<>();

    public MutableLiveData<Integer> inquiryCount = new MutableLiveData<>();

    public Global() {
        cartCount.setValue(0);
        inquiryCount.setValue(0);
    }

    /**
     * 1 refreshes cartCount, 2 inquiryCount, from the cart source of the current login state
     * (server when logged in, local table otherwise). The count is the summed quantity of the
     * lines, as the settle button counts them. A failed fetch keeps the last count.
     */
    public void fireEvent(int event) {
        if (event == EVENT_CART_COUNT) {
            CartRepository.getDataSource().fetchShoppingCartData(new CountListener(cartCount), false);
        } else if (event == EVENT_INQUIRY_COUNT) {
            CartRepository.getDataSource().fetchInquiryBasketData(new CountListener(inquiryCount), false);
        }
    }

    private static class CountListener implements OnResponseListener<List<CartItem>> {

        private final MutableLiveData<Integer> mCount;

        CountListener(MutableLiveData<Integer> count) {
            mCount = count;
        }

        @Override
        public void onSucceed(List<CartItem> items) {
            int count = 0;
            if (items != null) {
                for (CartItem item : items) {
                    count += item.getNumber();
                }
            }
            // posted, as the listener may be called off the main thread
            mCount.postValue(count);
        }

        @Override
        public void onFailed(String errMsg) {
        }
    }
}
