/*
 * Generic response envelope pairing a status code and messages with typed data.
 */
package com.draverix.mall.network;

import java.util.List;

import lombok.Data;

@Data
public class CrmBaseResponse<T> {
    private int code;
    private List<String> msgs;
    private String result;
    private T data;
    private boolean sucess;


}
