/*
 * Shopping cart line item that Android can pass between components by flattening it into a Parcel.
 * An item can be created empty, copied field by field from another CartItem, or seeded from a
 * NewGoodEntity. writeToParcel and the Parcel constructor must keep the same field order, because
 * Parcel reads are positional. Adding a field means updating the copy constructor, writeToParcel
 * and the Parcel constructor together.
 */
package com.draverix.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * 购物车商品项实体
 */
@Data
public class CartItem implements Parcelable {

    private long productId;
    private String productName;
    private double productPrice;
    private double productOrgPrice;
    private long productInventory;
    private String productThumb;
    private String productSku;
    private int number;
    /**
     * For this boolean, Lombok generates isSelected() and setSelected(), dropping the is prefix
     * from the setter name.
     */
    private boolean isSelected;
    private String materialNumber;
    private String inquiryNumber;
    private int cartType;
    private int proSkuMinOrderNum;
    private boolean ifWebProduct;

    /**
     * Only five fields come from the entity, with the SKU id stored as productId; number,
     * selection, inventory and the rest keep Java defaults (0, false, null).
     */
    public CartItem(NewGoodEntity newGoodEntity) {
        this.productId = newGoodEntity.getSkuId();
        this.productSku = newGoodEntity.getSkuNo();
        this.productPrice = newGoodEntity.getPrice();
        this.productName = newGoodEntity.getProductName();
        this.productThumb = newGoodEntity.getMainImage();
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in CartItem(Parcel); ifWebProduct is written right
        // after isSelected, not in declaration order.
        dest.writeLong(this.productId);
        dest.writeString(this.productName);
        dest.writeDouble(this.productPrice);
        dest.writeDouble(this.productOrgPrice);
        dest.writeLong(this.productInventory);
        dest.writeString(this.productThumb);
        dest.writeString(this.productSku);
        dest.writeInt(this.number);
        // Booleans travel as one byte, 1 or 0, and are read back as byte != 0.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ifWebProduct ? (byte) 1 : (byte) 0);
        dest.writeString(this.materialNumber);
        dest.writeString(this.inquiryNumber);
        dest.writeInt(this.cartType);
        dest.writeInt(this.proSkuMinOrderNum);
    }

    public CartItem() {
    }

    /**
     * Copies all fourteen fields; String fields are shared by reference rather than duplicated.
     */
    public CartItem(CartItem cartItem) {
        this.productId = cartItem.productId;
        this.productName = cartItem.productName;
        this.productPrice = cartItem.productPrice;
        this.productOrgPrice = cartItem.productOrgPrice;
        this.ifWebProduct = cartItem.ifWebProduct;
        this.productInventory = cartItem.productInventory;
        this.productThumb = cartItem.productThumb;
        this.productSku = cartItem.productSku;
        this.number = cartItem.number;
        this.isSelected = cartItem.isSelected;
        this.materialNumber = cartItem.materialNumber;
        this.inquiryNumber = cartItem.inquiryNumber;
        this.cartType = cartItem.cartType;
        this.proSkuMinOrderNum = cartItem.proSkuMinOrderNum;
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; reordering either side would
     * shift every later value into the wrong field.
     */
    protected CartItem(Parcel in) {
        this.productId = in.readLong();
        this.productName = in.readString();
        this.productPrice = in.readDouble();
        this.productOrgPrice = in.readDouble();
        this.productInventory = in.readLong();
        this.productThumb = in.readString();
        this.productSku = in.readString();
        this.number = in.readInt();
        this.isSelected = in.readByte() != 0;
        this.ifWebProduct = in.readByte() != 0;
        this.materialNumber = in.readString();
        this.inquiryNumber = in.readString();
        this.cartType = in.readInt();
        this.proSkuMinOrderNum = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild CartItem objects, for
     * example from Intent extras.
     */
    public static final Parcelable.Creator<CartItem> CREATOR = new Parcelable.Creator<CartItem>() {
        @Override
        public CartItem createFromParcel(Parcel source) {
            return new CartItem(source);
        }

        @Override
        public CartItem[] newArray(int size) {
            // Returns an array of nulls of the requested length, for unparcelling CartItem arrays.
            return new CartItem[size];
        }
    };
}
