/*
 * Delivery-time option built with both fields; the Lombok getter getTitle supplies ITitle's title
 * for the popup.
 */
package com.draverix.mall.entity;

import com.draverix.mall.widget.SingleSelectPopupWindow;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 送货时间：1 仅工作日送货，2 工作日、双休日与节假日均可送货。标题显示在选择弹窗里。
 */
@Data
@AllArgsConstructor
public class DeliveryTimeType implements SingleSelectPopupWindow.ITitle {

    private int type;

    private String title;

}
