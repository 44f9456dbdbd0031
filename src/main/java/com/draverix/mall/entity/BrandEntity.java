/*
 * Brand record with an id, name, image URL and firstWord.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class BrandEntity {
    private int brandId;
    private String brandName;
    private String imageUrl;
    private String firstWord;
}
