/*
 * Adds a title to DeleteDialog and keeps the parent's buttons unchanged.
 */
package com.draverix.mall.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.draverix.mall.R;

/**
 * 提示框：DeleteDialog 加一个标题。按钮只回调监听，由调用方关闭
 */
public class PromptDialog extends DeleteDialog {

    public PromptDialog(Activity context) {
        super(context);
    }

    /**
     * A String argument selects this overload over Dialog.setTitle(CharSequence). The text goes
     * into the layout's tv_title view, which is made visible, and not into the window title.
     */
    public void setTitle(String title) {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        tv_title.setVisibility(View.VISIBLE);
    }
}
