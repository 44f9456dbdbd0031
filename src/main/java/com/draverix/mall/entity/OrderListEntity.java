/*
 * Carries one order's summary fields, with Lombok @Data generating their accessors; getGoodsNumber
 * derives a total item count by adding up the quantities in its goods entries.
 */
package com.draverix.mall.entity;

import java.util.List;

import lombok.Data;

/**
 * 订单列表实体类
 */
@Data
public class OrderListEntity {
    private String orderNumber;//订单编号
    private int status;//订单状态
    private int paymentType;// 交易类型
    private String paymentMethod;// 支付方式
    private String orderTime;// 下单时间
    private int deliveryTime;//配送时间
    private String remarks;//订单备注
    private Address address;//地址信息
    private InvoiceBean invoice;//发票实体类
    private double amount;//订单的总折扣价格
    private double suggestedPriceAmount;//订单的总标准价格
    private List<GoodsListBean> goodsList;//订单商品信息类
    private int sapSyncStatus;//营销活动优惠订单状态

    //获取订单中商品的总数量
    public int getGoodsNumber() {
        // A null or empty goods list yields zero instead of throwing.
        if(goodsList == null || goodsList.isEmpty()){
            return 0;
        }
        int number = 0;
        for (GoodsListBean bean : goodsList) {
            // Sums the quantity of each entry, so entries of 2 and 3 give 5.
            number += bean.getNumber();
        }
        return number;
    }

}
