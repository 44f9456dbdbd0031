/*
 * Builds a centred, fixed-size dialog with a title, a message and one button, configured through
 * the nested Builder. The Builder only stores values. create inflates the layout, fills in any
 * non-empty texts, wires the button to the stored listener and sizes the window, then returns a
 * dialog the caller still has to show. Each create call builds a new dialog from the current
 * values.
 */
package com.draverix.mall.evm.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.draverix.commonlib.util.PixelUtil;
import com.draverix.mall.R;

public class MessageDialog extends Dialog {
    /**
     * The constructor is private, so dialogs are made only through Builder.create, and each one
     * uses the DialogStyle theme.
     */
    private MessageDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    public static class Builder {

        private Context context;
        private View.OnClickListener onClickListener;
        /**
         * Defaults to false, so taps outside the dialog leave it open unless the caller turns this
         * on.
         */
        private boolean touchOutside = false;
        private String title;
        private String message;
        private String btnTxt;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder canceledOnTouchOutside(boolean outside) {
            touchOutside = outside;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener listener) {
            onClickListener = listener;
            return this;
        }

        public Builder setTitle(String string) {
            title = string;
            return this;
        }

        public Builder setMessage(String string) {
            message = string;
            return this;
        }

        public Builder setBtnTxt(String btnTxt) {
            this.btnTxt = btnTxt;
            return this;
        }

        public MessageDialog create() {
            MessageDialog dialog = new MessageDialog(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            @SuppressLint("InflateParams")
            View contentView = inflater.inflate(R.layout.dialog_message, null);
            TextView mTvTitle = contentView.findViewById(R.id.tv_title);
            TextView mTvMessage = contentView.findViewById(R.id.tv_message);
            TextView mTvOk = contentView.findViewById(R.id.tv_ok);

            // A null or empty text leaves the layout's default text in place rather than clearing
            // it.
            if (!TextUtils.isEmpty(title)) {
                mTvTitle.setText(title);
            }

            if (!TextUtils.isEmpty(message)) {
                mTvMessage.setText(message);
            }

            if (!TextUtils.isEmpty(btnTxt)) {
                mTvOk.setText(btnTxt);
            }

            // The button does not dismiss the dialog itself. Closing it is up to the listener, and
            // with no listener a tap does nothing.
            mTvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(v);
                    }
                }
            });

            Window window = dialog.getWindow();
            // Clearing the decor padding lets the content fill the window, which is set below to
            // 320 by 474 dp in pixels for the current screen density.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = PixelUtil.dp2px(context, 320);
            wl.height = PixelUtil.dp2px(context, 474);
            window.setAttributes(wl);
            window.setGravity(Gravity.CENTER); // 设置重力
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(touchOutside);
            return dialog;
        }

    }


}
