/*
 * Shows the user's orders as four swipeable pages under a tab strip, with one OrderSheetFragment
 * per page, each created with its own number. onCreate adds the tabs, builds the pager adapter
 * from the same title array and links tab strip and pager. It then opens the page picked by the
 * intent's "order_sheet_key" extra.
 */
package com.draverix.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallarel.library.BaseAdapter.BaseFragmentStatePagerAdapter;
import com.tallarel.library.Utils.TabUtils;
import com.draverix.base.BaseActivity;
import com.draverix.fragment.OrderSheetFragment;
import com.draverix.mall.R;

/**
 * @desc 我的订单
 */

public class OrderSheetActivity extends BaseActivity {


    @BindView(R.id.tool_bar)
    RelativeLayout toolBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private String[] tabs;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_sheet);
        ButterKnife.bind(this);

        // The same title array labels both the hand-added tabs and the adapter pages, so its order
        // must match the add() calls below.
        tabs = new String[]{getString(R.string.all), getString(R.string.pending_payment),
                getString(R.string.pending_receipt), getString(R.string.completed)};
        for (int i = 0; i < tabs.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabs[i]));
        }
        // Queued with post so the indicator call runs after onCreate returns, which is after
        // setupWithViewPager has rebuilt the tabs.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabLayout, 22, 22);
            }
        });
        BaseFragmentStatePagerAdapter pagerAdapter = new BaseFragmentStatePagerAdapter.Holder(getSupportFragmentManager())
                .add(OrderSheetFragment.getInstance(-1))
                .add(OrderSheetFragment.getInstance(0))
                .add(OrderSheetFragment.getInstance(8))
                .add(OrderSheetFragment.getInstance(3))
                .build(tabs);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Picks the page whose fragment got the same number: -1 to 0, 0 to 1, 8 to 2 and 3 to 3. A
        // missing extra reads as -1 and any other value opens the first page, so reordering the
        // add() calls means changing this switch as well.
        switch (getIntent().getIntExtra("order_sheet_key",-1)) {

            case -1:
                viewPager.setCurrentItem(0);
                break;
            case 0:
                viewPager.setCurrentItem(1);
                break;
            case 8:
                viewPager.setCurrentItem(2);
                break;
            case 3:
                viewPager.setCurrentItem(3);
                break;
            default:
                viewPager.setCurrentItem(0);

        }

    }


}
