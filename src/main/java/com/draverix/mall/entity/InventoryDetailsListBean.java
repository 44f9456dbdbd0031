package com.draverix.mall.entity;

import lombok.Data;

@Data
public class InventoryDetailsListBean {

    /**
     * productId : 353738
     * productName : ADE ST317 3MM AAAG方块
     * productSku : ADE-ST317AAAG-Sq3
     * productPrice : 0
     * proSkuMinOrderNum : 1
     * number : 1
     * isChecked : false
     * ifWebProduct : true
     */

    private int productId;
    private String productName;
    private String productSku;
    private double productPrice;
    private String productImg;
    private int proSkuMinOrderNum;
    private int number;
    /**
     * Lombok names the accessors isChecked() and setChecked(). Items start unchecked, which
     * matches the boolean default.
     */
    private boolean isChecked = false;
    private boolean ifWebProduct;
}
