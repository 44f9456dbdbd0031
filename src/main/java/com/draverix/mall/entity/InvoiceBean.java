/*
 * Holds invoice request fields with no logic of its own. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString, so the class only carries data.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class InvoiceBean {
    private int invoiceType;
    private int invoiceTitleType;
    private String invoiceTitle;
    private String taxpayerIdentificationNumber;//纳税人识别号
    private String address;
    private String receiverName;
    private String receiverPhone;

    private String vatRegisteredAddress;//注册地址
    private String vatRegisteredPhone;//注册电话
    private String vatBankName;//开户银行
    private String vatBankAccount;//银行账户
}
