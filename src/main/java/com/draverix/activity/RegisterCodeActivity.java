/*
 * First registration step: on opening, it requests an SMS code for the phone number in the intent
 * and starts a 60-second countdown that locks the resend button. The user types the received code
 * and a password. next checks both and starts RCPActivity with phone, code and password as extras.
 * One TextWatcher and one focus listener handle the clear icons and the dimmed next text, and the
 * see icon toggles whether the password is shown.
 */
package com.draverix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.RequestParams;

import com.draverix.base.BaseActivity;
import com.draverix.mall.R;
import com.draverix.net.HttpParams;
import com.draverix.net.HttpPost;
import com.draverix.utils.RegularUtils;
import com.draverix.utils.ToastUtils;

public class RegisterCodeActivity extends BaseActivity implements TextWatcher, View.OnFocusChangeListener {


    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.psd)
    EditText psd;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.see)
    ImageView see;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.close_code)
    ImageView closeCode;
    @BindView(R.id.close_psd)
    ImageView closePsd;
    /**
     * True while the password is shown as plain text; flipped on each see click.
     */
    boolean tag = false;

    /**
     * Holds only the most recently started countdown, which is the one onDestroy cancels.
     */
    TimeCount timeCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        code.addTextChangedListener(this);
        psd.addTextChangedListener(this);
        code.setOnFocusChangeListener(this);
        psd.setOnFocusChangeListener(this);
        // 60000 ms in total with a tick every 1000 ms, started together with the first code
        // request.
        timeCount = new TimeCount(60000, 1000);
        timeCount.start();
        setSMS();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later onTick and onFinish calls that would otherwise touch getCode
        // after the screen is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }


    @OnClick({R.id.getCode, R.id.next, R.id.close_psd, R.id.close_code, R.id.see})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.getCode:
                // Reachable only after onFinish makes getCode clickable again, since every tick
                // sets it unclickable. A new timer then restarts the 60-second lock and a new code
                // is requested.
                timeCount = new TimeCount(60000, 1000);
                timeCount.start();
                setSMS();
                break;
            case R.id.next:
                // An empty code makes next do nothing. The password and a pattern that looks for a
                // digit and a letter in either order go to RegularUtils.isMobileNO; if that fails,
                // a toast is shown.
                if (!TextUtils.isEmpty(code.getText().toString())) {
                    if (RegularUtils.isMobileNO("^(.*\\d+.*[a-zA-Z]+.*)|(.*[a-zA-Z]+.*\\d+.*)$", psd.getText().toString())) {
                        Intent it = new Intent(this, RCPActivity.class);
                        it.putExtra("phone", getIntent().getStringExtra("phone"));
                        it.putExtra("code", code.getText().toString());
                        it.putExtra("psd", psd.getText().toString());
                        startActivity(it);
                    } else {
                        ToastUtils.showToast(getResources().getString(R.string.please_ok_okpse));
                    }

                }
                break;
            case R.id.close_psd:
                closePsd.setVisibility(View.GONE);
                psd.setText("");
                break;
            case R.id.close_code:
                closeCode.setVisibility(View.GONE);
                code.setText("");
                break;
            case R.id.see:
                // Switches between the masked password input type and the visible-password
                // variation and changes the icon to match.
                if (tag) {
                    see.setImageResource(R.mipmap.open_psd);
                    psd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    tag = false;
                } else {
                    see.setImageResource(R.mipmap.close_psd);
                    psd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    tag = true;
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                psd.setSelection(psd.length());
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        closeCode.setVisibility(code.length() > 0 && code.hasFocus() ? View.VISIBLE : View.GONE);
        closePsd.setVisibility(psd.length() > 0 && psd.hasFocus() ? View.VISIBLE : View.GONE);
        // next turns full white only when both the code and the password have text.
        next.setTextColor(code.length() > 0 && psd.length() > 0 ?
                getResources().getColor(com.tallarel.library.R.color.color_ffffff) : Color.parseColor("#50FFFFFF"));
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onFocusChange(View view, boolean b) {
        switch (view.getId()) {
            case R.id.code:
                closeCode.setVisibility(code.length() > 0 && b ? View.VISIBLE : View.GONE);
                break;
            case R.id.psd:
                closePsd.setVisibility(psd.length() > 0 && b ? View.VISIBLE : View.GONE);
                break;
        }
    }


    @Override
    public void rr_success(String value, int tag) {
        super.rr_success(value, tag);
        switch (tag) {
            case 2:
                ToastUtils.showToast("已发送，请注意查收");
                break;
        }

    }


    /**
     * Tag 2 routes the reply to the toast branch in rr_success; the phone comes from the intent's
     * "phone" extra.
     */
    public void setSMS() {
        RequestParams paramsLogin = HttpParams.getParamCToken();
        paramsLogin.addFormDataPart("mobile", getIntent().getStringExtra("phone"));
        paramsLogin.addFormDataPart("messageContext", 0);
        HttpPost.request(this, "https://api.shop.example/h5/sms", paramsLogin, 2, this);
    }

    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            getCode.setText("重新获取");
            getCode.setTextColor(getResources().getColor(com.tallarel.library.R.color.color_e50012));
            getCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            getCode.setClickable(false);
            getCode.setTextColor(getResources().getColor(R.color.color_999999));
            // Seconds are whole numbers from integer division; for example, 45900 ms left shows
            // 45.
            getCode.setText(millisUntilFinished / 1000 + "秒重新获取");
        }
    }


}
