package com.draverix.mall.entity;

import lombok.Data;

/**
 * 新增收货地址的请求体；UpdateReceiveAddressBean is the same without the id.
 */
@Data
public class AddReceiveAddressBean {

    private String address;
    private String city;
    /**
     * Lombok drops the "is" prefix for a boolean, so the accessors are isDefault() and
     * setDefault().
     */
    private boolean isDefault;
    private String district;
    private String mobile;
    private String name;
    private String province;
}
