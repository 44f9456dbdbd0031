package com.draverix.mall.evm.entity;

import java.util.List;

import lombok.Data;

/**
 * One page of the employee's orders.
 */
@Data
public class RequisitionRecord {
    private List<OrderInfo> list;
    private boolean hasNextPage;
}
