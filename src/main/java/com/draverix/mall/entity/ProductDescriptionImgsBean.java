/*
 * Pairs an int usage with a String objectKey. Lombok @Data generates accessors, equals and
 * hashCode.
 */
package com.draverix.mall.entity;

import lombok.Data;

// 图片实体
@Data
public class ProductDescriptionImgsBean {
    private int usage;
    private String objectKey;
}
