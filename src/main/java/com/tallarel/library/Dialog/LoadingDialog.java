/*
 * Shows a loading dialog with the library's DialogStyle theme and the dialog_loading layout,
 * putting an optional message into the tip text view once the dialog is created; taps outside the
 * window do not dismiss it.
 */
package com.tallarel.library.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.tallarel.library.R;

public class LoadingDialog extends Dialog {

    private String loadMessage;
    private Context context;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    private LoadingDialog(@NonNull Context context, String loadMessage) {
        super(context, R.style.DialogStyle);
        this.loadMessage = loadMessage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        TextView tvLoad = (TextView) findViewById(R.id.tv_tip);
        // A null or empty message keeps whatever text the layout defines, which is what happens
        // whenever the public constructor is used.
        if (!TextUtils.isEmpty(loadMessage))
            tvLoad.setText(loadMessage);
        setCanceledOnTouchOutside(false);
    }
}
