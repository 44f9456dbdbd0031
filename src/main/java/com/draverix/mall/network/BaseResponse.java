package com.draverix.mall.network;

import lombok.Data;

/**
 * 接口返回数据类
 */
@Data
public class BaseResponse<T> {
    // 状态码
    private int stateCode;
    // 结果描述
    private String message;
    // 数据
    private T data;
}
