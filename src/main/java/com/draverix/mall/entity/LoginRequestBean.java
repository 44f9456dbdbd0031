/*
 * Holds login credentials and an invoice id; Lombok generates accessors, equals and toString.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class LoginRequestBean {


    /**
     * invoiceId : -1
     * username
     * password
     */

    private int invoiceId;
    private String username;
    private String password;

}
