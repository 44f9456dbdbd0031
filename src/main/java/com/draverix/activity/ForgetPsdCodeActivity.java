/*
 * Second step of a password reset. It takes a new password twice, checks it, and posts it with the
 * SMS code and phone number that arrived as intent extras. One TextWatcher and one focus listener
 * serve both fields, updating their clear icons and the submit text colour. A successful reply
 * under tag 4 returns to LoginActivity.
 */
package com.draverix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

public class ForgetPsdCodeActivity extends BaseActivity implements TextWatcher, View.OnFocusChangeListener {
    @BindView(R.id.close_first)
    ImageView closeFirst;
    @BindView(R.id.close_second)
    ImageView closeSecond;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.second)
    EditText second;
    @BindView(R.id.first)
    EditText first;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpsdcode);
        ButterKnife.bind(this);
        first.addTextChangedListener(this);
        second.addTextChangedListener(this);
        first.setOnFocusChangeListener(this);
        second.setOnFocusChangeListener(this);
    }


    @OnClick({R.id.getCode, R.id.close_second, R.id.close_first})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.getCode:
                // If either field is empty, the click returns silently. The dimmed submit colour
                // is the only hint, because the view is never disabled.
                if (TextUtils.isEmpty(first.getText().toString()) || TextUtils.isEmpty(second.getText().toString())) {
                    return;
                } else if (!first.getText().toString().equals(second.getText().toString())) {
                    ToastUtils.showToast("密码不一致");
                } else {

                    // The pattern needs at least one digit and one letter, in either order:
                    // "abc123" and "1a" pass, while "123456" and "abcdef" fail. Checking only
                    // first is enough, because both fields are equal at this point.
                    if (!RegularUtils.isMobileNO("^(.*\\d+.*[a-zA-Z]+.*)|(.*[a-zA-Z]+.*\\d+.*)$", first.getText().toString())) {
                        ToastUtils.showToast(getResources().getString(R.string.please_ok_okpse));
                    } else {
                        setRpwd();
                    }


                }
                break;
            case R.id.close_second:
                second.setText("");
                break;
            case R.id.close_first:
                first.setText("");
                break;
        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Both icons are recomputed on every edit, because the shared watcher is not told which
        // field changed.
        closeFirst.setVisibility(first.length() > 0 && first.hasFocus() ? View.VISIBLE : View.GONE);
        closeSecond.setVisibility(second.length() > 0 && second.hasFocus() ? View.VISIBLE : View.GONE);
        // The text is white when both fields have text and translucent white otherwise; for
        // example, first = "a" with second empty gives the translucent colour.
        getCode.setTextColor(first.length() > 0 && second.length() > 0 ? getResources().getColor(com.tallarel.library.R.color.color_ffffff) : Color.parseColor("#50FFFFFF"));
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onFocusChange(View view, boolean b) {
        switch (view.getId()) {
            case R.id.first:
                // Focus changes alone also toggle the icon, so leaving a non-empty field hides its
                // clear button.
                closeFirst.setVisibility(first.length() > 0 && b ? View.VISIBLE : View.GONE);
                break;
            case R.id.second:
                closeSecond.setVisibility(second.length() > 0 && b ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public void rr_success(String value, int tag) {
        super.rr_success(value, tag);
        switch (tag) {
            case 4:
                ToastUtils.showToast("修改成功");
                Intent it = new Intent(this, LoginActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing LoginActivity
                // in the task, this one included, instead of stacking a new login screen on top.
                it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it);
                break;
        }
    }

    public void setRpwd() {
        RequestParams up = HttpParams.getParamCToken();
        // smsCode and mobile come from the starting intent, and a missing extra is read here as
        // null.
        up.addFormDataPart("smsCode", getIntent().getStringExtra("code"));
        up.addFormDataPart("password", first.getText().toString());
        up.addFormDataPart("mobile", getIntent().getStringExtra("phone"));
        HttpPost.request(this, "https://api.shop.example/h5/password", up, 4, this);
    }
}
