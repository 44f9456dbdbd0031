/*
 * Drives registration as a stack of step fragments: on init it shows step 1, and each selectPage
 * call builds the fragment for its position and pushes it into the container whose id
 * getFragmentContainerId returns. The back button only forwards to onBackPressed.
 */
package com.draverix.mall.user.register;

import android.support.v4.app.Fragment;

import butterknife.OnClick;

import com.draverix.mall.R;
import com.draverix.mall.base.BaseFragmentActivity;
import com.draverix.mall.base.SelectPagerCallback;

/**
 * 免费注册
 * <p>
 * 三个步骤：步骤1填手机号，步骤2填验证码和密码，步骤3填单位或个人信息
 */
public class RegisterActivity extends BaseFragmentActivity implements SelectPagerCallback {

    /**
     * Positions understood by selectPage; any other value adds no fragment.
     */
    public static final int POSITION_STEP1 = 0;
    public static final int POSITION_STEP2 = 1;
    public static final int POSITION_STEP3 = 2;

    @Override
    protected void initEventAndData() {
        selectPage(POSITION_STEP1);
    }

    @Override
    public void selectPage(int position) {
        Fragment fragment = null;
        switch (position) {
            case POSITION_STEP1:
                // Every call makes a new instance, so selecting a step twice stacks a second copy
                // rather than returning to the first.
                fragment = new Register1Fragment();
                break;
            case POSITION_STEP2:
                fragment = new Register2Fragment();
                break;
            case POSITION_STEP3:
                fragment = new Register3Fragment();
                break;
            default:
                break;
        }
        if (fragment != null) {
            // The steps share state only through RegisterViewModel, held in this activity's scope.
            addFragmentToStack(getSupportFragmentManager(), fragment);
        }
    }

    @OnClick(R.id.back)
    public void onBack() {
        onBackPressed();
    }

    @Override
    public int getFragmentContainerId() {
        // The view in activity_register that receives each step fragment that selectPage adds.
        return R.id.container;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }
}
