/*
 * Carries a user's mobile number and invoice title as strings.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class UserinfoBean {

    private String mobile;
    private String invoiceTitle;
}
