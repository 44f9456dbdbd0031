/*
 * Wraps a history response as a status, an error message and a paged payload.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class HistoryEntity {
    private String status;
    private String errorMsg;
    private HistoryObjBean obj;
}
