/*
 * Groups a list of goods under one delivery, with its tracking number, carrier name, carrier order
 * number and integer status; Lombok @Data generates the accessors.
 */
package com.draverix.mall.entity;

import java.util.List;

import lombok.Data;

@Data
public class ItemGroupsBean {
    /**
     * 配送单号
     */
    private String             trackingNo;
    /**
     * 物流承运商名称
     */
    private String             logisticsCarrierName;
    /**
     * 物流订单号
     */
    private String             logisticsDeliveryNumber;
    /**
     * 配送单状态
     */
    private int                status;

    private List<GoodsListBean> goodsList;

}
