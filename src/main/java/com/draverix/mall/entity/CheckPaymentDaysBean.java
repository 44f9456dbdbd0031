/*
 * Wraps one boolean flag, isPaymentDays, with Lombok-generated accessors and equality.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class CheckPaymentDaysBean {

    /**
     * isPaymentDays : false
     */

    private boolean isPaymentDays;
}
