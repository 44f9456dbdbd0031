/*
 * Holds the order being paid and the chosen payment method for data binding. setPaymentMethod
 * writes only when the method differs, so an unchanged value sends no notification.
 */
package com.draverix.mall.order.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.draverix.mall.base.ObservableViewModel;
import com.draverix.mall.entity.OrderResult;

public class PayOnlineViewModel extends ObservableViewModel {

    public ObservableField<OrderResult> order = new ObservableField<>();

    public ObservableInt paymentMethod = new ObservableInt(0);

    public void setPaymentMethod(int method) {
        if (method != paymentMethod.get()) {
            paymentMethod.set(method);
        }
    }
}
