/*
 * Plain data holder for one area record, keeping its own id, the province and city ids it sits
 * under, and its name. AddressEditFragment parses a list of these from JSON and shows each
 * areaName in its area picker.
 */
package com.draverix.bean;

public class Area {

    private long areaID;
    private long provinceID;
    private long cityID;
    private String areaName;
    /**
     * Kept under the odd name _SerialUniq, with matching accessors.
     */
    private String _SerialUniq;

    public long getAreaID() {
        return areaID;
    }

    public void setAreaID(long areaID) {
        this.areaID = areaID;
    }

    public long getProvinceID() {
        return provinceID;
    }

    public void setProvinceID(long provinceID) {
        this.provinceID = provinceID;
    }

    public long getCityID() {
        return cityID;
    }

    public void setCityID(long cityID) {
        this.cityID = cityID;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String get_SerialUniq() {
        return _SerialUniq;
    }

    public void set_SerialUniq(String _SerialUniq) {
        this._SerialUniq = _SerialUniq;
    }
}
