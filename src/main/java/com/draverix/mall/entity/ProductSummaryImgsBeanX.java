/*
 * Pairs an int usage with a String objectKey and does not implement Serializable.
 */
package com.draverix.mall.entity;

import lombok.Data;

/**
 * @description: 商品图片实体
 */
@Data
public class ProductSummaryImgsBeanX {
    private int usage;
    private String objectKey;
}
