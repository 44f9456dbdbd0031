/*
 * City or district entry for the single-select popup; getTitle returns the name, so the popup
 * lists names.
 */
package com.draverix.mall.entity;

import com.draverix.mall.widget.SingleSelectPopupWindow;

import lombok.Data;

/**
 * 城市或区县（h5/system/city/{type}/{id}：type 1 为省下的城市，2 为市下的区县）
 */
@Data
public class City implements SingleSelectPopupWindow.ITitle {

    private int id;
    private String name;

    @Override
    public String getTitle() {
        return name;
    }
}
