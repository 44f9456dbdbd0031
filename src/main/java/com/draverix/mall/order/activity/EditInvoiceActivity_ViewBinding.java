/*
 * Connects the province, city and district views in EditInvoiceActivity's window to its
 * onSelectProvince, onSelectCity and onSelectDistrict handlers, and detaches them again in unbind.
 * Views are found through the decor view, so the activity's content must be set before this runs.
 * Each lookup is required and names the bound method in its description, so a missing id is
 * reported against that method.
 */
package com.draverix.mall.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class EditInvoiceActivity_ViewBinding implements Unbinder {
    private EditInvoiceActivity target;
    /**
     * Kept only so unbind can remove the listeners set on these views.
     */
    private View provinceView;
    private View cityView;
    private View districtView;

    @UiThread
    public EditInvoiceActivity_ViewBinding(EditInvoiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditInvoiceActivity_ViewBinding(final EditInvoiceActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.province, "method 'onSelectProvince'");
        provinceView = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not open two
        // pickers or start two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSelectProvince();
            }
        });
        view = Utils.findRequiredView(source, R.id.city, "method 'onSelectCity'");
        cityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSelectCity();
            }
        });
        view = Utils.findRequiredView(source, R.id.district, "method 'onSelectDistrict'");
        districtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSelectDistrict();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws instead of silently repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so the
        // views no longer reference it.
        provinceView.setOnClickListener(null);
        provinceView = null;
        cityView.setOnClickListener(null);
        cityView = null;
        districtView.setOnClickListener(null);
        districtView = null;
    }
}
