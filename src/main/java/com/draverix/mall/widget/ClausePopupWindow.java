/*
 * Shows the agreement page bundled in the app's assets in a popup, centered and full width, over
 * the given window. The confirm button or a touch outside closes it. While it is open the host
 * window's alpha is lowered to 0.7, and the dismiss listener restores it to 1 however the popup
 * closes.
 */
package com.draverix.mall.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.draverix.mall.R;

public class ClausePopupWindow {

    public static void pop(Context context, Window containerWindow){
        View contentView= LayoutInflater.from(context).inflate(R.layout.pop_clause,null); //inflate布局

        WebView webView = (WebView) contentView.findViewById(R.id.web_view);
        webView.loadUrl("file:///android_asset/agreement.html");


        final PopupWindow popupWindow=new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //宽度ViewGroup.LayoutParams.MATCH_PARENT为填充全屏

        //点击确认按钮关闭弹窗
        contentView.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Focusable lets the popup take key events such as Back. The transparent ColorDrawable
        // gives it a background, which older Android versions of PopupWindow need before outside
        // touches dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true); //PopuWindow外部点击事件,true:窗口以外点击消失,false:窗口以外不消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));//设置窗口背景为透明
        popupWindow.showAtLocation(containerWindow.getDecorView(), Gravity.CENTER, 0, 0);//居中显示

        //显示PopuWindow时将除泡泡窗口以外的其他区域变暗
        WindowManager.LayoutParams attributes = containerWindow.getAttributes();
        attributes.alpha=0.7f;
        containerWindow.setAttributes(attributes);
        //弹窗关闭时恢复窗口透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                // Reads the current attributes again at dismiss time, so only alpha is changed and
                // any other window changes made meanwhile are kept.
                WindowManager.LayoutParams attributes= containerWindow.getAttributes();
                attributes.alpha=1f;
                containerWindow.setAttributes(attributes);

            }
        });

    }
}
