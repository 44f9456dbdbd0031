/*
 * Contract for the search-word store: read all words, add one word, clear all, each answering
 * through an OnResponseListener.
 */
package com.draverix.mall.data.source.interfaces;

import android.support.annotation.NonNull;

import com.draverix.mall.network.OnResponseListener;

import java.util.List;

public interface IHistoryDataSource {

    void getWords(@NonNull OnResponseListener<List<String>> listener);

    void insertWord(String word, @NonNull OnResponseListener<String> listener);

    void clearAll(@NonNull OnResponseListener<String> listener);

}
