/*
 * Wraps a payment response as a single String form field with Lombok-generated accessors.
 */
package com.draverix.mall.entity;

import lombok.Data;

/**
 * @description: 支付响应信息实体
 */
@Data
public class PayResult {
    private String form;
}
