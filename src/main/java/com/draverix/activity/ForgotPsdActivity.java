/*
 * Drives a password-reset screen where the user types a phone number and a code, can request an
 * SMS code, then moves on to ForgetPsdCodeActivity carrying both values. The activity listens to
 * its own two fields for text and focus changes. It toggles each field's clear icon and dims the
 * proceed button until both fields hold text. Tapping the code button starts a 60-second TimeCount
 * and posts the SMS request through HttpPost with this activity as callback. While running, the
 * timer controls the code button's label, colour and clickability; it is cancelled when a new code
 * is requested and in onDestroy.
 */
package com.draverix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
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

/**
 * 忘记密码
 */
public class ForgotPsdActivity extends BaseActivity implements TextWatcher, View.OnFocusChangeListener {
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.close_phone)
    ImageView closePhone;
    @BindView(R.id.local_code)
    EditText localCode;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.local_code_close)
    ImageView localCodeClose;
    @BindView(R.id.code)
    TextView code;
    /**
     * The one running countdown. It is null until the first code request and again after
     * onDestroy, and it is cancelled before being replaced, so two timers never write to the code
     * button at once.
     */
    private TimeCount timeCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_psd);
        // Binding must come before the listener setup below, because phone and localCode are null
        // until ButterKnife fills them.
        ButterKnife.bind(this);

        //添加文本改变监听
        phone.addTextChangedListener(this);
        localCode.addTextChangedListener(this);
        //焦点改变事件
        phone.setOnFocusChangeListener(this);
        localCode.setOnFocusChangeListener(this);
    }

    @OnClick({R.id.close_phone, R.id.code, R.id.local_code_close, R.id.getCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_phone:
                phone.setText("");
                break;
            case R.id.local_code_close:
                localCode.setText("");
                break;
            case R.id.getCode:
                // Proceeding needs both fields non-empty; if either is empty the tap does nothing
                // and shows no message.
                if (!TextUtils.isEmpty(phone.getText().toString()) && !TextUtils.isEmpty(localCode.getText().toString())) {
                    // The pattern accepts exactly 11 digits starting with 13, 14, 15, 17 or 18.
                    // For example 13812345678 passes, while 16812345678 or a 10-digit number shows
                    // the invalid-phone toast.
                    if (RegularUtils.isMobileNO("^(13|14|15|17|18){1}\\d{9}$", phone.getText().toString())) {
                        //正則匹配
                        Intent it = new Intent(ForgotPsdActivity.this, ForgetPsdCodeActivity.class);
                        // The extras are keyed "phone" and "code"; the receiving screen must read
                        // these same keys.
                        it.putExtra("phone", phone.getText().toString());
                        it.putExtra("code", localCode.getText().toString());
                        startActivity(it);
                    } else {
                        ToastUtils.showToast(getResources().getString(R.string.please_ok_phone));
                    }
                }
                break;
            case R.id.code:
                // Only emptiness is checked here, not the phone pattern, so any non-empty text
                // starts the countdown and is sent.
                if (!TextUtils.isEmpty(phone.getText().toString())) {
                    if (timeCount != null) {
                        timeCount.cancel();
                    }
                    // 60000 ms in total with a 1000 ms tick gives a sixty-second lockout,
                    // refreshed once per second.
                    timeCount = new TimeCount(60000, 1000);
                    timeCount.start();
                    ToastUtils.showToast("已发送，请注意查收");
                    // The toast is shown before the request is made, so it appears whether or not
                    // the request later succeeds.
                    setSMS();
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // A clear icon shows only for a non-empty field that has focus. Here hidden icons become
        // INVISIBLE and keep their layout space, while onFocusChange uses GONE.
        if (phone.length() > 0 && phone.hasFocus()) {
            closePhone.setVisibility(View.VISIBLE);
        } else {
            closePhone.setVisibility(View.INVISIBLE);
        }
        if (localCode.length() > 0 && localCode.hasFocus()) {
            localCodeClose.setVisibility(View.VISIBLE);
        } else {
            localCodeClose.setVisibility(View.INVISIBLE);
        }
        // #50FFFFFF is white with alpha 0x50, which dims the button while either field is empty.
        if (phone.length() > 0 && localCode.length() > 0) {
            getCode.setTextColor(getResources().getColor(com.tallarel.library.R.color.color_ffffff));
        } else {
            getCode.setTextColor(Color.parseColor("#50FFFFFF"));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.phone:
                // Focus changes do not fire the TextWatcher, so visibility is recomputed here when
                // the user moves between fields.
                closePhone.setVisibility(phone.length() > 0 && hasFocus ? View.VISIBLE : View.GONE);
                break;
            case R.id.local_code:
                localCodeClose.setVisibility(localCode.length() > 0 && hasFocus ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public void rr_success(String successStr, int REQUEST_CODE) {
        super.rr_success(successStr, REQUEST_CODE);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later onTick or onFinish callbacks from touching views of a destroyed
        // activity.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        super.onDestroy();
    }

    /**
     * 计时器
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Once the 60 seconds run out, this makes the button clickable again and switches it
            // to the re-request label in red.
            code.setText("重新获取");
            code.setTextColor(getResources().getColor(com.tallarel.library.R.color.color_e50012));
            code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division truncates, so 59400 ms left shows 59; each tick keeps the button
            // grey and unclickable.
            code.setClickable(false);
            code.setTextColor(getResources().getColor(R.color.color_999999));
            code.setText(millisUntilFinished / 1000 + "秒重新获取");
        }
    }

    /**
     * 获取验证码
     */
    public void setSMS() {
        // Builds form data on top of HttpParams.getParamCToken(), adding the typed mobile number
        // and messageContext 1, then posts it with request code 2 and this activity as listener.
        // rr_success here only defers to BaseActivity.
        RequestParams paramsLogin = HttpParams.getParamCToken();
        //设置手机号
        paramsLogin.addFormDataPart("mobile", phone.getText().toString());
        //设置messageContext
        paramsLogin.addFormDataPart("messageContext", 1);
        HttpPost.request(this, "https://h5apiqa.mall.example/h5/sms", paramsLogin, 2, this);
    }
}
