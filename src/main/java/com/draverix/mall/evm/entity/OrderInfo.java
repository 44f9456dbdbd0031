package com.draverix.mall.evm.entity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An order at one cabinet. Status "1"/"2" open, "3" picked up, "4"/"5" cancelled, "6" expired.
 * Equal when the cabinet code is equal: the commit groups the selected projects into one order
 * per cabinet through List.contains/indexOf.
 */
@Data
@EqualsAndHashCode(of = "vendingCode")
public class OrderInfo {
    private String id;
    private String empId;
    private String vendingCode;
    private List<OrderDetail> detailList;
    private int totalCount;
    private String status;
    private Long createTime;
    private Long expireTime;
}
