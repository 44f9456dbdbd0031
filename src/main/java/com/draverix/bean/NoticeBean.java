/*
 * Data holder for a notice, pairing its text content with an int id, read and written only through
 * getters and setters.
 */
package com.draverix.bean;

public class NoticeBean {

    private String noticContent;
    private int noticId;

    public String getNoticContent() {
        return noticContent;
    }

    public void setNoticContent(String noticContent) {
        this.noticContent = noticContent;
    }

    public int getNoticId() {
        return noticId;
    }

    public void setNoticId(int noticId) {
        this.noticId = noticId;
    }
}
