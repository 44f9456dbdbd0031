/*
 * Bundles IntegralProductInfoBean entries, a promotion flag and an invoice id into one object.
 */
package com.draverix.mall.entity;

import java.util.List;

import lombok.Data;

/**
 * 计算优惠活动请求传参
 */
@Data
public class CalcpromotionRequestBean {
    private List<IntegralProductInfoBean> integralProductInfo;
    private boolean isPromotion;
    private int userInvoiceId;
}
