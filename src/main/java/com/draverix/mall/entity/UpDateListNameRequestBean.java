/*
 * Carries a list identifier and the new name for that list.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class UpDateListNameRequestBean {

    private String listId;
    private String listName;
}
