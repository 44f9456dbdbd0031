/*
 * Holds a single access_token string with Lombok-generated getter and setter.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class LoginBean {
    private String access_token;

}
