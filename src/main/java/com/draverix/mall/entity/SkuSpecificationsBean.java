package com.draverix.mall.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 规格
 */
@Data
public class SkuSpecificationsBean implements Serializable {
    /**
     * specificationId : 1
     * value : string
     * name : 规格名称
     * runningOrder : 排序值
     */
    private int specificationId;
    private String value;
    private String name;
    /**
     * Primitive int, so specifications never given an order all read 0 and tie.
     */
    private int runningOrder;
}
