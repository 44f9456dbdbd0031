/*
 * Request body holding the invoice title's type and text.
 */
package com.draverix.mall.entity;

import lombok.Data;

/**
 * 新增发票抬头的请求体：type 1 个人，2 单位
 */
@Data
public class AddInvoiceBean {

    private int type;
    private String invoiceTitle;
}
