/*
 * Holds one product line of a points-deduction request: inquiry number, SKU and quantity.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class IntegralProductInfoBean {

    /**
     * inquiryNo : A20191219134059TO31XX
     * productSku : RS-4025-T5-Pk8
     * number : 1
     */

    private String inquiryNo;
    private String productSku;
    private int number;

}
