/*
 * Base fragment that keeps its host activity and, when the host implements SelectPagerCallback, a
 * page-selection callback that is cleared on detach. It reports visibility, pause and resume to
 * analytics, offers a guarded toast, and has a back hook that BaseFragmentActivity asks before
 * default back handling.
 */
package com.draverix.mall.base;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Describe: 基类fragment
 */
@Instrumented
public abstract class BaseFragment extends Fragment {

    /**
     * Set by the Activity overload of onAttach; getContext returns this field instead of the
     * fragment's own context.
     */
    private Activity context;

    protected SelectPagerCallback mSelectPagerCallback;

    public Activity getContext() {
        return context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    /**
     * Toast方法
     *
     * @param content 内容
     */
    public void toast(String content) {
        FragmentActivity activity = getActivity();
        // No toast appears when the fragment is detached or when content is null or empty.
        if (activity != null) {
            if (!TextUtils.isEmpty(content)) {
                Toast toast = Toast.makeText(activity, content, Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The callback is stored only if the host implements the interface; otherwise it stays
        // null, so callers must check it.
        if (context instanceof SelectPagerCallback) mSelectPagerCallback = (SelectPagerCallback)context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mSelectPagerCallback = null;
    }

    /**
     * 当前Fragment消费返回键
     *
     * @return true：消费返回键，false：不消费
     */
    public boolean onBackPressed() {
        // By default the host handles back; override and return true to consume it.
        return false;
    }

    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }
    
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }
    
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }
    
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
