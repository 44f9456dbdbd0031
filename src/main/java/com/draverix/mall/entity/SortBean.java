package com.draverix.mall.entity;

import lombok.Data;

/**
 * 排序
 */
@Data
public class SortBean {
    /**
     * sorted : true
     * unsorted : true
     * 排序
     */
    private boolean sorted;
    /**
     * Two separate flags. Nothing here keeps them opposite, and both start false.
     */
    private boolean unsorted;
}
