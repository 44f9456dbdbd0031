/*
 * Area record tied to a city and province that can serve as an option in SingleSelectPopupWindow
 * through ITitle; Gson annotations map the server's key spellings onto the fields.
 */
package com.draverix.mall.entity;

import com.google.gson.annotations.SerializedName;
import com.draverix.mall.widget.SingleSelectPopupWindow;

import lombok.Data;

@Data
public class District implements SingleSelectPopupWindow.ITitle {

    /**
     * areaID : 1
     * provinceID : 1
     * cityID : 1
     * areaName : 朝阳
     * _SerialUniq : 542e5ced69784fc7bffbb897973c2acd
     */

    @SerializedName("areaID")
    private long areaId;
    @SerializedName("provinceID")
    private long provinceId;
    @SerializedName("cityID")
    private long cityId;
    private String areaName;
    @SerializedName("_SerialUniq")
    private String serialUnique;

    /**
     * The popup shows the area name as the title, so a null areaName yields a null title.
     */
    @Override
    public String getTitle() {
        return areaName;
    }
}
