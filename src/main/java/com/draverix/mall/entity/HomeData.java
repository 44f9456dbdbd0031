/*
 * Holds home page data (banners, categories, brands, fine categories and recommendations) and
 * derives a list of banner image URLs from the banners.
 */
package com.draverix.mall.entity;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class HomeData {
    /**
     * 首页头部轮播banner图
     */
    private List<Banner> banners;
    /**
     * 商品分类
     */
    private List<Category> categorys;
    // 品牌标识
    private List<Brand> brands;
    private List<FineCategory> fineCategorys;
    private List<Recommend> recommends;

    // Returns null when there are no banners
    public List<String> getBannerImageUrls() {
        if (banners == null || banners.isEmpty()) {
            return null;
        }
        // Builds a fresh list with one entry per banner in banner order, so two banners give a
        // two-element list.
        List<String> list = new ArrayList<>();
        for (Banner banner : banners) {
            list.add(banner.getBannerImg());
        }
        return list;
    }
}
