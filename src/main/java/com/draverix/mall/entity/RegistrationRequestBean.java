/*
 * Carries the registration request fields as plain values, with getters, setters, equals, hashCode
 * and toString generated by Lombok @Data.
 */
package com.draverix.mall.entity;

import lombok.Data;

/**
 *
 *注册请求
 *
 */
@Data
public class RegistrationRequestBean {

    private String smsCode;

    private String contact;

    private int type;

    private String invoiceTitle;

    private String password;

    private String mobile;

    private String email;

    private int companyType;

}
