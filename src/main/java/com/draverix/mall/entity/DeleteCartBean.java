/*
 * Pairs a cart type with the SKU strings to remove.
 */
package com.draverix.mall.entity;

import java.util.List;

import lombok.Data;

/**
 *删除购物车
 */
@Data
public class DeleteCartBean {

    private int cartType;
    private List<String> productSku;
}
