/*
 * Adds a two-index page selection: a grandparent index and a child index.
 */
package com.draverix.mall.base;

public interface MultiLevelPagerCallBack extends SelectPagerCallback {

        void selectPage(int grandParentIndex, int childIndex);

}
