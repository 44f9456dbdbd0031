/*
 * Two-field data carrier whose accessors are generated by Lombok @Data.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class InvoiceChangeTypeBean {
    private int type;
    private String invoiceTitle;
}
