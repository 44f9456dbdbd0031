package com.draverix.mall.entity;

import lombok.Data;

@Data
public class ProductSelectionGuideImgsBean { // 商品选型指南图片实体
    /**
     * Because usage is a primitive int, an unset value reads as 0, not null.
     */
    private int usage;
    private String objectKey;
}
