package com.draverix.mall.entity;

import java.util.List;

import lombok.Data;

/**
 * 订单详情实体类
 */
@Data
public class OrderDetailsEntity {
    private String orderNumber;//订单编号
    private int status;//订单状态
    private int paymentType;// 交易类型
    /**
     * Kept as an int here, while OrderListEntity holds paymentMethod as a String, so copying
     * between them needs conversion.
     */
    private int paymentMethod;// 支付方式
    private String orderTime;// 下单时间
    private int deliveryTime;//配送时间
    private String remarks;//订单备注
    private Address address;//地址信息实体类
    private InvoiceBean invoice;//发票实体类
    private double amount;//订单的总折扣价格
    private double suggestedPriceAmount;//订单的总标准价格
    private double integralDeductedAmount;//积分抵扣金额
    private double subtractAmount;//抵扣金额
    private double orderInquiryDiscount;//询价单折扣价
    private double freight;//运费
    private int sapSyncStatus;//营销活动优惠订单状态
    private List<ItemGroupsBean> itemGroups;//商品分组实体类
}
