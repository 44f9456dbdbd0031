/*
 * Holds the points-deduction figures for an order. Lombok @Data generates getters, setters,
 * equals, hashCode and toString for every field, so the class has no logic of its own.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class IntegralDeductedBean {

    private int integration;

    private double maxDeductedAmount;

    /**
     * 最多使用积分
     */
    private int maxDeductedIntegral;

    /**
     * 用户总积分
     */
    private int userIntegralTotal;

    /**
     * 最低使用积分
     */
    private int minDeductedIntegral;

    /**
     * 可抵扣的比例
     */
    private double maxDeductedRatio;

    private double discountPrice;

    /**
     * 运费
     */
    private double freight;

    /**
     * 订单原价
     */
    private double orginFee;

    /**
     * 订单总价
     */
    private double totalFee;

    /**
     * 一个积分的值
     */
    private double integralRatio;
}
