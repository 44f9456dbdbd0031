/*
 * Pairs a product SKU string with an int number for an inquiry request.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class InquiryRequestBean {
    private int number;
    private String productSku;
}
