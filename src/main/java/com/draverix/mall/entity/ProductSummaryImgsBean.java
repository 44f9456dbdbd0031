/*
 * Pairs an int usage with a String objectKey, and is Serializable so both fields can be
 * serialized.
 */
package com.draverix.mall.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * @description: 商品图片实体
 */
@Data
public class ProductSummaryImgsBean implements Serializable {
    private int usage;
    private String objectKey;
}
