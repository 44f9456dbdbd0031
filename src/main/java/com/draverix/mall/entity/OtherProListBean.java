/*
 * Serializable Lombok bean describing a SKU: price, quantities, ids and specifications.
 */
package com.draverix.mall.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class OtherProListBean implements Serializable{

    private double price;
    private int minimumOrderQuantity;
    private String skuNo;
    private int number;
    private int skuId;


    private List<SkuSpecificationsBean> skuSpecifications;

    /**
     * 价格大于0时视为有价格
     */
    public boolean hasPrice(){
        // Zero, negative, and the unset default 0.0 all count as no price.
        return price>0;
    }
}
