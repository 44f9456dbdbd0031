/*
 * Holds the invoice details for an order: invoice type, taxpayer number, the consignee's name,
 * phone and address, and VAT registration and bank data. Lombok @Data generates getters, setters,
 * equals, hashCode and toString, and instances can be built empty or copied from an InvoiceDetail.
 */
package com.draverix.mall.entity;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class InvoiceParam {

    //发票类型
    private int invoiceType;

    //纳税人识别号
    private String taxpayerIdentificationNumber;

    //收票人姓名
    private String consigneeName;

    //收票人手机号
    private String consigneeMobile;

    //收票人所在省
    private String consigneeProvince;

    //收票人所在市
    private String consigneeCity;

    //收票人所在区
    private String consigneeDistrict;

    //收票人详细地址
    private String consigneeDetailAddress;

    //增值税注册地址
    private String vatRegisteredAddress;

    //增值税注册电话
    private String vatRegisteredPhone;

    //增值税开户银行名称
    private String vatBankName;

    //增值税银行账号
    private String vatBankAccount;

    /**
     * Copies each field one to one from the InvoiceDetail, mapping its receiver name, phone and
     * address parts onto the consignee fields; a null argument throws NullPointerException at the
     * first getter call.
     */
    public InvoiceParam(InvoiceDetail invoiceDetail) {
        this.invoiceType = invoiceDetail.getInvoiceType();
        this.taxpayerIdentificationNumber = invoiceDetail.getTaxpayerIdentificationNumber();
        this.consigneeName = invoiceDetail.getReceiverName();
        this.consigneeMobile = invoiceDetail.getReceiverPhone();
        this.consigneeProvince = invoiceDetail.getProvince();
        this.consigneeCity = invoiceDetail.getCity();
        this.consigneeDistrict = invoiceDetail.getDistrict();
        this.consigneeDetailAddress = invoiceDetail.getDetailAddress();
        this.vatRegisteredAddress = invoiceDetail.getVatRegisteredAddress();
        this.vatRegisteredPhone = invoiceDetail.getVatRegisteredPhone();
        this.vatBankName = invoiceDetail.getVatBankName();
        this.vatBankAccount = invoiceDetail.getVatBankAccount();
    }

}
