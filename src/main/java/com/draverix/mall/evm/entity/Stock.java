package com.draverix.mall.evm.entity;

import lombok.Data;

/**
 * A vending cabinet (小仓库) and its stock of one product. powerFlag "1" means the employee may
 * pick from it.
 */
@Data
public class Stock {
    private String code;
    private String powerFlag;
    private Integer stock;
    private String latitude;
    private String longitude;
}
