/*
 * Holds one notice's id and text; Lombok @Data generates its accessors.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class NoticeInfo {
    private int noticeId;
    private String noticeContent;
}
