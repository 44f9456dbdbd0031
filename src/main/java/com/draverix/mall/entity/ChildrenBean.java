package com.draverix.mall.entity;

import lombok.Data;

@Data
public class ChildrenBean {
    /**
     * proCatalogId : 15
     * catalogName : CS系列
     * seoTitle : CS
     * seoDesc : CS系列
     * seoKeyword : CS系列
     * parentId : 14
     * levels : 3
     * picPath : null
     * orderBy : 3
     * clickCount : 0
     * children : null
     * release : false
     * samelevel : null
     */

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
    /**
     * Plain Object, not a list, so deeper levels are not mapped to beans. The sample shows null
     * here at level 3.
     */
    private Object children;
    private boolean release;
    private Object samelevel;
}
