/*
 * Carries the fields of a receiving address, which is identified by its numeric id, plus a default
 * flag.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class UpdateReceiveAddressBean {

    private String address;
    private String city;
    private boolean isDefault;
    private String district;
    private String mobile;
    private String name;
    private String province;
    private int id;
}
