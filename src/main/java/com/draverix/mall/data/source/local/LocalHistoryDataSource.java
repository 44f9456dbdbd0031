package com.draverix.mall.data.source.local;

import android.support.annotation.NonNull;

import com.draverix.mall.data.AppDatabase;
import com.draverix.mall.data.entity.SearchHistory;
import com.draverix.mall.data.source.interfaces.IHistoryDataSource;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.SimpleObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Search words kept in the Room database. Queries run on an io thread and the listener is called on
 * the main thread. A word searched again moves to the front instead of being stored twice.
 */
public class LocalHistoryDataSource implements IHistoryDataSource {

    @Override
    public void getWords(@NonNull final OnResponseListener<List<String>> listener) {
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                emitter.onNext(AppDatabase.getDatabase().searchHistoryDao().getWords());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<String>>() {
                    @Override
                    public void onNext(List<String> words) {
                        listener.onSucceed(words);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void insertWord(final String word, @NonNull final OnResponseListener<String> listener) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                SearchHistory searchHistory = new SearchHistory();
                searchHistory.setWord(word);
                AppDatabase.getDatabase().searchHistoryDao().deleteWord(word);
                AppDatabase.getDatabase().searchHistoryDao().insert(searchHistory);
                emitter.onNext(word);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        listener.onSucceed(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void clearAll(@NonNull final OnResponseListener<String> listener) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                AppDatabase.getDatabase().searchHistoryDao().deleteAll();
                emitter.onNext("");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        listener.onSucceed(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailed(e.getMessage());
                    }
                });
    }
}
