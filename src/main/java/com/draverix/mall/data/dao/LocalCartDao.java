/*
 * Room access to the LocalCart table: the whole table, its shopping-cart and inquiry-basket
 * subsets, and inserts, updates and deletes.
 */
package com.draverix.mall.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.draverix.mall.data.entity.LocalCart;

import java.util.List;

/**
 * 本地购物车。有价格的商品在购物车里，价格为 0 的在询价篮里。
 */
@Dao
public interface LocalCartDao {

    @Query("SELECT * FROM LocalCart")
    List<LocalCart> getAll();

    @Query("SELECT * FROM LocalCart WHERE price > 0")
    List<LocalCart> getShoppingCart();

    /**
     * A negative price also lands in the inquiry basket. A NULL price, if the column allows one,
     * matches neither this query nor getShoppingCart.
     */
    @Query("SELECT * FROM LocalCart WHERE price <= 0")
    List<LocalCart> getInquiryBasket();

    /**
     * 同一 skuId 的行被替换，数量由调用方先加好。
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(LocalCart... localCarts);

    /**
     * update and delete match rows by primary key; a row not in the table changes nothing.
     */
    @Update
    void update(LocalCart localCart);

    @Delete
    void delete(LocalCart localCart);

    @Query("DELETE FROM LocalCart")
    void deleteAll();
}
