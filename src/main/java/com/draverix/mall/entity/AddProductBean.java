/*
 * Request body that adds SKUs, with quantities, to the existing list given by listId; each
 * DataBean is one SKU line.
 */
package com.draverix.mall.entity;

import java.util.List;

import lombok.Data;

/**
 * 加入已有清单的请求体
 */
@Data
public class AddProductBean {

    /**
     * listId : 1
     * data : [{"productSku":"6ABA0333","number":1}]
     */

    private int listId;
    private List<DataBean> data;

    @Data
    public static class DataBean {

        private String productSku;
        private int number;
    }
}
