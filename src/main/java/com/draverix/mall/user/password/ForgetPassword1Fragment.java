/*
 * First step of password recovery: collects a phone number into the activity-scoped
 * PasswordViewModel and, only when StringUtils.isTelephone accepts it, asks the hosting activity
 * to switch to step two. onAttach fetches the model before onCreateView hands it to the binding,
 * and ButterKnife routes the next, clear and focus events to the handlers below. Because the model
 * belongs to the activity, the phone typed here is the one ForgetPassword2Fragment reads for its
 * SMS and password requests.
 */
package com.draverix.mall.user.password;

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
import com.draverix.mall.databinding.FragmentForgetPassword1Binding;

/**
 * 忘记密码，填写手机号
 * <p>
 * @Link ForgetPasswordActivity
 */
public class ForgetPassword1Fragment extends BaseFragment {

    /**
     * Shared with ForgetPassword2Fragment; set in onAttach, which runs before onCreateView passes
     * it to the binding.
     */
    private PasswordViewModel mViewModel;

    public ForgetPassword1Fragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentForgetPassword1Binding binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_forget_password1, container, false);
        View view = binding.getRoot();
        ButterKnife.bind(this, view);
        binding.setModel(mViewModel);
        // Lets the binding observe the model's LiveData fields with this fragment's lifecycle.
        binding.setLifecycleOwner(this);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() != null) {
            // Scoping to the activity rather than the fragment gives both steps the same
            // PasswordViewModel instance.
            mViewModel = ViewModelProviders.of(getActivity()).get(PasswordViewModel.class);
        }
    }

    @OnClick(R.id.getCode)
    public void onNext() {
        // An invalid number keeps the user on this step with a toast; only a valid one moves on.
        if (!StringUtils.isTelephone(mViewModel.phone.getValue())) {
            toast(getString(R.string.please_input_valid_telephone));
            return;
        }
        // ForgetPasswordActivity.selectPage answers this by adding a new ForgetPassword2Fragment,
        // whose view creation sends the SMS.
        mSelectPagerCallback.selectPage(ForgetPasswordActivity.POSITION_STEP2);
    }

    @OnClick(R.id.clear_phone)
    public void onClearPhone() {
        mViewModel.phone.setValue("");
    }

    @OnFocusChange(R.id.phone)
    public void onFocusChanged(View view, boolean isFocused) {
        // Records focus in the shared model, where the bound layout can observe it.
        mViewModel.phoneFocused.setValue(isFocused);
    }
}
