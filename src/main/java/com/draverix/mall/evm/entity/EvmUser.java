package com.draverix.mall.evm.entity;

import lombok.Data;

/**
 * The employee the cabinet server logged in, from the auth reply's data. phone and custName are
 * the login inputs echoed back and are sent again on every re-login; id goes out as empId.
 */
@Data
public class EvmUser {
    private String id;
    private String phone;
    private String custName;
    private double longitude;
    private double latitude;
}
