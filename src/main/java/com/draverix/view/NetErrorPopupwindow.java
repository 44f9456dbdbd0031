/*
 * Creates a full-screen popup showing the pop_net_error layout on a transparent background. The
 * constructor inflates the layout before configuring the window, because setPopupWindow needs
 * popupView to exist. Showing and dismissing the popup is left to the caller.
 */
package com.draverix.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.draverix.mall.R;

/** 网络异常页面
 *
 */

public class NetErrorPopupwindow extends PopupWindow {
    private View popupView;

    public NetErrorPopupwindow(Context context) {
        super(context);
        initView(context);
        setPopupWindow();
    }

    private void initView(Context context) {
        popupView = LayoutInflater.from(context).inflate(R.layout.pop_net_error, null);
    }

    private void setPopupWindow() {
        // 导入布局
        this.setContentView(popupView);
        // 设置窗口的大小
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 点击外部不消失
        this.setOutsideTouchable(false);
        // Focus together with outside touches turned off keeps input on the popup, and a tap
        // outside it does not close it.
        this.setFocusable(true);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }
}
