/*
 * Shows inquiry sheets as three swipeable InquirySheetFragment pages (all, quoted, pending
 * quotation) linked to a TabLayout. It opens on the page chosen by the caller's inquiry_sheet_key
 * extra. That key numbers the pages 0 all, 1 pending and 2 quoted, which is not the page order, so
 * onCreate translates it.
 */
package com.draverix.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallarel.library.BaseAdapter.BaseFragmentPagerAdapter;
import com.tallarel.library.Utils.TabUtils;
import com.draverix.base.BaseActivity;
import com.draverix.fragment.InquirySheetFragment;
import com.draverix.mall.R;

/**
 * 询价单
 */
public class InquirySheetActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tool_bar)
    RelativeLayout toolBar;
    private String[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiry_sheet);
        ButterKnife.bind(this);

        tabs = new String[]{getString(R.string.all), getString(R.string.quoted_price), getString(R.string.pending_quotation)};
        for (int i = 0; i < tabs.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabs[i]));
        }

        // Posted so that TabUtils.setIndicator, given 22 and 22, runs after the current layout
        // pass, when the tab views have sizes.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabLayout, 22, 22);
            }
        });

        // Page order must match tabs. Page 1, quoted, gets getInstance(2) and page 2, pending,
        // gets getInstance(1), the same numbering as the incoming key.
        BaseFragmentPagerAdapter mAdapter = new BaseFragmentPagerAdapter.Holder(getSupportFragmentManager())
                .add(InquirySheetFragment.getInstance(0))
                .add(InquirySheetFragment.getInstance(2))
                .add(InquirySheetFragment.getInstance(1))
                .build(tabs);
        viewPager.setAdapter(mAdapter);
        // setupWithViewPager repopulates the tabs from the adapter's page titles, replacing the
        // ones added by hand above.
        tabLayout.setupWithViewPager(viewPager);

        //tabLayout选中跳转
        int intentPosition = getIntent().getIntExtra("inquiry_sheet_key", -1);
        switch (intentPosition) {
            case 0://全部
                viewPager.setCurrentItem(0);
                break;
            case 1://待报价
                viewPager.setCurrentItem(2);
                break;
            case 2://已报价
                viewPager.setCurrentItem(1);
                break;
            default:
                viewPager.setCurrentItem(0);
                break;
        }
    }
}
