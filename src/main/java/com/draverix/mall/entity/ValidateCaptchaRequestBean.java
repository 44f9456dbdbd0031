/*
 * Carries a mobile number with an SMS code and SMS type.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class ValidateCaptchaRequestBean {
    private String mobile;
    private String smsCode;
    private String smsType;

}
