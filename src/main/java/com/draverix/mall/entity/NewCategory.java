package com.draverix.mall.entity;

import java.util.List;

import lombok.Data;

@Data
public class NewCategory {

    /**
     * categoryId : 30
     * levels : 1
     * categoryName : THE MATTRESS
     * categoryIcon : icon URL
     * childs : []
     * isClick :false
     */

    private int categoryId;
    private int levels;
    private String categoryName;
    private String categoryIcon;
    private List<ChildsCategory> childs;
    /**
     * Lombok drops the is prefix for primitive boolean fields, so the accessors are isClick() and
     * setClick().
     */
    private boolean isClick;

}
