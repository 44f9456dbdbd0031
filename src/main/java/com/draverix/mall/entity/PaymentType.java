/*
 * Payment option built with both fields; the Lombok getter getTitle supplies ITitle's title for
 * the popup.
 */
package com.draverix.mall.entity;

import com.draverix.mall.widget.SingleSelectPopupWindow;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 支付方式：2 在线支付，3 线下转账，4 账期支付。标题显示在选择弹窗里。
 */
@Data
@AllArgsConstructor
public class PaymentType implements SingleSelectPopupWindow.ITitle {

    private int type;

    private String title;

}
