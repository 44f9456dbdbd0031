package com.draverix.mall.entity;

import lombok.Data;

@Data
public class NewAddDetailsRequestBean {

    /**
     * productName : 沙龙亭悬床 3.0 适用于 1630 全自动和电动床
     * productImg : image URL
     * listId : 1
     */

    private String productName;
    private String productImg;
    /**
     * listId is held as a String here, unlike the int originListId.
     */
    private String listId;

}
