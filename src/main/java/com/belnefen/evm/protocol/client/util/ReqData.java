/*
 * Generic request body naming the service object, the method on it, and its parameters of type T.
 * The bean has no logic, so its serialized form is the request shape, and paras is null when
 * unset.
 */
package com.belnefen.evm.protocol.client.util;

/**
 * 请求消息体：{"method","object","paras"}.
 */
public class ReqData<T> {

    /** 服务对象.*/
    private String object;

    /** 方法名.*/
    private String method;

    /** 参数.*/
    private T paras;

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public T getParas() {
        return paras;
    }

    public void setParas(T paras) {
        this.paras = paras;
    }
}
