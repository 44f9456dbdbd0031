/*
 * Hosts the two-step password recovery flow: starts on step one and, through the
 * SelectPagerCallback it implements, adds a fresh step fragment on request. Each fragment is
 * pushed with addFragmentToStack into the container named by getFragmentContainerId, and the back
 * view defers to onBackPressed.
 */
package com.draverix.mall.user.password;

import butterknife.OnClick;

import com.draverix.mall.R;
import com.draverix.mall.base.BaseFragment;
import com.draverix.mall.base.BaseFragmentActivity;
import com.draverix.mall.base.SelectPagerCallback;

/**
 * 忘记密码
 * <p>
 * 两个步骤，步骤1填手机号，步骤2填验证码和新密码
 */
public class ForgetPasswordActivity extends BaseFragmentActivity implements SelectPagerCallback {

    /**
     * The positions selectPage accepts; any other value adds nothing.
     */
    public static final int POSITION_STEP1 = 0;
    public static final int POSITION_STEP2 = 1;

    @Override
    protected void initEventAndData() {
        selectPage(POSITION_STEP1);
    }

    @Override
    public void selectPage(int position) {
        BaseFragment fragment = null;
        switch (position) {
            case POSITION_STEP1:
                // A new instance each time; values entered so far live in the activity-scoped
                // PasswordViewModel, not in the fragments.
                fragment = new ForgetPassword1Fragment();
                break;
            case POSITION_STEP2:
                fragment = new ForgetPassword2Fragment();
                break;
            default:
                break;
        }
        if (fragment != null) {
            addFragmentToStack(getSupportFragmentManager(), fragment);
        }
    }

    @OnClick(R.id.back)
    public void onBack() {
        onBackPressed();
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.container;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_password;
    }

}
