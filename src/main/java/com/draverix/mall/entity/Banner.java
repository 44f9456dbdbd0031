/*
 * Plain data holder for a banner id, image and title.
 */
package com.draverix.mall.entity;

import lombok.Data;

/**
 * 首页Banner实体类
 */
@Data
public class Banner {
    private int bannerId;
    private String bannerImg;
    private String title;
}
