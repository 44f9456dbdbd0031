/*
 * Carries a user's current password together with the replacement password.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class UpdatePasswordBean {
    private String oldPassword;
    private String newPassword;
}
