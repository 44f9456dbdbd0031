/*
 * Makes the goods parameters of ItemParamsBody passable through an Android Parcel. writeToParcel
 * flattens three int fields and then nine strings. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.draverix.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

import cn.xiaoneng.coreapi.ItemParamsBody;

/**
 * 可通过 Parcel 传递的客服商品参数
 */

public class ItemParamsBodyEx extends ItemParamsBody implements Parcelable{

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly, since values are read by
        // position; changing the order or adding a field on only one side misreads every later
        // value.
        dest.writeInt(this.appgoodsinfo_type);
        dest.writeInt(this.clientgoodsinfo_type);
        dest.writeInt(this.clicktoshow_type);
        dest.writeString(this.goods_id);
        dest.writeString(this.goods_name);
        dest.writeString(this.goods_price);
        dest.writeString(this.goods_image);
        dest.writeString(this.goods_size);
        dest.writeString(this.goods_color);
        dest.writeString(this.goods_url);
        dest.writeString(this.goods_showurl);
        dest.writeString(this.itemparam);
    }

    /**
     * Plain constructor for building an instance outside of unparcelling.
     */
    public ItemParamsBodyEx() {
    }

    protected ItemParamsBodyEx(Parcel in) {
        this.appgoodsinfo_type = in.readInt();
        this.clientgoodsinfo_type = in.readInt();
        this.clicktoshow_type = in.readInt();
        this.goods_id = in.readString();
        this.goods_name = in.readString();
        this.goods_price = in.readString();
        this.goods_image = in.readString();
        this.goods_size = in.readString();
        this.goods_color = in.readString();
        this.goods_url = in.readString();
        this.goods_showurl = in.readString();
        this.itemparam = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild instances and typed arrays
     * from a Parcel.
     */
    public static final Creator<ItemParamsBodyEx> CREATOR = new Creator<ItemParamsBodyEx>() {
        @Override
        public ItemParamsBodyEx createFromParcel(Parcel source) {
            return new ItemParamsBodyEx(source);
        }

        @Override
        public ItemParamsBodyEx[] newArray(int size) {
            return new ItemParamsBodyEx[size];
        }
    };
}
