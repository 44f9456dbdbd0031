package com.draverix.mall.entity;

import java.util.List;

import lombok.Data;

/**
 * productNumber is its own field, not derived from list's size, and list stays null until it is
 * assigned.
 */
@Data
public class InventoryDetailsBean {
    /**
     * listName : 清单名字
     * shareName : 分销商
     * listId : 318
     * listType : 1
     * productNumber : 2
     * list : [{"productId":353738,"productName":"ADE ST317 3MM AAAG方块","productSku":"ADE-ST317AAAG-Sq3","productPrice":0,"proSkuMinOrderNum":1,"number":1,"isChecked":false,"ifWebProduct":true}]
     */

    private String listName;
    private String shareName;
    private int listId;
    private int listType;
    private int productNumber;
    /**
     * productId : 353738
     * productName : ADE ST317 3MM AAAG方块
     * productSku : ADE-ST317AAAG-Sq3
     * productPrice : 0.0
     * proSkuMinOrderNum : 1
     * number : 1
     * isChecked : false
     * ifWebProduct : true
     */

    private List<InventoryDetailsListBean> list;
}
