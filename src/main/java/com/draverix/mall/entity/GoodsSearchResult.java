/*
 * Holds one page of goods search output: the matching products, the brands and categories they
 * span, the total match count and whether the results are recommendations.
 */
package com.draverix.mall.entity;

import java.util.List;

import lombok.Data;

@Data
public class GoodsSearchResult {
    /**
     * 当前页码
     */
    private int page;
    /**
     * 满足查询条件的商品总条数
     */
    private int total;
    /**
     * 是否为推荐结果
     */
    private boolean isRecommendedResult;
    /**
     * 查询结果包含的品牌
     */
    private List<PairLongStr> brands;
    /**
     * 查询结果包含的分类
     */
    private List<Category> catalogues;
    /**
     * 查询到的商品
     */
    private List<Product> productList;
}
