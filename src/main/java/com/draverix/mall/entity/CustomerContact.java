/*
 * Wraps a nested Contact carrying a full name, with Lombok-generated accessors.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
/**
 *  获取联系人
 */
public class CustomerContact {

    private Contact contact;

    @Data
    public static class Contact {
        private String fullName;
    }
}
