/*
 * Carries one cart line's product data as a plain Lombok bean with generated accessors, equality
 * and toString, and no behaviour of its own.
 */
package com.draverix.mall.entity;

import java.util.List;

import lombok.Data;

/**
 * 购物车详情
 */
@Data
public class ContentBean {

    private double price;
    private double originPrice;
    private int proSkuId;
    private String proSkuNo;
    private String proBrandName;
    private int proSkuLeadTime;
    private int proSkuSuggestPrice;
    private String proSkuProductName;
    private String proMaterialNo;
    /**
     * Primitive boolean fields get Lombok getters named isIfRelease, isPricePublish and
     * isStateCode.
     */
    private boolean ifRelease;
    private boolean pricePublish;
    private boolean stateCode;
    private String unitOfMeasureCode;
    private String proSkuFeature;
    private int productPositioning;
    private double inventory;
    private int proBrandId;
    private int productGroupId;
    private String isCollect;
    private String deliveryDay;
    private int level4CatalogueId;
    /**
     * Typed as Object, so any value may be held; readers must cast.
     */
    private Object validityTime;
    private Object orderInquiryNo;
    private double taxRate;
    private double untaxedPrice;
    private double untaxedProSkuSuggestPrice;
    private List<String> proImgPath_Z1;
}
