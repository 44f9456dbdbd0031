/*
 * Holds one inquiry's detail: its number, numeric status, time as text, and the goods it covers.
 */
package com.draverix.mall.entity;

import java.util.List;

import lombok.Data;

@Data
public class InquiryDetailEntity {

    private String inquiryNumber;
    private int status;
    private String inquiryTime;
    private List<GoodsListBean> goodsList;
}
