package com.draverix.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * 收货地址实体
 */
@Data
public class Address implements Parcelable {

    private int id;
    private String name;
    private String mobile;
    private String province;
    private int provinceId;
    private String city;
    private int cityId;
    private String district;
    private int districtId;
    private String address;
    /**
     * Lombok drops the "is" prefix for a boolean, so the accessors are isDefault() and
     * setDefault(); the JSON key stays "isDefault".
     */
    private boolean isDefault;
    /**
     * Only for the list screen (the address chosen for an order); never sent to the server.
     */
    private transient boolean selected;

    public Address() {
    }

    public Address(Address other) {
        this.id = other.id;
        this.name = other.name;
        this.mobile = other.mobile;
        this.province = other.province;
        this.provinceId = other.provinceId;
        this.city = other.city;
        this.cityId = other.cityId;
        this.district = other.district;
        this.districtId = other.districtId;
        this.address = other.address;
        this.isDefault = other.isDefault;
        this.selected = other.selected;
    }

    protected Address(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.mobile = in.readString();
        this.province = in.readString();
        this.provinceId = in.readInt();
        this.city = in.readString();
        this.cityId = in.readInt();
        this.district = in.readString();
        this.districtId = in.readInt();
        this.address = in.readString();
        this.isDefault = in.readByte() != 0;
        this.selected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format; Address(Parcel) reads the same fields in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeString(this.province);
        dest.writeInt(this.provinceId);
        dest.writeString(this.city);
        dest.writeInt(this.cityId);
        dest.writeString(this.district);
        dest.writeInt(this.districtId);
        dest.writeString(this.address);
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
