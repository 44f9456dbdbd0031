package com.draverix.mall.entity;

import lombok.Data;

/**
 * Reply of confirm delivery (read bare, not inside BaseResponse) and the data of an order cancel.
 * stateCode 0 means the server did it.
 */
@Data
public class OrderCancelEntity {

    private int stateCode;

}
