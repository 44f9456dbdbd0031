/*
 * Carries a single int, totalIntegral, with accessors generated by Lombok.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class CalcpromotionBean {
    private int totalIntegral;
}
