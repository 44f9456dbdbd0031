/*
 * Second registration step. As soon as its view is created, it asks the server to send an SMS code
 * to the phone number from step one. The user then enters the code and a password. A countdown on
 * the send button starts after each successful send. The next button checks the password locally,
 * has the server validate the code, and then moves to step three. The focus, clear and visibility
 * handlers write to the shared RegisterViewModel so the layout can react.
 */
package com.draverix.mall.user.register;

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

import com.draverix.mall.R;
import com.draverix.mall.base.BaseFragment;
import com.draverix.mall.databinding.FragmentRegister2Binding;
import com.draverix.mall.entity.SmsRequestBean;
import com.draverix.mall.entity.ValidateCaptchaRequestBean;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.util.CusCountDownTimer;
import com.draverix.mall.util.ValidateUtil;

public class Register2Fragment extends BaseFragment {
	/**
	 * Message context value sent with the SMS request for registration codes.
	 */
	private static final int MESSAGE_CONTEXT_REGISTER = 0;
	
	@BindView(R.id.password)
	EditText mPasswordEditText;
	@BindView(R.id.send_code)
	TextView mSendCodeTextView;
	
	private RegisterViewModel mViewModel;
	private CusCountDownTimer mCountDownTimer;
	
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentRegister2Binding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register2, container, false);
		View root = binding.getRoot();
		ButterKnife.bind(this, root);
		binding.setModel(mViewModel);
		binding.setLifecycleOwner(this);
		
		// Sending from here means a new code is requested every time this view is created.
		trySendSms();
		
		return root;
	}
	
	/**
	 * On success, a new timer is built on the send button with the count_down and resend_sms
	 * strings. It lasts 60 * 1000 = 60000 ms and ticks in 1000 ms steps. On failure, the server's
	 * detail text is toasted and the button is made enabled and clickable again.
	 */
	private void trySendSms() {
		SmsRequestBean body = new SmsRequestBean();
		body.setMobile(mViewModel.phone.getValue());
		body.setMessageContext(MESSAGE_CONTEXT_REGISTER);
		RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().sendSms(body), new OnResponseListener<String>() {
			@Override
			public void onSucceed(String data) {
				mCountDownTimer = new CusCountDownTimer(mSendCodeTextView, R.string.count_down, R.string.resend_sms, 60 * 1000, 1000);
				mCountDownTimer.start();
				toast(getString(R.string.sms_sent));
			}
			
			@Override
			public void onFailed(String detail) {
				toast(detail);
				mSendCodeTextView.setEnabled(true);
				mSendCodeTextView.setClickable(true);
			}
		}, true);
	}
	
	@Override
	public void onDestroyView() {
		// The timer is created only after a successful send, so it can still be null here.
		if (mCountDownTimer != null) {
			mCountDownTimer.cancel();
		}
		super.onDestroyView();
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		
		if (getActivity() != null) {
			mViewModel = ViewModelProviders.of(getActivity()).get(RegisterViewModel.class);
		}
	}
	
	/**
	 * Only the password and code views are registered, so the switch needs just those two ids.
	 */
	@OnFocusChange({R.id.password, R.id.code})
	public void onFocusChanged(View view, boolean hasFocus) {
		switch (view.getId()) {
			case R.id.code: {
				mViewModel.codeFocused.setValue(hasFocus);
				break;
			}
			case R.id.password: {
				mViewModel.passwordFocused.setValue(hasFocus);
				break;
			}
		}
	}
	
	@OnClick(R.id.clear_code)
	public void onClearCode() {
		mViewModel.code.setValue("");
	}
	
	@OnClick(R.id.clear_password)
	public void onClearPassword() {
		mViewModel.password.setValue("");
	}
	
	@OnCheckedChanged(R.id.password_switch)
	public void onSwitchPassword(CompoundButton button, boolean checked) {
		// Swapping the transformation method shows the text or masks it. The selection is then put
		// back at the end so typing continues after the last character.
		mViewModel.showPassword.setValue(checked);
		
		if (checked) {
			mPasswordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		} else {
			mPasswordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		
		mPasswordEditText.setSelection(mPasswordEditText.length());
	}
	
	@OnClick(R.id.send_code)
	public void onSendCode() {
		trySendSms();
	}
	
	@OnClick(R.id.next)
	public void onNext() {
		// The code is not checked locally. The server validates it against the phone number with
		// the sms type Register, and only then does the pager move to step three.
		if (!ValidateUtil.isValidPassword(mViewModel.password.getValue())) {
			toast(getString(R.string.valid_password_hint));
		} else {
			ValidateCaptchaRequestBean body = new ValidateCaptchaRequestBean();
			body.setSmsCode(mViewModel.code.getValue());
			body.setMobile(mViewModel.phone.getValue());
			body.setSmsType("Register");
			RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().validateCaptcha(body), new OnSuccessListener<String>() {
				@Override
				public void onSucceed(String data) {
					mSelectPagerCallback.selectPage(RegisterActivity.POSITION_STEP3);
				}
			}, true);
		}
	}
}
