package com.draverix.mall.entity;

import lombok.Data;

@Data
public class IntegralListBean {

    /**
     * amount : 19
     * date : 2018-01-05 14:32
     * platform : Web
     * typeName : 使用积分
     */

    private int amount;
    /**
     * Kept as text like "2018-01-05 14:32"; parsing is left to callers.
     */
    private String date;
    private String platform;
    private String typeName;
}
