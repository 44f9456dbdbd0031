/*
 * Activity that holds fragments in one container. addFragmentToStack replaces the container's
 * fragment and records the change on the back stack. Back presses go first to the shown
 * BaseFragment.
 */
package com.draverix.mall.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.growingio.android.sdk.autoburry.VdsAgent;

public abstract class BaseFragmentActivity extends BaseActivity {

    /**
     * Back stack entries are named after the concrete class.
     */
    private String sStackName = getClass().getName();

    @Override
    public void onBackPressed() {
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof BaseFragment) {
            if (((BaseFragment) currentFragment).onBackPressed()) {
                return;
            }
            // 如果当前Fragment没有消费返回键, 且FragmentManager剩余一个事务栈, 才做退出当前Activity处理
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                finish();
                return;
            }
        }

        // Fragments that are not BaseFragment, and deeper stacks, fall through to default
        // handling, which pops one entry.
        super.onBackPressed();
    }

    public abstract int getFragmentContainerId();

    /**
     * 获取当前Fragment
     *
     * @return 当前Fragment
     */
    private Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(getFragmentContainerId());
    }

    /**
     * 添加fragment
     *
     * @param manager  FragmentManager
     * @param fragment 待添加的fragment
     */
    public void addFragmentToStack(FragmentManager manager, Fragment fragment) {
        FragmentTransaction transaction = manager.beginTransaction();
        int id = getFragmentContainerId();
        // The replace runs inside this call, and VdsAgent receives the transaction and fragment
        // for tracking.
        VdsAgent.onFragmentTransactionReplace(transaction, id, fragment, transaction.replace(id, fragment));
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(sStackName);
        transaction.commit();

    }
}
