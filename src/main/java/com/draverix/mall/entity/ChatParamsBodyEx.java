/*
 * Adds item parameters, a customer title and a contact name to the chat SDK's ChatParamsBody and
 * makes the result an Android Parcelable. writeToParcel writes this class's own fields first and
 * then the inherited ones, and CREATOR rebuilds an instance through the Parcel constructor.
 */
package com.draverix.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.coreapi.ItemParamsBody;

public class ChatParamsBodyEx extends ChatParamsBody implements Parcelable {
    /**
     * Initialized so that an instance made with the no-arg constructor has non-null item
     * parameters; the Parcel constructor replaces the value.
     */
    public ItemParamsBodyEx itemparams =new ItemParamsBodyEx();
    public String customerTitle;
    public String contactName;

    public ChatParamsBodyEx(){}

    /**
     * Reads values in exactly the order writeToParcel writes them, so reordering or adding a field
     * on only one side shifts every later read.
     */
    protected ChatParamsBodyEx(Parcel in) {
        itemparams = in.readParcelable(ItemParamsBodyEx.class.getClassLoader());
        customerTitle = in.readString();
        contactName = in.readString();

        // The parcel carries itemparams twice, so this second read is needed to keep the inherited
        // fields that follow aligned.
        itemparams=in.readParcelable(ItemParamsBody.class.getClassLoader());
        erpParam=in.readString();
        matchstr=in.readString();
        startPageTitle=in.readString();
        startPageUrl=in.readString();
        headurl=in.readString();
        headlocaldir=in.readString();
        clickurltoshow_type=in.readInt();
        chatWindowClassName=in.readString();
        kfuid=in.readString();
        kfname=in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(itemparams, flags);
        dest.writeString(customerTitle);
        dest.writeString(contactName);

        dest.writeParcelable(itemparams, flags);
        dest.writeString(erpParam);
        dest.writeString(matchstr);
        dest.writeString(startPageTitle);
        dest.writeString(startPageUrl);
        dest.writeString(headurl);
        dest.writeString(headlocaldir);
        dest.writeInt(clickurltoshow_type);
        dest.writeString(chatWindowClassName);
        dest.writeString(kfuid);
        dest.writeString(kfname);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds Parcelable objects through this static CREATOR field.
     */
    public static final Creator<ChatParamsBodyEx> CREATOR = new Creator<ChatParamsBodyEx>() {
        @Override
        public ChatParamsBodyEx createFromParcel(Parcel in) {
            return new ChatParamsBodyEx(in);
        }

        @Override
        public ChatParamsBodyEx[] newArray(int size) {
            return new ChatParamsBodyEx[size];
        }
    };
}
