/*
 * Pairs a list identifier with the SKU entries to update in it.
 */
package com.draverix.mall.entity;

import java.util.List;

import lombok.Data;

@Data
public class UpdateProductNumberBean {

    private String listId;
    private List<SkuListBean> skuList;


}
