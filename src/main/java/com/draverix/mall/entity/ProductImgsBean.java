/*
 * Pairs an int usage with a String objectKey, and is Serializable so Java serialization can write
 * both fields.
 */
package com.draverix.mall.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * @description: 图片实体
 */
@Data
public class ProductImgsBean implements Serializable {
    private int usage;
    private String objectKey;
}
