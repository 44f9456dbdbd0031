/*
 * Pairs an int usage with a String objectKey. Lombok @Data generates accessors and toString.
 */
package com.draverix.mall.entity;

import lombok.Data;

// 图片实体
@Data
public class ProductParametersImgsBean {
    private int usage;
    private String objectKey;
}
