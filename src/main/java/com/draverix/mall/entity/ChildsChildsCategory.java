/*
 * Holds one category node and its child Category list; Lombok's @Data generates all accessors.
 */
package com.draverix.mall.entity;

import java.util.List;

import lombok.Data;

/**
 * 二级分类信息
 */
@Data
public class ChildsChildsCategory {
    private int categoryId;
    private int levels;
    private String categoryName;
    private String categoryImage;
    //三级分类信息
    private List<Category> childs;
}
