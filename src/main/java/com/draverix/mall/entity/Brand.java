/*
 * Data holder for a brand id, image and name.
 */
package com.draverix.mall.entity;

import lombok.Data;

/**
 * 品牌实体类
 */
@Data
public class Brand {
    private int brandId;
    private String brandImg;
    private String brandName;
}
