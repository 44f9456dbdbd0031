/*
 * Invoice record that can be passed between Android components as a Parcel. writeToParcel flattens
 * every field in a fixed sequence, and the protected Parcel constructor, reached through CREATOR,
 * reads them back in that same sequence, so the two lists must always change together. Lombok
 * @Data supplies the accessors, equals, hashCode and toString.
 */
package com.draverix.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class InvoiceDetail implements Parcelable {
    private int provinceId;//一级地址
    private int cityId;//二级地址
    private int districtId;//三级地址
    private int id;
    private int userId;
    private int invoiceType;
    private int invoiceTitleType;
    private String invoiceTitle;//发票抬头
    private String taxpayerIdentificationNumber;//纳税人识别号
    private String province;
    private String city;
    private String district;
    private String detailAddress;
    private String receiverName;
    private String receiverPhone;

    private String vatRegisteredAddress;//注册地址
    private String vatRegisteredPhone;//注册电话
    private String vatBankName;//开户银行
    private String vatBankAccount;//银行账户
    private int companyType;
    private long crmCustomerId;
    private long crmContactId;
    private String wrappedInvoiceTitle;

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels carry no field names, so values are matched by position only; adding, removing
        // or reordering a line here without the same change in the constructor makes every later
        // read pick up the wrong value.
        dest.writeInt(provinceId);
        dest.writeInt(cityId);
        dest.writeInt(districtId);
        dest.writeInt(id);
        dest.writeInt(userId);
        dest.writeInt(invoiceType);
        dest.writeInt(invoiceTitleType);
        dest.writeString(invoiceTitle);
        dest.writeString(taxpayerIdentificationNumber);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(detailAddress);
        dest.writeString(receiverName);
        dest.writeString(receiverPhone);
        dest.writeString(vatRegisteredAddress);
        dest.writeString(vatRegisteredPhone);
        dest.writeString(vatBankName);
        dest.writeString(vatBankAccount);
        dest.writeInt(companyType);
        dest.writeLong(crmCustomerId);
        dest.writeLong(crmContactId);
        dest.writeString(wrappedInvoiceTitle);
    }

    /**
     * Android looks up this static field to rebuild instances and arrays when unparcelling, so
     * without it the class cannot be read back from a Parcel.
     */
    public static final Parcelable.Creator<InvoiceDetail> CREATOR = new Parcelable.Creator<InvoiceDetail>() {
        @Override
        public InvoiceDetail createFromParcel(Parcel source) {
            return new InvoiceDetail(source);
        }

        @Override
        public InvoiceDetail[] newArray(int size) {
            return new InvoiceDetail[size];
        }
    };

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-arg one.
     */
    public InvoiceDetail() {
    }

    /**
     * Reads in the exact order of writeToParcel: seven ints, twelve strings, one int, two longs,
     * then one final string.
     */
    protected InvoiceDetail(Parcel in) {
        this.provinceId = in.readInt();
        this.cityId = in.readInt();
        this.districtId = in.readInt();
        this.id = in.readInt();
        this.userId = in.readInt();
        this.invoiceType = in.readInt();
        this.invoiceTitleType = in.readInt();
        this.invoiceTitle = in.readString();
        this.taxpayerIdentificationNumber = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.detailAddress = in.readString();
        this.receiverName = in.readString();
        this.receiverPhone = in.readString();
        this.vatRegisteredAddress = in.readString();
        this.vatRegisteredPhone = in.readString();
        this.vatBankName = in.readString();
        this.vatBankAccount = in.readString();
        this.companyType = in.readInt();
        this.crmCustomerId = in.readLong();
        this.crmContactId = in.readLong();
        this.wrappedInvoiceTitle = in.readString();
    }
}
