package com.draverix.mall.widget.recyclerview;

/**
 * Click on one row of a list adapter; the adapter hands on the row's item.
 */
public interface OnListItemClick<T> {
    void onClick(T item);
}
