/*
 * Lombok-generated holder for paging details: sort, page size and number, offset, and paged or
 * unpaged flags.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class PageableBean {
    private SortBean sort;
    private int pageSize;
    private int pageNumber;
    private int offset;
    private boolean unpaged;
    private boolean paged;
}
