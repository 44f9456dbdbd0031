/*
 * Category entry with ids, name, image, title and subtitle; Lombok generates accessors.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class FineCategory {
    private int fineId;

    /**
     * 父分类ID
     */
    private int fineCategoryId;
    private String fineCategoryName;
    private String fineImg;
    private String title;
    private String subTitle;

}
