/*
 * Holds one page of integral list entries together with its page index and total count.
 */
package com.draverix.mall.entity;

import java.util.List;

import lombok.Data;

@Data
public class IntegralBean {

    private int page;
    private int total;
    private List<IntegralListBean> integralList;

}
