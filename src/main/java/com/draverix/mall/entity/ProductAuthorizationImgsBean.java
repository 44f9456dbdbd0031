/*
 * Pairs an int usage with a String objectKey. Lombok @Data generates its accessors and equality.
 */
package com.draverix.mall.entity;

import lombok.Data;

// 图片实体
@Data
public class ProductAuthorizationImgsBean {
    private int usage;
    private String objectKey;
}
