/*
 * Request body naming a list by id and the product SKUs to remove from it; Lombok's @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.draverix.mall.entity;

import java.util.List;

import lombok.Data;

@Data
public class DeleteRequestBean {
    /**
     * listId : 2
     * skuList : [{"productSku":"fa909370463a11e8904d842b2b6cae65"}]
     */

    private int listId;
    private List<SkuListBean> skuList;

    @Data
    public static class SkuListBean {
        /**
         * productSku : fa909370463a11e8904d842b2b6cae65
         */

        private String productSku;
    }
}
