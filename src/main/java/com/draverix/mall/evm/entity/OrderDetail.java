package com.draverix.mall.evm.entity;

import lombok.Data;

/**
 * One line of an order: a product and its quantity.
 */
@Data
public class OrderDetail {
    private String productCode;
    private int quantity;
    private String productPicPath;
}
