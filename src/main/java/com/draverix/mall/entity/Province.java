/*
 * Province entry for the single-select popup; getTitle returns the name shown there.
 */
package com.draverix.mall.entity;

import com.draverix.mall.widget.SingleSelectPopupWindow;

import lombok.Data;

/**
 * 省份
 */
@Data
public class Province implements SingleSelectPopupWindow.ITitle {

    private int id;
    private String name;

    @Override
    public String getTitle() {
        return name;
    }
}
