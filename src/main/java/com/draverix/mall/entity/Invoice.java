/*
 * Invoice entity that a SingleSelectPopupWindow can list, showing each invoice by its
 * invoiceTitle.
 */
package com.draverix.mall.entity;

import com.draverix.mall.widget.SingleSelectPopupWindow;

import lombok.Data;

@Data
public class Invoice implements SingleSelectPopupWindow.ITitle {

    /**
     * The personal/company pair and the general/VAT pair use the same values 1 and 2.
     */
    public static final int TYPE_PERSONAL = 1;
    public static final int TYPE_COMPANY = 2;
    public static final int TYPE_GENERAL = 1;
    public static final int TYPE_VAT = 2;

    /**
     * invoiceId : 1
     * invoiceTitle : test review
     * type : 1
     * isDefault : false
     */

    private int invoiceId;
    private String invoiceTitle;
    private int type;
    private boolean isDefault;

    /**
     * Returns invoiceTitle, which is null until it is set.
     */
    @Override
    public String getTitle() {
        return invoiceTitle;
    }
}
