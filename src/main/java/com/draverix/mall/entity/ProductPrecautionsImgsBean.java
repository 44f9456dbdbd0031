/*
 * Pairs an int usage with a String objectKey. Lombok @Data generates all accessors.
 */
package com.draverix.mall.entity;

import lombok.Data;

// 商品注意事项图片实体
@Data
public class ProductPrecautionsImgsBean {
    private int usage;
    private String objectKey;
}
