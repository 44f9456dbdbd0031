/*
 * Holds one page of history content with its paging details: page number and size, element and
 * page totals, first and last flags, and sort.
 */
package com.draverix.mall.entity;

import java.util.List;

import lombok.Data;

@Data
public class HistoryObjBean {
    private PageableBean pageable;
    private boolean last;
    private int totalElements;
    private int totalPages;
    private boolean first;
    private SortBean sort;
    private int numberOfElements;
    private int size;
    private int number;
    private List<ContentBean> content;

}
