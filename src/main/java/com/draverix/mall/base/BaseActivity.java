/*
 * Base for layout-id screens. onCreate locks the screen to portrait, inflates getLayout, binds the
 * annotated views, calls initEventAndData and then registers the activity with ActivityManager.
 * onDestroy releases the bindings. Toolbar setup routes the navigation icon through
 * onBackButtonPress.
 */
package com.draverix.mall.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.draverix.mall.R;
import com.draverix.mall.util.ActivityManager;

public abstract class BaseActivity extends RxAppCompatActivity {

    protected Activity mContext;
    private Unbinder mUnBinder;


    protected abstract int getLayout();

    protected abstract void initEventAndData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout must be set before bind, because binding looks views up in the content.
        setContentView(getLayout());
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        // Runs with views bound and mContext set, so subclasses can use both.
        initEventAndData();
        ActivityManager.getInstance().addActivity(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbind the bound fields are null, so no later code may use them.
        mUnBinder.unbind();
    }

    protected void setToolBar(Toolbar toolbar, String title, TextView textView) {
        // The built-in title is left empty because the supplied TextView shows the text instead.
        toolbar.setTitle("");
        textView.setText(title);
        toolbar.setTitleTextColor(getResources().getColor(com.draverix.mall.R.color.zkhRed));
        setSupportActionBar(toolbar);
        // 设置返回
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackButtonPress();
            }
        });
    }

    /**
     * Overridable hook; by default it acts like the system back key.
     */
    protected void onBackButtonPress() {
        onBackPressed();
    }

    public Activity getContext() {
            return mContext;
    }

}
