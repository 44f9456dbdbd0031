/*
 * Carries a list's origin id, name and type plus nested DataBean entries, each pairing a product
 * SKU with a quantity.
 */
package com.draverix.mall.entity;

import java.util.List;

import lombok.Data;

@Data
public class NewAddDetailsBean {


    /**
     * originListId : 1
     * data : [{"productSku":"6ABA0333","number":1}]
     * listName : 阿萨德
     * listType : 1
     */

    private int originListId;
    private String listName;
    private int listType;
    private List<DataBean> data;

    @Data
    public static class DataBean {


        /**
         * productSku : 6ABA0333
         * number : 1
         */

        private String productSku;
        /**
         * As a primitive int, this quantity is 0 when not set.
         */
        private int number;

    }
}
