package com.draverix.mall.util;

import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;

/**
 * Keeps every item of a bottom bar labelled and in place, however many items it has.
 */
public class BottomNavigationViewHelper {

    public static void disableShiftMode(BottomNavigationView view) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        menuView.setLabelVisibilityMode(1); // LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        menuView.setItemHorizontalTranslationEnabled(false);
        menuView.updateMenuView();
    }
}
