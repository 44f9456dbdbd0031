package com.draverix.mall.data.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import lombok.Data;

/**
 * Room row for one search word; the id is generated on insert.
 */
@Data
@Entity
public class SearchHistory {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String word;

}
