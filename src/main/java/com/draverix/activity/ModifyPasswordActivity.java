/*
 * Password-change screen with old, new and confirm fields. Every text change re-checks whether the
 * confirm button is enabled. Tapping confirm checks the new password's format and that the two new
 * entries match, then posts the old and new passwords with tag 16. rr_success with that tag closes
 * the screen with a toast.
 */
package com.draverix.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.RequestParams;

import com.tallarel.library.View.ClearEditText;
import com.draverix.base.BaseActivity;
import com.draverix.mall.R;
import com.draverix.net.HttpParams;
import com.draverix.net.HttpPost;
import com.draverix.utils.RegularUtils;
import com.draverix.utils.ToastUtils;

public class ModifyPasswordActivity extends BaseActivity {
    @BindView(R.id.cet_old_password)
    ClearEditText cetOldPassword;
    @BindView(R.id.cet_new_password)
    ClearEditText cetNewPassword;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.cet_confirm_password)
    ClearEditText cetConfirmPassword;
    /**
     * The activity itself, passed to HttpPost as the request context.
     */
    private ModifyPasswordActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        mContext=this;
        initView();
        setAttribute();
    }

    private void initView() {
    }

    private void setAttribute() {
        // All three watchers act only in onTextChanged, so the button state follows every
        // keystroke in any field.
        cetOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isCanSubmit();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        cetNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isCanSubmit();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        cetConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isCanSubmit();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Any empty field ends the click silently, with no toast.
                if(TextUtils.isEmpty(cetOldPassword.getText().toString())||
                        TextUtils.isEmpty(cetConfirmPassword.getText().toString())||TextUtils.isEmpty(cetNewPassword.getText().toString()))return;
                // The pattern accepts 8 to 20 ASCII letters or digits in any mix. "abc12345" and
                // "12345678" pass; "abc123" is too short and "abc_12345" has a disallowed
                // character.
                if(!RegularUtils.isMobileNO("^[A-Za-z0-9]{8,20}$",cetNewPassword.getText().toString())) {
                    ToastUtils.showToast("密码必须是8-20位的字母和数字");
                    break;
                }
                // The comparison is exact and case-sensitive, and it runs only after the format
                // check passes.
                if (!cetConfirmPassword.getText().toString().equals(cetNewPassword.getText().toString())) {
                    ToastUtils.showToast("两个密码不一致");
                    break;
                }
                setChangePsd();
                break;
        }
    }

    /**
     * The button is enabled only when all three fields are non-empty. Spaces count as content.
     */
    private void isCanSubmit() {
        if (TextUtils.isEmpty(cetOldPassword.getText().toString()) ||
                TextUtils.isEmpty(cetNewPassword.getText().toString())||TextUtils.isEmpty(cetConfirmPassword.getText().toString())) {
            tvConfirm.setEnabled(false);
        } else {
            tvConfirm.setEnabled(true);
        }
    }

    @Override
    public void rr_success(String value, int tag) {
        super.rr_success(value, tag);
        switch (tag){
            // Tag 16 matches the request sent in setChangePsd. The screen finishes before the
            // toast is shown.
            case 16:
                finish();
                ToastUtils.showToast("密码修改成功");
                break;
        }
    }

    public  void setChangePsd(){
        // Form data starts from HttpParams.getParamCToken() and adds OldPassword and NewPassword.
        // The old password is sent as typed, checked only for being non-empty.
        RequestParams params=HttpParams.getParamCToken();
        params.addFormDataPart("OldPassword",cetOldPassword.getText().toString());
        params.addFormDataPart("NewPassword",cetNewPassword.getText().toString());
        HttpPost.request(mContext,"https://h5api.mall.example/h5/password/update",params,16,this);
    }
}
