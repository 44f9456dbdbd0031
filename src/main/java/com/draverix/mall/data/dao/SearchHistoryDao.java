package com.draverix.mall.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.draverix.mall.data.entity.SearchHistory;

import java.util.List;

/**
 * 搜索历史，新搜的词在前。
 */
@Dao
public interface SearchHistoryDao {

    /**
     * Descending id gives the newest first only because ids grow with each insert.
     */
    @Query("SELECT word FROM SearchHistory ORDER BY id DESC")
    List<String> getWords();

    /**
     * Removes every row with this word. insertWord calls it first, so a repeated word is stored
     * once.
     */
    @Query("DELETE FROM SearchHistory WHERE word = :word")
    void deleteWord(String word);

    @Insert
    void insert(SearchHistory searchHistory);

    @Query("DELETE FROM SearchHistory")
    void deleteAll();
}
