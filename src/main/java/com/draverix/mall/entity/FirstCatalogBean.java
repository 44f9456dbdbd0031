/*
 * Holds one catalog record as a plain data bean, and Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class FirstCatalogBean {

    private int proCatalogId;
    private String catalogName;
    private String seoTitle;
    private String seoDesc;
    private String seoKeyword;
    private int parentId;
    private int levels;
    private Object picPath;
    private int orderBy;
    private int clickCount;
    private Object children;
    /**
     * Since this field is a primitive boolean, Lombok names its getter isRelease rather than
     * getRelease.
     */
    private boolean release;
    private Object samelevel;
}
