package com.draverix.mall.entity;

import lombok.Data;

/**
 * 总灵值
 */
@Data
public class SumBean {
    /**
     * totalIntegral : 0
     */
    private int totalIntegral;
}
