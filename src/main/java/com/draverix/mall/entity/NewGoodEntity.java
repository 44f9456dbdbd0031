/*
 * Holds one product SKU's data as a plain value object: identifiers, prices, descriptive text,
 * image paths, and lists of related SKUs, specifications and grouped image sets. Lombok generates
 * its accessors, and the class allows Java serialization.
 */
package com.draverix.mall.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class NewGoodEntity implements Serializable {

    private int skuId;
    private int forthCatalogueId;
    private String captionDesc;
    private String groupNo;
    private String skuNo;
    private String productName;
    private String materialNo;
    private double suggestedPrice;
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
    private double price;
    private double orgPrice;
    /**
     * For a primitive boolean, Lombok names the accessors isIfWebProduct and setIfWebProduct.
     */
    private boolean ifWebProduct;
    private String proImgPath_T1;
    private String proImgPath_T2;
    private String proImgPath_T3;
    private List<OtherSkusBean> otherSkus;
    /**
     * The wildcard element type means callers can read entries only as Object.
     */
    private List<?> labelArray;
    private List<String> images;
    private List<SkuSpecificationsBean> skuSpecifications;
    private List<ProductImgsBean> productSummaryImgs;
    private List<ProductImgsBean> productAuthorizationImgs;
    private List<ProductImgsBean> productApplicationImgs;
    private List<ProductImgsBean> productDescriptionImgs;
    private List<ProductImgsBean> productDetailImgs;
    private List<ProductImgsBean> productParametersImgs;
    private List<ProductImgsBean> productPrecautionsImgs;
    private List<ProductImgsBean> ProductSelectionGuideImgs;
    private String dispatchInfo;


}
