package com.draverix.mall.main.mine.listener;

/**
 * 标签监听
 */
public interface OnTabSelectListener {
    /**
     * 选择item
     */
    void onTabSelect(int position);

    /**
     * 重选item
     */
    void onTabReselect(int position);
}
