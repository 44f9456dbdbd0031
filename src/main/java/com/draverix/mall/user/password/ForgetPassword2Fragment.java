/*
 * Second step of password recovery: sends an SMS code to the phone held in the shared
 * PasswordViewModel as soon as its view is created, then lets the user enter the code and a new
 * password twice. onFinish checks both passwords locally, then chains two requests:
 * validateCaptcha, and only from its success callback changePassword, which finishes the activity.
 * A countdown on the send_code view starts after each successful send and is cancelled in
 * onDestroyView. Clear buttons, focus changes and show-password switches write into the same model
 * so the bound layout can follow them.
 */
package com.draverix.mall.user.password;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseFragment;
import com.draverix.mall.databinding.FragmentForgetPassword2Binding;
import com.draverix.mall.entity.PasswordRequestBean;
import com.draverix.mall.entity.SmsRequestBean;
import com.draverix.mall.entity.ValidateCaptchaRequestBean;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.util.CusCountDownTimer;
import com.draverix.mall.util.ValidateUtil;

/**
 * 忘记密码，填写验证码和设置新密码
 */
public class ForgetPassword2Fragment extends BaseFragment {

    /**
     * Passed to CusCountDownTimer with the count_down and resend_sms strings, and made enabled and
     * clickable again when a send fails.
     */
    @BindView(R.id.send_code)
    TextView mSendCodeTextView;
    @BindView(R.id.password1)
    EditText mPassword1EditText;
    @BindView(R.id.password2)
    EditText mPassword2EditText;
    private PasswordViewModel mViewModel;
    /**
     * Replaced on every successful send; only the latest instance is cancelled in onDestroyView.
     */
    private CusCountDownTimer mCountDownTimer;

    /**
     * Sent as messageContext on every sendSms request from this screen.
     */
    private static final int MESSAGE_CONTEXT_RETRIEVE_PASSWORD = 1;

    public ForgetPassword2Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        FragmentForgetPassword2Binding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_forget_password2, container,
                        false);
        View view = binding.getRoot();
        ButterKnife.bind(this, view);
        binding.setModel(mViewModel);
        binding.setLifecycleOwner(this);

        // The code is requested automatically on entering step two, using the phone entered in
        // step one.
        trySendSms();

        return view;
    }

    private void trySendSms() {
        SmsRequestBean requestBean = new SmsRequestBean();
        requestBean.setMobile(mViewModel.phone.getValue());
        requestBean.setMessageContext(MESSAGE_CONTEXT_RETRIEVE_PASSWORD);
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().sendSms(requestBean),
                new OnResponseListener<String>() {
                    @Override
                    public void onSucceed(String result) {
                        // 60000 ms in total with a 1000 ms tick gives a 60-second cooldown with
                        // one update per second.
                        mCountDownTimer = new CusCountDownTimer
                                (mSendCodeTextView, R.string.count_down, R.string.resend_sms, 60000,
                                 1000);
                        mCountDownTimer.start();
                        toast(getString(R.string.sms_sent));
                    }

                    @Override
                    public void onFailed(String message) {
                        toast(message);
                        // Re-enables send_code so the user can tap it to retry at once.
                        mSendCodeTextView.setEnabled(true);
                        mSendCodeTextView.setClickable(true);
                    }
                }, true);
    }

    @Override
    public void onDestroyView() {
        // Null until a send succeeds; cancelling before super stops the countdown when the view
        // goes away.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() != null) {
            // Same activity scope as step one, so phone already holds the number checked there.
            mViewModel = ViewModelProviders.of(getActivity()).get(PasswordViewModel.class);
        }
    }

    @OnClick({R.id.clear_code, R.id.clear_password1, R.id.clear_password2})
    @Instrumented
    public void onClick(View view) {
        // VdsAgent is told of the click before the switch; ids not listed fall through to default
        // and change nothing.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.clear_code:
                mViewModel.smsCode.setValue("");
                break;
            case R.id.clear_password1:
                mViewModel.password1.setValue("");
                break;
            case R.id.clear_password2:
                mViewModel.password2.setValue("");
                break;
            default:
                break;
        }
    }

    @OnFocusChange({R.id.code, R.id.password1, R.id.password2})
    public void onFocusChanged(View view, boolean isFocused) {
        // Each input reports its focus into its own model field.
        switch (view.getId()) {
            case R.id.code:
                mViewModel.smsCodeFocused.setValue(isFocused);
                break;
            case R.id.password1:
                mViewModel.password1Focused.setValue(isFocused);
                break;
            case R.id.password2:
                mViewModel.password2Focused.setValue(isFocused);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.finish)
    public void onFinish() {
        // Both entries must pass isValidPassword before they are compared; the first failing check
        // shows a toast and stops.
        if (!ValidateUtil.isValidPassword(mViewModel.password1.getValue()) || !ValidateUtil
                .isValidPassword(mViewModel.password2.getValue())) {
            ToastUtils.showShort(getContext(), getString(R.string.valid_password_hint));
            return;
        }

        // Equality is checked only after both are valid, so the mismatch message never appears for
        // an invalid password.
        if (!mViewModel.password1.getValue().equals(mViewModel.password2.getValue())) {
            ToastUtils.showShort(getContext(), getString(R.string.two_password_must_the_same));
            return;
        }

        // Only input that passes both local checks reaches the network.
        tryValidateCaptcha();
    }

    private void tryValidateCaptcha() {
        ValidateCaptchaRequestBean requestBean = new ValidateCaptchaRequestBean();
        requestBean.setSmsCode(mViewModel.smsCode.getValue());
        requestBean.setMobile(mViewModel.phone.getValue());
        // validateCaptcha receives the same mobile and smsCode that changePassword is sent later.
        requestBean.setSmsType("RetrievePassword");
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().validateCaptcha(requestBean),
                new OnSuccessListener<String>() {
                    @Override
                    public void onSucceed(String result) {
                        tryChangePassword();
                    }
                }, true);
    }

    private void tryChangePassword() {
        PasswordRequestBean requestBean = new PasswordRequestBean();
        requestBean.setSmsCode(mViewModel.smsCode.getValue());
        // Only password1 is sent; password2 served the equality check in onFinish.
        requestBean.setPassword(mViewModel.password1.getValue());
        requestBean.setMobile(mViewModel.phone.getValue());
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().changePassword(requestBean),
                new OnSuccessListener<String>() {
                    @Override
                    public void onSucceed(String result) {
                        toast(getString(R.string.change_password_succeed));
                        // getActivity can be null if the fragment was detached before the response
                        // arrived; finishing the activity ends the whole flow, both steps
                        // included.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }, true);
    }

    @OnCheckedChanged({R.id.password1_switch, R.id.password2_switch})
    public void onSwitchPassword(CompoundButton buttonView, boolean isChecked) {
        // Shared by both cases; each case sets it from its own EditText.
        int length;
        switch (buttonView.getId()) {
            case R.id.password1_switch:
                mViewModel.showPassword1.setValue(isChecked);
                // HideReturnsTransformationMethod shows the text plainly;
                // PasswordTransformationMethod masks it.
                if (isChecked) {
                    mPassword1EditText
                            .setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mPassword1EditText
                            .setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                // Putting the selection at the length, e.g. 8 for an 8-character password, keeps
                // the cursor after the last character once the transformation changes.
                length = mPassword1EditText.length();
                mPassword1EditText.setSelection(length);
                break;
            case R.id.password2_switch:
                mViewModel.showPassword2.setValue(isChecked);
                if (isChecked) {
                    mPassword2EditText
                            .setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mPassword2EditText
                            .setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                length = mPassword2EditText.length();
                mPassword2EditText.setSelection(length);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.send_code)
    public void onSendCode() {
        // A manual resend uses the same request and, on success, starts a fresh timer.
        trySendSms();
    }
}
