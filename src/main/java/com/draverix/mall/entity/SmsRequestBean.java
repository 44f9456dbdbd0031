/*
 * Holds an SMS request: a mobile string paired with an int messageContext.
 */
package com.draverix.mall.entity;

import lombok.Data;

/**
 * 短信请求
 */
@Data
public class SmsRequestBean {

    private String mobile;

    private int messageContext;

}
