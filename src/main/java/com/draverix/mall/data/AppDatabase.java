/*
 * Room database with the local cart and search history tables. getDatabase builds it lazily and
 * returns one shared instance.
 */
package com.draverix.mall.data;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;

import com.draverix.mall.App;
import com.draverix.mall.data.dao.LocalCartDao;
import com.draverix.mall.data.dao.SearchHistoryDao;
import com.draverix.mall.data.entity.LocalCart;
import com.draverix.mall.data.entity.SearchHistory;

/**
 * 本地数据库：未登录时的购物车和搜索历史。只有一个实例，建在 App.applicationContext 上。
 */
@Database(entities = {LocalCart.class, SearchHistory.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "mall.db";

    // volatile makes a fully built instance from one thread visible to others in the
    // double-checked lock below.
    private static volatile AppDatabase sInstance;

    public abstract LocalCartDao localCartDao();

    public abstract SearchHistoryDao searchHistoryDao();

    public static AppDatabase getDatabase() {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                // Checked again under the lock, so two threads that both saw null still build the
                // database only once.
                if (sInstance == null) {
                    // App.applicationContext must be set before the first call. Without
                    // allowMainThreadQueries, Room throws on DAO calls made on the main thread, so
                    // callers query from background threads.
                    sInstance = Room.databaseBuilder(App.applicationContext, AppDatabase.class, DATABASE_NAME).build();
                }
            }
        }
        return sInstance;
    }
}
