/*
 * Pairs an integer invoice id with its title; Lombok supplies accessors.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class InvoiceSwitchBean {

    private int    invoiceId;
    private String invoiceTitle;

}
