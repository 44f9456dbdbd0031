/*
 * Settings screen for logging out and clearing the cache, with the current cache size shown in
 * tv_cahche. Logout asks for confirmation in a HintDialog. It then wipes stored preferences, logs
 * out through XiaoNengUtil, fires a global event and returns RESULT_OK to the caller. Cache
 * clearing first removes the app cache through CleanDataUtils, then deletes the network cache
 * directory and Glide's disk cache on a background thread and reports the result in a toast.
 */
package com.draverix.mall.main;

import android.app.Dialog;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.draverix.commonlib.util.FileUtils;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.App;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.network.SimpleObserver;
import com.draverix.mall.util.CleanDataUtils;
import com.draverix.mall.util.MyPrefs;
import com.draverix.mall.util.XiaoNengUtil;
import com.draverix.mall.widget.recyclerview.HintDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    /**
     * Kept as a field so the confirm path can dismiss the dialog after the activity finishes.
     */
    private HintDialog hintDialog;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_cahche)
    TextView tv_cahche;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar,"设置",tv_title);
        //计算缓存大小
        try {
            // Any failure while measuring is ignored, and the cache label keeps its layout text.
            String totalCacheSize = CleanDataUtils.getTotalCacheSize(getContext());
            tv_cahche.setText(totalCacheSize);
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.btn_out)
    public void btn_out() {
        hintDialog = new HintDialog(getContext());
        hintDialog.setHint("退出登录？");
        hintDialog.setOnBackButtonClickListener(new HintDialog.OnBackButtonClickListener() {
            @Override
            public void OnBackButtonClick() {
                hintDialog.dismiss();
            }
        });
        hintDialog.setOnConfirmButtonClickListener(new HintDialog.OnConfirmButtonClickListener() {
            @Override
            public void OnConfirmButtonClick() {
                onLogout();
            }
        });
        hintDialog.setBack("取消");
        hintDialog.setConfirm("确定");
        hintDialog.show();
        // Reports the dialog display to the VdsAgent analytics library after the dialog is shown.
        VdsAgent.showDialog((Dialog) hintDialog);
    }

    private void onLogout() {
        // Preferences are wiped before fireEvent(1) runs, so anything it triggers sees the emptied
        // store.
        MyPrefs.removeAll();
        XiaoNengUtil.logout();
        App.getInstance().mGlobal.fireEvent(1);
        goHome();
    }

    private void goHome() {
        // setResult must come before finish for the caller to receive RESULT_OK.
        setResult(RESULT_OK);
        finish();
        hintDialog.dismiss();
    }

    @OnClick(R.id.rl_cache)
    public void rl_cache() {
        try {

            CleanDataUtils.clearAllCache(getContext());
            // The label is refreshed right after clearing, before the background deletions below
            // have run.
            String totalCacheSize = CleanDataUtils.getTotalCacheSize(getContext());
            tv_cahche.setText(totalCacheSize);
            Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                    boolean b = FileUtils.deleteDir(new File(RetrofitHelper.PATH_CACHE));
                    // Glide requires clearDiskCache to run off the main thread, and
                    // subscribeOn(Schedulers.io()) ensures that here.
                    Glide.get(App.getInstance()).clearDiskCache();
                    // Only the result of the directory deletion decides which toast appears;
                    // clearing Glide's cache has no effect on it.
                    e.onNext(b);
                    e.onComplete();
                }
            })
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean b) {
                            ToastUtils.showShort(getContext(), b ? getString(R.string.clean_cache_succeed) : getString(R.string.clean_cache_failed));
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure in the background work shows its message in a toast
                            // instead of crashing the app.
                            ToastUtils.showShort(getContext(), e.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
