package com.draverix.mall.entity;

/**
 * @description: 支付方式
 */
public class PaymentMethod {
    /**
     * Plain int codes, not an enum, so any other int passes unchecked.
     */
    public static final int ALIPAY = 0; // 支付宝
    public static final int UNION_PAY = 1; // 银联支付
}
