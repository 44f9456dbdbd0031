/*
 * Pairs an int usage with a String objectKey. Lombok @Data generates its getters and setters.
 */
package com.draverix.mall.entity;

import lombok.Data;

// 图片实体
@Data
public class ProductDetailImgsBean {
    private int usage;
    private String objectKey;
}
