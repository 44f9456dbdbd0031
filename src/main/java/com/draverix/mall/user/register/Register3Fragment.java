/*
 * Final registration step. It collects an email and a contact, and for companies also an invoice
 * title and a trade or factory type, all in the shared RegisterViewModel. It then submits the
 * registration together with the phone, code and password gathered in the earlier steps. The
 * personal and company forms use separate view ids (cemail and cname for example) that map to the
 * same ViewModel fields. On success the host activity is finished.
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
import butterknife.OnFocusChange;

import com.draverix.commonlib.util.StringUtils;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseFragment;
import com.draverix.mall.databinding.FragmentRegister3Binding;
import com.draverix.mall.entity.RegistrationRequestBean;
import com.draverix.mall.entity.User;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;

public class Register3Fragment extends BaseFragment {
	/**
	 * Company type codes sent to the server: none for personal accounts, otherwise factory or
	 * trade.
	 */
	private static final int COMPANY_TYPE_NONE = 0;
	private static final int COMPANY_TYPE_FACTORY = 1;
	private static final int COMPANY_TYPE_TRADE = 2;
	private RegisterViewModel mViewModel;
	
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentRegister3Binding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register3, container, false);
		View root = binding.getRoot();
		ButterKnife.bind(this, root);
		binding.setModel(mViewModel);
		binding.setLifecycleOwner(this);
		return root;
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		
		if (getActivity() != null) {
			mViewModel = ViewModelProviders.of(getActivity()).get(RegisterViewModel.class);
		}
	}
	
	@OnFocusChange({R.id.email, R.id.name, R.id.company_header, R.id.cemail, R.id.cname})
	public void onFocusChanged(View view, boolean hasFocus) {
		switch (view.getId()) {
			case R.id.name:
			case R.id.cname:
				mViewModel.contactFocused.setValue(hasFocus);
				break;
			case R.id.email:
			case R.id.cemail:
				mViewModel.emailFocused.setValue(hasFocus);
				break;
			case R.id.company_header:
				mViewModel.invoiceTitleFocused.setValue(hasFocus);
				break;
			default:
				break;
		}
	}
	
	@OnClick({R.id.clear_cemail, R.id.clear_cname, R.id.clear_email, R.id.clear_name, R.id.clear_invoice_title})
	public void onClear(View view) {
		switch (view.getId()) {
			case R.id.clear_email:
			case R.id.clear_cemail:
				mViewModel.email.setValue("");
				break;
			case R.id.clear_invoice_title:
				mViewModel.invoiceTitle.setValue("");
				break;
			case R.id.clear_name:
			case R.id.clear_cname:
				mViewModel.contact.setValue("");
				break;
			default:
				break;
		}
	}
	
	@OnClick({R.id.trade, R.id.factory})
	public void onCompanyTypeChanged(View view) {
		// The trade view sets isTrade true and the factory view sets it false. isTrade only
		// matters for company accounts.
		mViewModel.isTrade.setValue(view.getId() == R.id.trade);
	}
	
	@OnClick({R.id.register, R.id.cregister})
	public void onRegister(View view) {
		if (!StringUtils.isEmail(mViewModel.email.getValue())) {
			toast(getString(R.string.please_input_valid_email));
		} else if (!mViewModel.isPersonal.getValue() && mViewModel.invoiceTitle.getValue().contains(" ")) {
			toast(getString(R.string.invoice_title_error_tip));
		} else if (mViewModel.contact.getValue().contains(" ")) {
			toast(getString(R.string.contact_error_tip));
		} else {
			// Account type is 1 for personal and 2 for company. For example, a company with
			// isTrade true sends type 2 and companyType 2, while a personal account sends type 1
			// and companyType 0.
			int type = mViewModel.isPersonal.getValue() ? 1 : 2;
			int companyType;
			if (mViewModel.isPersonal.getValue()) {
				companyType = COMPANY_TYPE_NONE;
			} else if (mViewModel.isTrade.getValue()) {
				companyType = COMPANY_TYPE_TRADE;
			} else {
				companyType = COMPANY_TYPE_FACTORY;
			}
			
			RegistrationRequestBean body = new RegistrationRequestBean();
			body.setSmsCode(mViewModel.code.getValue());
			body.setContact(mViewModel.contact.getValue());
			body.setType(type);
			// Personal accounts send the contact name as the invoice title.
			body.setInvoiceTitle(mViewModel.isPersonal.getValue() ? mViewModel.contact.getValue() : mViewModel.invoiceTitle.getValue());
			body.setMobile(mViewModel.phone.getValue());
			body.setPassword(mViewModel.password.getValue());
			body.setEmail(mViewModel.email.getValue());
			body.setCompanyType(companyType);
			RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().register(body), new OnSuccessListener<User>() {
				@Override
				public void onSucceed(User data) {
					toast(getString(R.string.register_succeed));
					// The activity is finished only if the fragment is still attached when the
					// response arrives.
					if (getActivity() != null) {
						getActivity().finish();
					}
				}
			}, true);
		}
	}
}
