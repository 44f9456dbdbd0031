/*
 * Shows the user's orders in four tabbed pages: all, unpaid, awaiting receipt and finished. The
 * ITEM_* constants are the page indexes and must match the order in which fragmentList and
 * titleList are filled. The starting page comes from the intent, and each time a tab is selected,
 * that page's fragment is asked to regfresh.
 */
package com.draverix.mall.order.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;
import com.draverix.mall.order.fragment.AllFragment;
import com.draverix.mall.order.fragment.FinishFragment;
import com.draverix.mall.order.fragment.UnpaidFragment;
import com.draverix.mall.order.fragment.WaitPayFragment;
import com.draverix.mall.ui.adapter.TabLayoutAdapter;

import java.util.ArrayList;
import java.util.List;

public class MineOrderActivity extends BaseActivity {
    /**
     * Page indexes. They must match the add order of fragmentList and titleList below, since both
     * the pager and the tab listener rely on them.
     */
    public static final int ITEM_ALL = 0;
    public static final int ITEM_UNPAY = 1;
    public static final int ITEM_WAIT_RECEIVE = 2;
    public static final int ITEM_FINISHED = 3;
    public static final String PARAM_CURRENT_ITEM = "currentItem";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.pager)
    ViewPager pager;
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();
    private AllFragment allFragment;
    private UnpaidFragment unpaidFragment;
    private WaitPayFragment waitPayFragment;
    private FinishFragment finishFragment;
    private TabLayoutAdapter tabLayoutAdapter;

    private  int currentItem=0;
    @Override
    protected void initEventAndData() {
        // The title passed here reads "My orders".
        setToolBar(toolbar, "我的订单", tv_title);
        Intent intent = getIntent();
         // Falls back to the "all" page when the caller does not pass PARAM_CURRENT_ITEM.
         currentItem=intent.getIntExtra(PARAM_CURRENT_ITEM,ITEM_ALL);
        allFragment = new AllFragment();
        unpaidFragment = new UnpaidFragment();
        waitPayFragment = new WaitPayFragment();
        finishFragment = new FinishFragment();
        fragmentList.add(allFragment);
        fragmentList.add(unpaidFragment);
        fragmentList.add(waitPayFragment);
        fragmentList.add(finishFragment);
        titleList.add("全部");
        titleList.add("待付款");
        titleList.add("待收货");
        titleList.add("已完成");
        // The adapter pairs the two lists by index, so entry i of titleList labels fragment i.
        tabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager(), fragmentList, titleList);
        pager.setAdapter(tabLayoutAdapter);
        pager.setCurrentItem(currentItem);
        // Four is more than the three other pages, so every page stays retained once created
        // instead of being torn down while off screen.
        pager.setOffscreenPageLimit(4);
        // The tabs take the pager's current page as their initial selection. The listener is only
        // attached afterwards, so that initial selection does not call regfresh.
        tab.setupWithViewPager(pager);
        tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabview) {
                int position = tabview.getPosition();
                // The position is matched against the same ITEM_* constants used to order
                // fragmentList, so each tab refreshes its own page.
                if (position == ITEM_ALL) {
                    //全部
                    if (allFragment != null) {
                        allFragment.regfresh();
                    }
                } else if (position == ITEM_UNPAY) {
                    //待付款
                    if (unpaidFragment != null) {
                        unpaidFragment.regfresh();
                    }
                } else if (position == ITEM_WAIT_RECEIVE) {
                    //待收货
                    if (waitPayFragment != null) {
                        waitPayFragment.regfresh();
                    }
                } else if (position == ITEM_FINISHED) {
                    //已完成
                    if (finishFragment != null) {
                        finishFragment.regfresh();
                    }
                }
            }

            // Unselect and reselect do nothing, so tapping the tab that is already open does not
            // refresh it.
            @Override
            public void onTabUnselected(TabLayout.Tab tabview) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tabview) {

            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_order;
    }
}
