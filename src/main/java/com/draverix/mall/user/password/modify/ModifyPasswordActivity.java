/*
 * Lets the user change their password. The layout is bound to a ModifyPasswordViewModel that holds
 * the three typed fields. The finish handler reads those fields and checks them locally in a fixed
 * order. Only when every check passes does it send an update request. On success it shows a toast
 * and closes the screen.
 */
package com.draverix.mall.user.password.modify;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.databinding.ActivityModifyPasswordBinding;
import com.draverix.mall.entity.UpdatePasswordBean;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.util.ValidateUtil;

public class ModifyPasswordActivity extends AppCompatActivity {
	private ModifyPasswordViewModel mViewModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ButterKnife.bind(this);
		
		// DataBindingUtil sets the content view here. The ViewModel is scoped to this activity, so
		// it outlives configuration changes. setLifecycleOwner lets its LiveData fields push
		// changes into the layout.
		ActivityModifyPasswordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_password);
		mViewModel = ViewModelProviders.of(this).get(ModifyPasswordViewModel.class);
		binding.setModel(mViewModel);
		binding.setLifecycleOwner(this);
	}
	
	
	/**
	 * Click handler referenced from the layout; it behaves exactly like the system back action.
	 */
	public void onBack(View view) {
		onBackPressed();
	}
	
	
	/**
	 * Checks run in order and only the first problem is toasted: the old password format, then
	 * whether the two new entries match, then the new password format. Because the match is
	 * checked before the format, two equal but invalid entries get the format hint.
	 */
	public void onFinish(View view) {
		String oldPassword = mViewModel.oldPassword.getValue();
		String newPassword1 = mViewModel.newPassword1.getValue();
		String newPassword2 = mViewModel.newPassword2.getValue();
		if (!ValidateUtil.isValidPassword(oldPassword)) {
			ToastUtils.showShort(this, getString(R.string.please_input_valid_old_password));
		} else if (!newPassword1.equals(newPassword2)) {
			ToastUtils.showShort(this, getString(R.string.two_password_must_the_same));
		} else if (!ValidateUtil.isValidPassword(newPassword1)) {
			ToastUtils.showShort(this, getString(R.string.valid_password_hint));
		} else {
			UpdatePasswordBean body = new UpdatePasswordBean();
			body.setOldPassword(oldPassword);
			body.setNewPassword(newPassword1);
			// Only the success path is handled here: the toast is shown with the activity as
			// context, and then the activity finishes.
			RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().updatePassword(body), new OnSuccessListener<String>() {
				@Override
				public void onSucceed(String data) {
					ToastUtils.showShort(ModifyPasswordActivity.this, getString(R.string.modify_password_succeed));
					finish();
				}
			}, true);
		}
	}
}
