/*
 * A ViewPager whose swipe paging can be switched off while page changes made in code still work.
 */
package com.draverix.mall.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止左右滑动的ViewPager
 */
public class ViewPagerEx extends ViewPager {

    /**
     * Swiping is on by default.
     */
    private boolean isScroll = true;

    public ViewPagerEx(Context context) {
        super(context);
    }

    public ViewPagerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param scroll false 时不响应滑动手势
     */
    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When swiping is off the pager never intercepts, so touches go on to its child views.
        return isScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With swiping off the gesture is reported as unhandled and super is never called, so the
        // pager does not move.
        return isScroll && super.onTouchEvent(ev);
    }
}
