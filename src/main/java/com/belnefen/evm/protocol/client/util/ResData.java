/*
 * Generic response body: a result code, its text, and data of type T. The bean has no logic;
 * checking result for 0 is left to the caller, and data stays null when absent.
 */
package com.belnefen.evm.protocol.client.util;

/**
 * 应答消息体：{"result","message","data"}，result为0表示成功.
 */
public class ResData<T> {

    /** 结果码.*/
    private int result;

    /** 结果说明.*/
    private String message;

    /** 数据.*/
    private T data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
