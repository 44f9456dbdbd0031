/*
 * First registration step. It collects a phone number in the RegisterViewModel it shares with the
 * host activity and checks the number's format locally. It then asks the server whether the number
 * is already registered, and moves the pager to step two only if it is not. The trade-clause link
 * opens a popup over the activity window.
 */
package com.draverix.mall.user.register;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draverix.commonlib.util.StringUtils;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseFragment;
import com.draverix.mall.databinding.FragmentRegister1Binding;
import com.draverix.mall.entity.ExistResult;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.widget.ClausePopupWindow;

public class Register1Fragment extends BaseFragment {
	private RegisterViewModel mViewModel;
	
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentRegister1Binding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register1, container, false);
		View root = binding.getRoot();
		ButterKnife.bind(this, root);
		binding.setModel(mViewModel);
		binding.setLifecycleOwner(this);
		return root;
	}
	
	/**
	 * The ViewModel is taken from the activity, not the fragment, so every registration step reads
	 * and writes the same instance. onAttach runs before onCreateView, which then binds this
	 * instance to the layout.
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		
		if (getActivity() != null) {
			mViewModel = ViewModelProviders.of(getActivity()).get(RegisterViewModel.class);
		}
	}
	
	@OnClick(R.id.clear_phone)
	public void onClearPhone() {
		// Clearing sets an empty string rather than null.
		mViewModel.phone.setValue("");
	}
	
	@OnClick(R.id.trade_clause)
	public void onShowTradeClause() {
		if (getActivity() != null) {
			ClausePopupWindow.pop(getActivity(), getActivity().getWindow());
		}
	}
	
	@OnClick(R.id.next)
	public void onNext() {
		// StringUtils.isTelephone decides the format. An invalid number gets a toast and no
		// request is sent.
		if (!StringUtils.isTelephone(mViewModel.phone.getValue())) {
			toast(getString(R.string.please_input_valid_telephone));
		} else {
			RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().checkUserExist(mViewModel.phone.getValue()), new OnSuccessListener<ExistResult>() {
				@Override
				public void onSucceed(ExistResult data) {
					// An existing number only gets a toast and the page stays put. Otherwise the
					// pager callback from BaseFragment selects the second step.
					if (data.isExist()) {
						toast(getString(R.string.telephone_exists));
					} else {
						mSelectPagerCallback.selectPage(RegisterActivity.POSITION_STEP2);
					}
				}
			}, true);
		}
	}
}
