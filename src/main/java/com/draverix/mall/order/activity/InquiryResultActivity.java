/*
 * Confirmation screen shown for a submitted inquiry. It displays the inquiry number from the
 * intent and offers two exits: back to MainActivity with tab index 0, or on to that inquiry's
 * detail screen. Both exits finish this screen.
 */
package com.draverix.mall.order.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;
import com.draverix.mall.main.MainActivity;
import com.draverix.mall.navigate.Navigate;

public class InquiryResultActivity extends BaseActivity {

    public static final String PARAM_INQUIRY_NO = "inquiry_number";
    @BindView(R.id.inquiry_no)
    TextView mInquiryNoTextView;
    private String mInquiryNo;

    /**
     * Left empty so the back key does nothing and the user must use one of the two buttons.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        if (intent != null) {
            mInquiryNo = intent.getStringExtra(PARAM_INQUIRY_NO);
            // The number is also kept in mInquiryNo because onViewOrder needs it later.
            mInquiryNoTextView.setText(getString(R.string.inquiry_no_format, mInquiryNo));
        }
    }

    public void onReturnIndex(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        // Passes 0 under "tab_item" for MainActivity to read when it opens.
        intent.putExtra("tab_item", 0);
        startActivity(intent);
        finish();
    }

    public void onViewOrder(View view) {
        Navigate.startInquiryDetailActivity(this, mInquiryNo);
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inquiry_result;
    }
}
