package com.draverix.mall.widget;

import android.app.Activity;
import android.support.v7.app.AppCompatDialog;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draverix.mall.R;

/**
 * 提示框：标题、提示内容、取消和确认按钮；按钮只回调监听，由调用方关闭
 */
public class PromptDialog extends AppCompatDialog {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    private OnCancelButtonClickListener mOnCancelButtonClickListener;
    private OnConfirmButtonClickListener mOnConfirmButtonClickListener;

    public PromptDialog(Activity context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_prompt);
        ButterKnife.bind(this);
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setMeassage(String message) {
        tv_message.setText(message);
    }

    public void setBtn_cancel(String text) {
        btn_cancel.setText(text);
    }

    public void setBtn_confirm(String text) {
        btn_confirm.setText(text);
    }

    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        if (mOnCancelButtonClickListener != null) {
            mOnCancelButtonClickListener.OnCancelButtonClick();
        }
    }

    @OnClick(R.id.btn_confirm)
    public void btn_confirm() {
        if (mOnConfirmButtonClickListener != null) {
            mOnConfirmButtonClickListener.OnConfirmButtonClick();
        }
    }

    public void setOnCancelButtonClickListener(OnCancelButtonClickListener listener) {
        this.mOnCancelButtonClickListener = listener;
    }

    public void setOnConfirmButtonClickListener(OnConfirmButtonClickListener listener) {
        this.mOnConfirmButtonClickListener = listener;
    }

    /**
     * 取消按钮点击监听接口
     */
    public interface OnCancelButtonClickListener {
        void OnCancelButtonClick();
    }

    /**
     * 确认按钮点击监听接口
     */
    public interface OnConfirmButtonClickListener {
        void OnConfirmButtonClick();
    }
}
