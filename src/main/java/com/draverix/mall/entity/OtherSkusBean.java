/*
 * Serializable holder for one SKU's product data: identifiers, catalogue and group codes, several
 * prices, lead time, order minimum, text details, image paths and lists, and specification
 * entries. Lombok @Data generates the accessors, equals, hashCode and toString for every field,
 * and hasPrice is the only hand-written logic.
 */
package com.draverix.mall.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class OtherSkusBean implements Serializable {
    /**
     * 商品ID
     */
    private int skuId;
    private int forthCatalogueId;
    private String groupNo;
    /**
     * SKU
     */
    private String skuNo;
    /**
     * 商品名称
     */
    private String productName;
    private String materialNo;
    private double suggestedPrice;
    /**
     * 主图
     */
    private String mainImage;
    private String brandName;
    private int leadTime;
    private int minimumOrderQuantity;
    private String realUnit;
    private String feature;
    private String occasion;
    private String announcements;
    private String description;
    private double preferentialPrice;
    private double orgPrice;
    private double price;
    private String proImgPath_T1;
    private String proImgPath_T2;
    private String proImgPath_T3;
    /**
     * The List<?> fields accept lists of any element type, and their elements can be read back
     * only as Object.
     */
    private List<?> labelArray;
    /**
     * 图片列表
     */
    private List<String> images;
    private List<SkuSpecificationsBean> skuSpecifications;
    private List<ProductSummaryImgsBean> productSummaryImgs;
    private List<?> productAuthorizationImgs;
    private List<?> productApplicationImgs;
    private List<?> productDescriptionImgs;
    private List<?> productDetailImgs;
    private List<?> productParametersImgs;
    private List<?> productPrecautionsImgs;
    private List<?> ProductSelectionGuideImgs;
    private int number;

    /**
     * A price of exactly zero counts as no price, so 0.0 returns false, while 12.5 returns true.
     */
    public boolean hasPrice(){
        return this.price > 0;
    }
}
