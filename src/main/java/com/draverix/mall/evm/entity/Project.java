package com.draverix.mall.evm.entity;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A material the employee may take, with the cabinets that hold it. currentStock and count are
 * chosen on the client. Rows are told apart by identity (selection lists use contains/remove).
 */
@Getter
@Setter
public class Project {
    private String code;
    private String description;
    private String picPath;
    private Integer allowPickingNum;
    private List<Stock> vendingStockList;
    private Stock currentStock;
    private int count;
}
