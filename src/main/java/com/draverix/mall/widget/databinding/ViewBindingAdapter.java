/*
 * Adds selected and show attributes to every View; show hides with GONE, so a hidden view also
 * gives up its layout space.
 */
package com.draverix.mall.widget.databinding;

import android.databinding.BindingAdapter;
import android.view.View;

public class ViewBindingAdapter {
    @BindingAdapter("selected")
    public static void onSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter("show")
    public static void onShow(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
