/*
 * Pairs a numeric user id with a numeric invoice id.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class User {

    private int userId;
    private int invoiceId;
}
