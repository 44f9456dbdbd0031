/*
 * Shows the user's inquiry sheets in three tabs: all, quoted and awaiting quote. Each tab is a
 * fragment in a ViewPager linked to a TabLayout. The caller can choose the first page with the
 * intent extra "currentItem". Selecting a tab asks the matching fragment to reload its data.
 */
package com.draverix.mall.inquiry.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;
import com.draverix.mall.inquiry.fragment.AllFragment;
import com.draverix.mall.inquiry.fragment.OverPriceFragment;
import com.draverix.mall.inquiry.fragment.WaitPriceFragment;
import com.draverix.mall.ui.adapter.TabLayoutAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的询价单
 */

public class InquirySheetActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.pager)
    ViewPager pager;

    private TabLayoutAdapter tabLayoutAdapter;
    /**
     * Index into fragmentList: 0 is all, 1 is quoted and 2 is awaiting quote, matching the order
     * of titleList.
     */
    private int currentItem = 0;
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();

    /**
     * Kept as fields so the tab listener can reach the same instances the adapter shows.
     */
    private AllFragment allFragment;
    private OverPriceFragment overPriceFragment;
    private WaitPriceFragment waitPriceFragment;

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "我的询价单", tv_title);

        // Defaults to the "all" tab when the caller passes nothing.
        currentItem = getIntent().getIntExtra("currentItem",0);

        allFragment = new AllFragment();
        overPriceFragment = new OverPriceFragment();
        waitPriceFragment = new WaitPriceFragment();

        fragmentList.add(allFragment);
        fragmentList.add(overPriceFragment);
        fragmentList.add(waitPriceFragment);

        // Titles must keep the same order as fragmentList, because the adapter pairs them by
        // position.
        titleList.add("全部");
        titleList.add("已报价");
        titleList.add("待报价");

        tabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager(), fragmentList, titleList);
        pager.setAdapter(tabLayoutAdapter);
        // Set before setupWithViewPager, so the tabs open already on the requested page.
        pager.setCurrentItem(currentItem);
        //防止 fragment销毁
        pager.setOffscreenPageLimit(3);
        tab.setupWithViewPager(pager);

        //注册条目选中事件
        tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中时刷新对应的 fragment
                int position = tab.getPosition();
                // The position matches the fragment order built above. A tab added later needs its
                // own branch here.
                if (position == 0) {
                    if (allFragment != null) {
                        allFragment.regfresh();
                    }
                } else if (position == 1) {
                    if (overPriceFragment != null) {
                        overPriceFragment.regfresh();
                    }
                } else if (position == 2) {
                    if (waitPriceFragment != null) {
                        waitPriceFragment.regfresh();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inquiry_sheet;
    }

}
