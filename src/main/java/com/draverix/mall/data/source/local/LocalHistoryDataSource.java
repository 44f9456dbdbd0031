package com.draverix.mall.data.source.local;

import android.support.annotation.NonNull;

import com.draverix.mall.data.AppDatabase;
import com.draverix.mall.data.entity.SearchHistory;
import com.draverix.mall.data.source.interfaces.IHistoryDataSource;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.SimpleObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Search words kept in the Room database. Queries run on an io thread and the listener is called on
 * the main thread. A word searched again moves to the front instead of being stored twice.
 */
public class LocalHistoryDataSource implements IHistoryDataSource {

    @Override
    public void getWords(@NonNull final OnResponseListener<List<String>> listener) {
        run(new Callable<List<String>>() {
            @Override
            public List<String> call() {
                return AppDatabase.getDatabase().searchHistoryDao().getWords();
            }
        }, listener);
    }

    @Override
    public void insertWord(final String word, @NonNull final OnResponseListener<String> listener) {
        run(new Callable<String>() {
            @Override
            public String call() {
                SearchHistory searchHistory = new SearchHistory();
                searchHistory.setWord(word);
                AppDatabase.getDatabase().searchHistoryDao().deleteWord(word);
                AppDatabase.getDatabase().searchHistoryDao().insert(searchHistory);
                return word;
            }
        }, listener);
    }

    @Override
    public void clearAll(@NonNull final OnResponseListener<String> listener) {
        run(new Callable<String>() {
            @Override
            public String call() {
                AppDatabase.getDatabase().searchHistoryDao().deleteAll();
                return "";
            }
        }, listener);
    }

    /**
     * Runs the query on an io thread and hands its result, or its error's message, to the listener
     * on the main thread.
     */
    private static <T> void run(Callable<T> query, @NonNull final OnResponseListener<T> listener) {
        Observable.fromCallable(query).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<T>() {
                    @Override
                    public void onNext(T result) {
                        listener.onSucceed(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailed(e.getMessage());
                    }
                });
    }
}
