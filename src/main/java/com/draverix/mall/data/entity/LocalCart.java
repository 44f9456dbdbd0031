/*
 * Room table row for a cart line stored on the device; it can be filled from a CartItem, copying
 * product id, SKU code, price, quantity and selection.
 */
package com.draverix.mall.data.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.draverix.mall.entity.CartItem;

import lombok.Data;

@Data
@Entity
public class LocalCart {

    /**
     * One row per SKU id; the local cart code matches rows by this key.
     */
    @PrimaryKey
    private long skuId;

    private String skuNo;

    private int number;

    private boolean isSelected;

    private double price;

    public LocalCart(){}

    public LocalCart(CartItem entity){
        this.skuId = entity.getProductId();
        this.skuNo = entity.getProductSku();
        this.price = entity.getProductPrice();
        this.number = entity.getNumber();
        this.isSelected = entity.isSelected();
    }
}
