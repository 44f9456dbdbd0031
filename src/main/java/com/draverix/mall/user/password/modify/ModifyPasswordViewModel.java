/*
 * Holds the three password inputs as LiveData for two-way data binding. It also derives canFinish,
 * which becomes true only when all three inputs are non-empty. One shared observer recomputes
 * canFinish whenever any of the three changes.
 */
package com.draverix.mall.user.password.modify;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.Nullable;
import android.text.TextUtils;

public class ModifyPasswordViewModel extends ViewModel {
	public MutableLiveData<String> oldPassword = new MutableLiveData<>();
	public MutableLiveData<String> newPassword1 = new MutableLiveData<>();
	public MutableLiveData<String> newPassword2 = new MutableLiveData<>();

	public MediatorLiveData<Boolean> canFinish = new MediatorLiveData<>();

	/**
	 * Reads all three current values instead of the single changed value passed in, so the result
	 * covers the whole form. TextUtils.isEmpty treats null as empty, so unset fields count as
	 * blank.
	 */
	private Observer<String> onCanFinishChanged = new Observer<String>() {
		@Override
		public void onChanged(@Nullable String s) {
			canFinish.setValue(!TextUtils.isEmpty(oldPassword.getValue()) && !TextUtils.isEmpty(newPassword1.getValue()) && !TextUtils.isEmpty(newPassword2.getValue()));
		}
	};
	
	/**
	 * MediatorLiveData only forwards source changes while canFinish itself has an active observer,
	 * such as the bound layout.
	 */
	public ModifyPasswordViewModel() {
		canFinish.addSource(oldPassword, onCanFinishChanged);
		canFinish.addSource(newPassword1, onCanFinishChanged);
		canFinish.addSource(newPassword2, onCanFinishChanged);
	}

}
