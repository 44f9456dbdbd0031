/*
 * Holds one recommended product's values, with accessors and equality generated by Lombok @Data.
 */
package com.draverix.mall.entity;

import lombok.Data;

/**
 * 推荐商品
 */
@Data
public class Recommend {

    private int goodsId;

    private String goodsSku;

    private String goodsThumb;

    private String goodsName;

    private float goodsPrice;

    private float goodsOrgPrice;

}
