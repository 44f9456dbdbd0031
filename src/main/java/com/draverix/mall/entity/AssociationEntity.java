/*
 * Suggestion reply read without a wrapper: check stateCode first, then read data, where each entry
 * holds one suggested word.
 */
package com.draverix.mall.entity;

import java.util.List;

import lombok.Data;

/**
 * 搜索联想词：接口直接返回此结构（不经过 BaseResponse），stateCode 为 0 表示成功
 */
@Data
public class AssociationEntity {

    private int stateCode;
    private String message;
    private List<DataBean> data;

    @Data
    public static class DataBean {

        /**
         * 联想词
         */
        private String value;
    }
}
