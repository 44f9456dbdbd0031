/*
 * Data holder for two strings, an invoice title and a mobile number, read and written only through
 * plain getters and setters.
 */
package com.draverix.bean;

public class UseInfoBean {

    private String invoiceTitle;
    private String mobile;

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
