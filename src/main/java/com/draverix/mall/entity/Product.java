/*
 * Describes a product by SKU, name, brand, SKU count and image, plus two minimum prices held as
 * double. Lombok @Data supplies the accessors, equals and toString.
 */
package com.draverix.mall.entity;

import lombok.Data;

/**
 * @description: 商品实体
 */
@Data
public class Product {
    private String productSku;
    private String productName;
    private String productBrandName;
    private int productSkuCount;
    private String productImg;
    private double productMinPrice;
    private double productMinOrgPrice;
}
