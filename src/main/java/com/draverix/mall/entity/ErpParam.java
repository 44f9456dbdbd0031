/*
 * Record carrying type, id, date, price, title and status, alongside three public string constants
 * for type names; Lombok generates accessors for the instance fields only.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class ErpParam {


    /**
     * type :
     * id : 12345622
     * date : 2017/11/8
     * price : 4999.0
     * title : 商品名称
     * status :
     */

    public static final String TYPE_ORDER = "order";
    //委托列表
    public static final String TYPE_INQUIRY = "inquiry";
    //商品列表
    public static final String TYPE_COMMODITY = "commodity";

    private String type;
    private String id;
    private String date;
    private double price;
    private String title;
    private String status;
}
