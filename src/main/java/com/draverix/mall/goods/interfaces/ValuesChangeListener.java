package com.draverix.mall.goods.interfaces;

/**
 * Fragment 与 activity交互接口
 */

public interface ValuesChangeListener {
    //监听已选值字符串
    void onValuesChange(String values);
}
