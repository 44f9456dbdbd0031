/*
 * Fills AccumulatePointActivity's view fields from a source view by ID and clears them on unbind;
 * with only the activity given, its window's decor view is searched.
 */
package com.draverix.mall.main.mine.integral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class AccumulatePointActivity_ViewBinding implements Unbinder {
    private AccumulatePointActivity target;

    @UiThread
    public AccumulatePointActivity_ViewBinding(AccumulatePointActivity target) {
        // All five IDs must therefore exist somewhere in the activity's current layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccumulatePointActivity_ViewBinding(AccumulatePointActivity target, View source) {
        this.target = target;

        // Each lookup throws at once if its view is absent or of the wrong class, so the activity
        // never runs with a missing binding.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
        target.mainTl = Utils.findRequiredViewAsType(source, R.id.mainTl, "field 'mainTl'", TabLayout.class);
        target.mainVp = Utils.findRequiredViewAsType(source, R.id.mainVp, "field 'mainVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccumulatePointActivity target = this.target;
        // A repeated unbind is rejected because target was already set to null; clearing the
        // fields releases the views held by the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_title = null;
        target.tv_integral = null;
        target.mainTl = null;
        target.mainVp = null;
    }
}
