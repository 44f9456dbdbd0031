/*
 * Holds a single list name; Lombok generates its getter and setter.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class DetailsNameBean {
    /**
     * listName : 第二个清单
     */

    private String listName;
}
