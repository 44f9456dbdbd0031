/*
 * Carries one integer invoice id, with Lombok-generated getter and setter.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class InvoiceResultBean {
    private int invoiceId;
}
