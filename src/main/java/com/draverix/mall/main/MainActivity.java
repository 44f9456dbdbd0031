/*
 * Hosts the app's main tabs: a ViewPager of MainPagerAdapter pages driven by a bottom navigation
 * bar, with a badge on the cart tab fed by the shared cartCount value. The cart and mine tabs can
 * open other screens for a result instead of switching pages. Back presses, onActivityResult and
 * onNewIntent all move the pager through selectPage, which keeps the pager and the checked menu
 * item in step. The two-argument selectPage also passes an inner position to the page's fragment
 * when that fragment implements SelectPagerCallback.
 */
package com.draverix.mall.main;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.mall.App;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;
import com.draverix.mall.base.MultiLevelPagerCallBack;
import com.draverix.mall.base.SelectPagerCallback;
import com.draverix.mall.cart.ShoppingCartActivity;
import com.draverix.mall.user.login.LoginActivity;
import com.draverix.mall.util.BadgeHelper;
import com.draverix.mall.util.BottomNavigationViewHelper;
import com.draverix.mall.util.MyPrefs;
import com.draverix.mall.widget.CustomBottomNavigationView;

import q.rorbin.badgeview.Badge;

/**
 * 首页
 */
public class MainActivity extends BaseActivity implements MultiLevelPagerCallBack {

    /**
     * Request codes that onActivityResult matches to decide which page to show on return.
     */
    private static final int REQUEST_TO_LOGIN = 5;
    private static final int REQUEST_TO_CART = 3;
    private static final int REQUEST_TO_PAY = 1024;
    /**
     * Intent extra read in onNewIntent; it holds the page index to show and defaults to 0.
     */
    public static final String PARAM_POSITION = "tab_item";//fragment 位置

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.bottom_bar)
    CustomBottomNavigationView mBottomNavigationView;
    private MainPagerAdapter mAdapter;
    private Badge mBadge;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initEventAndData() {
        initViews();
        // The observer is tied to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        App.getInstance().mGlobal.cartCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer == null) {
                    return;
                }
                // The badge sits on menu item 2, the cart. It is created on the first non-zero
                // count, hidden when the count drops to 0, and updated in place otherwise. A zero
                // count before any badge exists does nothing.
                if (mBadge != null && integer == 0) {
                    mBadge.hide(false);
                } else if (mBadge == null && integer != 0) {
                    mBadge = BadgeHelper.addToNavigationView(mBottomNavigationView, 2, integer);
                } else if (mBadge != null) {
                    mBadge.setBadgeNumber(integer);
                }
            }
        });
        // When the stored count is 0 at start-up, fireEvent(1) is called on the shared global
        // object.
        if (App.getInstance().mGlobal.cartCount.getValue() == 0) {
            App.getInstance().mGlobal.fireEvent(1);
        }
    }

    private void initViews() {
        BottomNavigationViewHelper.disableShiftMode(mBottomNavigationView);
        mAdapter = new MainPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // The limit equals the page count, so every page stays alive and switching tabs does not
        // rebuild a page's fragment.
        mViewPager.setOffscreenPageLimit(mAdapter.getCount());

        // A null tint list keeps the menu icons in their own colours instead of tinting them.
        mBottomNavigationView.setItemIconTintList(null);
        mBottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.home:
                        mViewPager.setCurrentItem(0);
                        return true;
                    case R.id.category:
                        mViewPager.setCurrentItem(1);
                        return true;
                    case R.id.shopping_cart:
                        Intent intent = new Intent(MainActivity.this, ShoppingCartActivity.class);
                        intent.putExtra("page", ShoppingCartActivity.PAGE_SHOPPING_CART);
                        startActivityForResult(intent, REQUEST_TO_CART);
                        // Returning false leaves the cart tab unselected, so the bar keeps showing
                        // the current page while the cart screen is open.
                        return false;
                    case R.id.mine:
                        // When the user is not logged in, the mine tab opens the login screen
                        // instead; page 3 is shown only after that screen returns RESULT_OK.
                        if (!MyPrefs.isLogin()) {
                            Intent intent1 = new Intent(MainActivity.this, LoginActivity.class);
                            startActivityForResult(intent1, REQUEST_TO_LOGIN);
                            return false;
                        }
                        mViewPager.setCurrentItem(3);
                        return true;
                }
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back on any page except the first goes to the first page; only from the first page does
        // back leave the activity.
        if (mViewPager.getCurrentItem() != 0) {
            selectPage(0);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void selectPage(int position) {
        mViewPager.setCurrentItem(position);
        // Menu items and pager pages share indices, so the checked item matches the page shown.
        mBottomNavigationView.getMenu().getItem(position).setChecked(true);
    }

    @Override
    public void selectPage(int position, int itemPosition) {
        selectPage(position);
        // Gets the fragment for the page just selected from the adapter, so that the inner
        // position can be passed on to it.
        Fragment fragment = (Fragment) mAdapter.instantiateItem(mViewPager, mViewPager.getCurrentItem());
        if (fragment instanceof SelectPagerCallback) {
            ((SelectPagerCallback) fragment).selectPage(itemPosition);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_TO_LOGIN) {
            if (resultCode == RESULT_OK) {
                selectPage(3);
            }
        } else if (requestCode == REQUEST_TO_CART) {
            // When the cart screen returns result code 100, the user is sent to the home page.
            if (resultCode == 100) {
                selectPage(0);
            }
        } else if (requestCode == REQUEST_TO_PAY) {
            if (resultCode == RESULT_OK) {
                selectPage(0);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        if (intent != null) {
            selectPage(intent.getIntExtra(PARAM_POSITION, 0));
        }
    }
}
