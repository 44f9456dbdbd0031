package com.draverix.mall.entity;

import lombok.Data;

/**
 * SKU 及数量
 */
@Data
public class SkuListBean {

    /**
     * productSku : string
     * number : 0
     */

    private String productSku;

    /**
     * Quantity is a primitive int, so a count that was never set reads 0.
     */
    private int number;

}
