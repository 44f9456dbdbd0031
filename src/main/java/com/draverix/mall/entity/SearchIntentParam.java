package com.draverix.mall.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 意图参数类封装
 */
@Data
public class SearchIntentParam implements Serializable {
    // 分类
    public static final int TYPE_CATEGORY = 1;

    // 品牌
    public static final int TYPE_BRAND = 2;

    // 一般搜索
    public static final int TYPE_GENERAL = 0;

    // 按分类从商城首页跳到商品列表
    public static final int CLASSIFY_TYPE = 3;

    //type: 1 分类(某一个商品分类) 2 品牌(某一个品牌)
    private int type;

    //1一级 2 二级 3 三级 不传无限制
    private int levels;

    //搜索关键字
    private String word;

    //1 首页 2热门搜索
    private int soureType;

    //分类或者品牌ID
    private long id;

    //分类
    private Category category;
}
