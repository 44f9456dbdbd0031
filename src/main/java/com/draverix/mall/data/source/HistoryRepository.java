/*
 * Shares one search-history data source, always the local implementation, through a lazily built
 * single instance; unlike the cart repository there is no switch on login state.
 */
package com.draverix.mall.data.source;

import com.draverix.mall.data.source.interfaces.IHistoryDataSource;
import com.draverix.mall.data.source.local.LocalHistoryDataSource;

public class HistoryRepository{

    private IHistoryDataSource mLocalDataSource = new LocalHistoryDataSource();

    private HistoryRepository(){}

    public static HistoryRepository getInstance(){
        return HistoryRepository.InstanceHolder.sInstance;
    }

    public IHistoryDataSource getDataSource(){
        return mLocalDataSource;
    }

    /**
     * 单例中的单例
     */
    private static class InstanceHolder{
        private static HistoryRepository sInstance = new HistoryRepository();
    }
}
