/*
 * Pairs target list ids, kept as strings, with nested ProductsBean entries of SKU and quantity;
 * Lombok generates accessors for both classes.
 */
package com.draverix.mall.entity;

import java.util.List;

import lombok.Data;

@Data
public class NewAddProductBean {

    /**
     * listIds : ["1"]
     * products : [{"number":1,"productSku":"6SHT0Z23"}]
     */

    private List<String> listIds;
    private List<ProductsBean> products;

    @Data
    public static class ProductsBean {

        /**
         * number : 1
         * productSku : 6SHT0Z23
         */

        private int number;
        private String productSku;

    }
}
