package com.draverix.mall.util;

import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.view.View;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Puts a number badge on a view, or on one item of a bottom bar.
 */
public class BadgeHelper {

    public static Badge addToNavigationView(BottomNavigationView view, int menuIndex, Integer count) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        return addToView(menuView.getChildAt(menuIndex), count);
    }

    public static Badge addToView(View view, Integer count) {
        return new QBadgeView(view.getContext()).bindTarget(view).setBadgeNumber(count);
    }
}
