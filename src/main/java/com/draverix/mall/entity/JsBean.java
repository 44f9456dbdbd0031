/*
 * Serializable holder of picture, title, description, type and URL strings, with Lombok accessors.
 */
package com.draverix.mall.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class JsBean implements Serializable{
    private String pic;
    private String title;
    private String descr;
    private String type;
    private String url;
}
