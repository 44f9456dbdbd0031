/*
 * A dialog with two lines of text and a confirm button that only dismisses it; callers fill the
 * lines through the two setters.
 */
package com.draverix.mall.widget;

import android.app.Activity;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.TextView;

import com.draverix.mall.R;

/**
 * 积分抵扣说明：两条规则，点“我知道了”关闭。
 */
public class IntegralDialog extends AppCompatDialog {

    private TextView tv_one;
    private TextView tv_two;

    public IntegralDialog(Activity activity) {
        super(activity, R.style.MyDialog);
        setContentView(R.layout.dialog_integral);
        // Both text views are looked up once here, so the setters work whether they are called
        // before or after show().
        tv_one = (TextView) findViewById(R.id.tv_one);
        tv_two = (TextView) findViewById(R.id.tv_two);
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOneContext(String text) {
        tv_one.setText(text);
    }

    public void setTwoContext(String text) {
        tv_two.setText(text);
    }
}
