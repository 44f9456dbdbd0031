/*
 * Carries an SMS code, a password and a mobile number, all as plain Strings.
 */
package com.draverix.mall.entity;

import lombok.Data;

/**
 * @description: 密码请求对象
 */
@Data
public class PasswordRequestBean {
    private String smsCode;
    private String password;
    private String mobile;
}
