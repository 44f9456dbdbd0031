/*
 * Callback a fragment's host implements to switch to the page at an index.
 */
package com.draverix.mall.base;

public interface SelectPagerCallback {
    void selectPage(int index);
}
