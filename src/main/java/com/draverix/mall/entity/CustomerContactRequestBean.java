/*
 * Holds a contact string and a type string; Lombok generates its accessors.
 */
package com.draverix.mall.entity;

import lombok.Data;

/**
 *  获取联系人
 */
@Data
public class CustomerContactRequestBean {

    private String contact;
    private String type;
}
