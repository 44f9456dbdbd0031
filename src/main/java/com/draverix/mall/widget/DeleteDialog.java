/*
 * A confirmation dialog with a message and cancel and confirm buttons. The constructor applies the
 * MyDialog style, sets the dialog_delete layout, and binds views and click handlers with
 * ButterKnife. Each button forwards to its listener if one is set. Neither handler closes the
 * dialog, so callers dismiss it in their listener.
 */
package com.draverix.mall.widget;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draverix.mall.R;

public class DeleteDialog extends AppCompatDialog {

    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.tv_message)
    TextView tv_message;
    private OnConfirmButtonClickListener mOnConfirmButtonClickListener;
    private OnCancelButtonClickListener mOnCancelButtonClickListener;

    public DeleteDialog(Context context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_delete);
        // Binding must follow setContentView, since ButterKnife finds the ids in the dialog's
        // content. The text setters rely on the fields bound here.
        ButterKnife.bind(this);
    }

    public void setBtn_cancel(String text) {
        btn_cancel.setText(text);
    }

    public void setBtn_confirm(String text) {
        btn_confirm.setText(text);
    }

    public void setMeassage(String message) {
        tv_message.setText(message);
    }

    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        // With no listener set, the click does nothing.
        if (mOnCancelButtonClickListener != null) {
            mOnCancelButtonClickListener.OnCancelButtonClick();
        }
    }
    @OnClick(R.id.btn_confirm)
    public void btn_confirm() {
        // With no listener set, the confirm click does nothing, and the dialog stays open either
        // way.
        if (mOnConfirmButtonClickListener != null) {
            mOnConfirmButtonClickListener.OnConfirmButtonClick();
        }
    }

    public void setOnCancelButtonClickListener(OnCancelButtonClickListener mOnCancelButtonClickListener) {
        this.mOnCancelButtonClickListener = mOnCancelButtonClickListener;
    }

    public void setOnConfirmButtonClickListener(OnConfirmButtonClickListener mOnConfirmButtonClickListener) {
        this.mOnConfirmButtonClickListener = mOnConfirmButtonClickListener;
    }

    /**
     * 取消按钮点击监听接口
     */
    public interface OnCancelButtonClickListener {
        void OnCancelButtonClick();
    }
    /**
     *  确认按钮点击监听接口
     */
    public interface OnConfirmButtonClickListener {
        void OnConfirmButtonClick();
    }
}
