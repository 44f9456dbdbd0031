package com.draverix.mall.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.draverix.mall.main.category.CategoryFragment;
import com.draverix.mall.main.home.HomeFragment;
import com.draverix.mall.main.mine.MineFragment;

/**
 * The pages of the main screen, in the order of its bottom menu. The cart item opens
 * ShoppingCartActivity instead of showing its page, so that page stays empty.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    private static final int PAGE_COUNT = 4;

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return new CategoryFragment();
            case 3:
                return new MineFragment();
            default:
                return new Fragment();
        }
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
