/*
 * Builds its view in the constructor from dialog_hint under the MyDialog style, looks up the hint
 * text and both buttons once, and wires each button to forward its click to the listener held at
 * that moment. The setters can change texts and listeners at any time after construction. With no
 * listener set, a click does nothing.
 */
package com.draverix.mall.widget.recyclerview;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.draverix.mall.R;

/**
 * 提示对话框：一句提示，返回和确定两个按钮。按钮只通知监听，关闭由调用方决定。
 */
public class HintDialog extends AppCompatDialog {

    private TextView tv_hint;
    private Button btn_back;
    private Button btn_confirm;
    private OnBackButtonClickListener mOnBackButtonClickListener;
    private OnConfirmButtonClickListener mOnConfirmButtonClickListener;

    public HintDialog(Context context) {
        super(context, R.style.MyDialog);
        // The lookups below search this content view, so it must be set first. They rely on
        // dialog_hint holding these three ids.
        setContentView(R.layout.dialog_hint);
        tv_hint = (TextView) findViewById(R.id.tv_hint);
        btn_back = (Button) findViewById(R.id.btn_back);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, not captured, so a listener set after
                // construction still gets clicks, and setting null silences the button.
                if (mOnBackButtonClickListener != null) {
                    mOnBackButtonClickListener.OnBackButtonClick();
                }
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnConfirmButtonClickListener != null) {
                    mOnConfirmButtonClickListener.OnConfirmButtonClick();
                }
            }
        });
    }

    /**
     * Replaces the layout's own text for the hint. setBack and setConfirm do the same for the
     * button labels.
     */
    public void setHint(String hint) {
        tv_hint.setText(hint);
    }

    public void setBack(String text) {
        btn_back.setText(text);
    }

    public void setConfirm(String text) {
        btn_confirm.setText(text);
    }

    public void setOnBackButtonClickListener(OnBackButtonClickListener listener) {
        this.mOnBackButtonClickListener = listener;
    }

    public void setOnConfirmButtonClickListener(OnConfirmButtonClickListener listener) {
        this.mOnConfirmButtonClickListener = listener;
    }

    /**
     * 返回按钮点击监听接口
     */
    public interface OnBackButtonClickListener {
        void OnBackButtonClick();
    }

    /**
     * 确定按钮点击监听接口
     */
    public interface OnConfirmButtonClickListener {
        void OnConfirmButtonClick();
    }
}
