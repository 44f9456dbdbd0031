/*
 * Pairs a first-level catalog with its child catalogs and a click flag.
 */
package com.draverix.mall.entity;

import java.util.List;

import lombok.Data;

@Data
public class ListEntity {
    private FirstCatalogBean        firstCatalog;
    private List<ChildCatalogBean>  childCatalog;
    private boolean isClick;
}
