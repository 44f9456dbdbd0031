/*
 * Hosts a single MeFragment in the fl_fragment container and opens the shared pop-up menu from the
 * toolbar menu icon, using that icon as the anchor.
 */
package com.draverix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draverix.base.BaseActivity;
import com.draverix.fragment.MeFragment;
import com.draverix.mall.R;
import com.draverix.view.MenuPopWindow;

public class AboutMeActivity extends BaseActivity {


    @BindView(R.id.toolbar_menu)
    ImageView toolbarMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_me);
        ButterKnife.bind(this);
        // The fragment is added without a back-stack entry, so pressing back leaves the activity
        // rather than removing the fragment.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, MeFragment.getInstance()).commit();
    }

    @OnClick({R.id.toolbar_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_menu:
                // The menu is anchored to toolbarMenu; the value 4 is passed on unchanged.
                MenuPopWindow.pop(this, toolbarMenu, 4);
                break;
        }
    }
}
