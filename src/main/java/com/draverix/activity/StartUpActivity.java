/*
 * Shows a splash screen and, once afterLoaded() is called, routes after a one-second delay. The
 * guide opens when the first-run flag is unset or the installed version code is higher than the
 * saved one; otherwise the splash just finishes. A static field exposes the live instance to other
 * code, and onDestroy clears it.
 */
package com.draverix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;

import com.draverix.base.BaseActivity;
import com.draverix.mall.EApplication;
import com.draverix.mall.R;
import com.draverix.utils.AppUtils;
import com.draverix.utils.SPUtils;

public class StartUpActivity extends BaseActivity {

    /** 是否已执行跳转 */
    private boolean isActioned;
    /** 获取此Activity实例 */
    public static StartUpActivity startUpActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startUpActivity = this;
        setContentView(R.layout.activity_start_up);

        /** 未标记首次启动时，设置重新加载标记 */
        if (!SPUtils.isFrist()){
            SPUtils.setReload(true);
        }

    }

    @Override
    public void onBackPressed() {
    }

    public void afterLoaded() {
        // Only the first call schedules a message; later calls do nothing.
        if(!isActioned) {
            isActioned = true;
            // Example: with the flag set, installed code 5 and saved code 5, message 1 just closes
            // the splash; with saved code 4, message 0 opens the guide.
            if(SPUtils.isFrist() && AppUtils.getVersionCode(EApplication.context) <= SPUtils.getVersionCode()) {
                handler.sendEmptyMessageDelayed(1, 1000);
            } else {
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The flag and the current version are saved before leaving, so the next
                    // launch of the same version takes the finish-only path.
                    SPUtils.setIsFrist(true);
                    SPUtils.setVersionCode(AppUtils.getVersionCode(EApplication.context));
                    startActivity(new Intent(StartUpActivity.this,GuideActivity.class));
                    finish();
                    break;
                case 1:
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the static reference keeps it from outliving the activity.
        startUpActivity = null;
    }

}
