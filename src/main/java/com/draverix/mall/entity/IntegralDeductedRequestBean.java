package com.draverix.mall.entity;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates isPromotion() and setPromotion() for the isPromotion field, not
 * isIsPromotion().
 */
@Data
public class IntegralDeductedRequestBean {

    /**
     * isPromotion : true
     * userInvoiceId : 3
     * integralProductInfo : [{"inquiryNo":"A20191219134059TO31XX","productSku":"RS-4025-T5-Pk8","number":1}]
     */
    private boolean isPromotion;

    private int userInvoiceId;

    /**
     * inquiryNo : A20191219134059TO31XX
     * productSku : RS-4025-T5-Pk8
     * number : 1
     */
    private List<IntegralProductInfoBean> integralProductInfo;
}
