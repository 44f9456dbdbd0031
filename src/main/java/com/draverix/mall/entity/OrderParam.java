/*
 * Lombok data holder for order submission input: invoice fields, totals and options, plus nested
 * goods lines; @Data adds accessors, equals, hashCode and toString.
 */
package com.draverix.mall.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
public class OrderParam {

    /**
     * 1-发票信息
     */
    private int invoiceId;
    private int invoiceType;

    /**
     * 2-订单信息
     */
    private double amount;
    private int totalNum;
    private long addressId;
    private int paymentType;
    private int deliveryTimeType;
    private int deductedIntegralNum;
    private double integralDeductedMoney;
    private String remarks;

    private List<Goods> goodsList;
    private boolean keepShoppingCart;

    @Data
    @AllArgsConstructor
    public static class Goods {
        private String productSku;
        private int number;
        private String inquiryNumber;
    }
}
