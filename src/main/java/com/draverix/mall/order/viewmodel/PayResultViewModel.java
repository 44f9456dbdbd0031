/*
 * Fills the observable fields of a payment-result screen from the order-details request for
 * orderNo, which must be set before fetchOrderData is called. On success the entity goes into
 * order, its type into paymentType, and a method label into paymentmethod.
 */
package com.draverix.mall.order.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import com.draverix.mall.base.ObservableViewModel;
import com.draverix.mall.entity.OrderDetailsEntity;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;

public class PayResultViewModel extends ObservableViewModel{
    public ObservableField<String> orderNo = new ObservableField<>();
    public ObservableField<String> tradeNo = new ObservableField<>();
    public ObservableField<String> paymentmethod = new ObservableField<>();
    public ObservableField<OrderDetailsEntity> order = new ObservableField<>();
    public ObservableInt paymentType= new ObservableInt(0);

    /**
     * Indexed by the order's payment method when the type is 2; only indexes 2 and 3 hold labels,
     * so 0 or 1 leave just the prefix.
     */
    public String[] paymentMethods = new String[]{"","","银联","支付宝"};

    public void fetchOrderData(){
        // A null or empty order number sends no request.
        if(TextUtils.isEmpty(orderNo.get())){
            return;
        }

        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getOrderDetailsEntity(orderNo.get()),new OnSuccessListener<OrderDetailsEntity>() {
            @Override
            public void onSucceed(OrderDetailsEntity orderDetailsEntity) {
                order.set(orderDetailsEntity);
                paymentType.set(orderDetailsEntity.getPaymentType());
                // Types 3 and 4 get fixed labels, and type 2 with method 3 appends the entry at
                // index 3; any other type keeps the earlier label.
                if(3 == orderDetailsEntity.getPaymentType()){
                    paymentmethod.set("支付方式：线下转账");
                }else if(2 == orderDetailsEntity.getPaymentType()){
                    paymentmethod.set("支付方式："+ paymentMethods[orderDetailsEntity.getPaymentMethod()]);
                }else if(4 == orderDetailsEntity.getPaymentType()){
                    paymentmethod.set("支付方式：账期支付");
                }
            }
        });

    }
    
}
