package com.draverix.mall.entity;

import java.util.List;

import lombok.Data;

@Data
public class ChildCatalogBean {


    /**
     * proCatalogId : 14
     * catalogName : 镜头
     * seoTitle : 镜头
     * seoDesc : 勘探无人机相机
     * seoKeyword : 勘探,无人机,相机
     * parentId : 5
     * levels : 2
     * picPath : null
     * orderBy : 2
     * clickCount : 0
     * release : false
     * samelevel : null
     * children : []
     */

    private int proCatalogId;
    private String catalogName;
    private String seoTitle;
    private String seoDesc;
    private String seoKeyword;
    private int parentId;
    private int levels;
    /**
     * Object because the sample only ever shows null here.
     */
    private Object picPath;
    private int orderBy;
    private int clickCount;
    private boolean release;
    private Object samelevel;
    /**
     * ChildrenBean types its own children as plain Object, so the typed tree ends one level below
     * this.
     */
    private List<ChildrenBean> children;

}
