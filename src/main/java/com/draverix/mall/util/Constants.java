package com.draverix.mall.util;

public class Constants {

    /**
     * Inquiry status labels by status: 0 waiting for a quote, 3 quoted. The app shows no other
     * status.
     */
    public static final String[] INQUIRY_STATUS_ARRY = {"待报价", "", "", "已报价"};

    /**
     * Order status labels by status, as the order details page shows them. Status 7 has none.
     */
    public static final String[] ORDER_STATUS_ARRAY = {"未支付", "支付失败", "待发货", "已完结", "已取消",
            "部分取消", "部分发货", "", "已发货"};

    private Constants() {
    }
}
