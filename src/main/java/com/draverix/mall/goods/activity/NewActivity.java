/*
 * Shows the activity_new layout and does no setup, since initEventAndData is empty.
 */
package com.draverix.mall.goods.activity;

import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;

public class NewActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_new;
    }

    @Override
    protected void initEventAndData() {

    }
}
