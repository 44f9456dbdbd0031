/*
 * Shows an about screen: after the base class inflates the layout and binds the views, it fills in
 * the version name and an HTML description, and the back control uses normal back handling.
 */
package com.draverix.mall;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draverix.commonlib.util.VersionUtil;
import com.draverix.mall.base.BaseActivity;

public class AboutZkhActivity extends BaseActivity {


    @BindView(R.id.version_name)
    TextView mVersionNameTextView;

    @BindView(R.id.content)
    TextView mContentTextView;

    @Override
    protected void initEventAndData() {
        mVersionNameTextView.setText(getString(R.string.version_name_format, VersionUtil.getVersionName(this)));
        // The string is parsed as HTML, so markup in it shows as styled text rather than as
        // literal tags.
        mContentTextView.setText(Html.fromHtml(getString(R.string.about_zkh_content)));
    }

    @OnClick(R.id.back)
    public void onBack() {
        onBackPressed();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about_zkh;
    }
}
