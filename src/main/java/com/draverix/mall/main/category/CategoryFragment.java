/*
 * Hosts three tab pages (category classification, brand and agreement goods) in a ViewPager driven
 * by a TabLayout, all built once in initEventAndData. Selecting the brand or agreement tab calls
 * regfresh on that page. The agreement tab first checks MyPrefs.isLogin and, when the user is not
 * logged in, starts LoginActivity for a result with AGREEMENT_CODE. onActivityResult then moves
 * the pager either back to selectposition, the last tab accepted, or to position, the tab last
 * selected. selectPage, from SelectPagerCallback, lets other code switch pages while keeping
 * currentItem in step.
 */
package com.draverix.mall.main.category;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.draverix.mall.R;
import com.draverix.mall.base.BaseNormalFragment;
import com.draverix.mall.base.SelectPagerCallback;
import com.draverix.mall.main.category.fragment.AgreementGoodsFragment;
import com.draverix.mall.main.category.fragment.BrandFragment;
import com.draverix.mall.main.category.fragment.ClassifyFragment;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.ui.adapter.TabLayoutAdapter;
import com.draverix.mall.user.login.LoginActivity;
import com.draverix.mall.util.MyPrefs;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseNormalFragment implements SelectPagerCallback {
    /**
     * Tab indexes; they must match the order in which pages are added to fragmentList and
     * titleList in initEventAndData.
     */
    public static final int POSITION_CATEGORY = 0;
    public static final int POSITION_BRAND = 1;
    public static final int AGREEMENT_GOODS = 2;
    /**
     * Request code for the login screen started from the agreement tab; onActivityResult only
     * reacts to this code.
     */
    public static final int AGREEMENT_CODE = 10;

    /**
     * Offscreen page limit; with three pages, a limit of 3 keeps every page alive once created, so
     * switching tabs does not rebuild them.
     */
    public static final int COUNT = 3;

    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.tab)
    TabLayout tabs;

    private ClassifyFragment classifyFragment;
    private BrandFragment brandFragment;
    private AgreementGoodsFragment agreementGoodsFragment;

    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();

    private TabLayoutAdapter tabLayoutAdapter;

    private int currentItem = 0;

    /**
     * position is the index from the most recent tab selection; selectposition is the last tab
     * whose selection was accepted, and the agreement tab only counts once the login check passes.
     */
    private int position;
    private int selectposition;

    @Override
    protected void initEventAndData() {
        classifyFragment = new ClassifyFragment();
        brandFragment = new BrandFragment();
        agreementGoodsFragment = new AgreementGoodsFragment();

        fragmentList.add(classifyFragment);
        fragmentList.add(brandFragment);
        fragmentList.add(agreementGoodsFragment);

        titleList.add("分类选型");
        titleList.add("品牌选型");
        titleList.add("协议商品");

        // fragmentList and titleList are paired by index, so both must be filled in the same order
        // before the adapter is built.
        tabLayoutAdapter = new TabLayoutAdapter(getChildFragmentManager(), fragmentList, titleList);
        pager.setAdapter(tabLayoutAdapter);
        pager.setCurrentItem(currentItem);
        pager.setOffscreenPageLimit(COUNT);
        tabs.setupWithViewPager(pager);
        // The listener fires on every tab selection, whether from a tap, a pager swipe or
        // selectPage, so the refreshes below also run on moves made by code.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                position = tab.getPosition();

                if (position == POSITION_CATEGORY) {
                    selectposition = position;
                } else if (position == POSITION_BRAND) {
                    if (brandFragment != null) {
                        brandFragment.regfresh();
                        selectposition = position;
                    }
                } else if (position == AGREEMENT_GOODS) {
                    if (agreementGoodsFragment != null) {
                        // Agreement goods require a logged-in user
                        if (!MyPrefs.isLogin()) {
                            // The pager is already on the agreement tab here; selectposition is
                            // left unchanged so that onActivityResult can return to the previous
                            // tab.
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            startActivityForResult(intent, AGREEMENT_CODE);
                        } else {
                            selectposition = position;
                            agreementGoodsFragment.regfresh();
                        }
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
    protected int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AGREEMENT_CODE) {
            // Result code 3 returns to the last accepted tab, and RESULT_OK keeps the selected
            // tab; any other code leaves the pager as it is. For example, going from brand (1) to
            // agreement (2) while logged out leaves selectposition 1 and position 2, so code 3
            // moves back to page 1.
            if (resultCode == 3) {
                selectPage(selectposition);
            } else if (resultCode == Activity.RESULT_OK) {
                selectPage(position);
            }
        }
    }

    @OnClick(R.id.et_search_view)
    public void onSearch() {
        Navigate.startSearchActivity(getActivity());
    }

    @OnClick(R.id.back)
    public void back() {
        // getActivity returns null once the fragment is detached, so the click is ignored in that
        // case.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void selectPage(int currentItem) {
        // Stores the index before moving the pager, so currentItem always records the last page
        // requested through this method.
        this.currentItem = currentItem;
        pager.setCurrentItem(this.currentItem);
    }
}
