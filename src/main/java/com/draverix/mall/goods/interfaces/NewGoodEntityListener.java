/*
 * One callback that hands a NewGoodEntity to its receiver, such as GoodsParameterFragment.
 */
package com.draverix.mall.goods.interfaces;

import com.draverix.mall.entity.NewGoodEntity;

/**
 * model的接口
 */

public interface NewGoodEntityListener {
    void onNewGoodEntity(NewGoodEntity newGoodEntity);
}
