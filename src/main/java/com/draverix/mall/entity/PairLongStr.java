/*
 * Pairs a primitive long key, which defaults to 0, with a String value.
 */
package com.draverix.mall.entity;

import lombok.Data;

/**
 * @description: long 键与字符串值的键值对
 */
@Data
public class PairLongStr {
    private long key;
    private String value;
}
