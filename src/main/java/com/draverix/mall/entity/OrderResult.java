/*
 * Result of creating an order: order number, amount and count, made Parcelable so Android can pass
 * it between components.
 */
package com.draverix.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 返回生成订单的结果
 */
@Data
@NoArgsConstructor
public class OrderResult implements Parcelable {
    private String orderNumber;
    private double amount;
    private int number;

    /**
     * Reads string, double, int in the exact order writeToParcel writes them; any mismatch
     * misreads the data.
     */
    protected OrderResult(Parcel in) {
        orderNumber = in.readString();
        amount = in.readDouble();
        number = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderNumber);
        dest.writeDouble(amount);
        dest.writeInt(number);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances and arrays from a parcel.
     */
    public static final Creator<OrderResult> CREATOR = new Creator<OrderResult>() {
        @Override
        public OrderResult createFromParcel(Parcel in) {
            return new OrderResult(in);
        }

        @Override
        public OrderResult[] newArray(int size) {
            return new OrderResult[size];
        }
    };
}
