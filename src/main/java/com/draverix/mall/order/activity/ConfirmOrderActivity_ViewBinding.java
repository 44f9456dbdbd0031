/*
 * Connects ConfirmOrderActivity to its layout. The constructor looks up each required view by id,
 * stores three of them in the activity's fields and attaches listeners that call the activity's
 * handler methods. Each view that gets a listener is also kept in a field here, so unbind can
 * later detach the listener and drop the reference. Clicks go through DebouncingOnClickListener,
 * and a change on the points switch reaches VdsAgent before onSwitchCheck.
 */
package com.draverix.mall.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.mall.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
    private ConfirmOrderActivity target;

    private View view2131296426;
    private View view2131296358;
    private View view2131296525;
    private View view2131296449;
    private View view2131296762;
    private View view2131296563;
    private View view2131296302;
    private View view2131296611;
    private View view2131296584;

    @UiThread
    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
        // The window's decor view is the root in which every id is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
        this.target = target;

        View view;
        // The confirm view both fills the activity's confirm field and triggers onConfirm, so it
        // needs a click listener and a TextView cast.
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onConfirm'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
        view2131296426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirm();
            }
        });
        // These two views are only stored on the activity and get no listener here, so unbind just
        // nulls them.
        target.tv_hint_text_context = Utils.findRequiredViewAsType(source, R.id.tv_hint_text_context, "field 'tv_hint_text_context'", TextView.class);
        target.et_integral = Utils.findRequiredViewAsType(source, R.id.et_integral, "field 'et_integral'", EditText.class);
        // The switch is listened to but not stored on the activity; each change goes to VdsAgent
        // and then to onSwitchCheck with the same button and state.
        view = Utils.findRequiredView(source, R.id.btn_integral, "method 'onSwitchCheck'");
        view2131296358 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                VdsAgent.onCheckedChanged(this,p0,p1);
                target.onSwitchCheck(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_layout, "method 'onShowGoods'");
        view2131296525 = view;
        // The remaining views only get click handlers, each wrapped in DebouncingOnClickListener
        // and mapped to one handler method on the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowGoods();
            }
        });
        view = Utils.findRequiredView(source, R.id.delivery_layout, "method 'onChooseDeliveryType'");
        view2131296449 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChooseDeliveryType();
            }
        });
        view = Utils.findRequiredView(source, R.id.payment_layout, "method 'onChoosePaymentType'");
        view2131296762 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChoosePaymentType();
            }
        });
        view = Utils.findRequiredView(source, R.id.invoice_layout, "method 'onEditInvoice'");
        view2131296563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditInvoice();
            }
        });
        view = Utils.findRequiredView(source, R.id.address_layout, "method 'onSelectAddress'");
        view2131296302 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectAddress();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tips, "method 'iv_tips'");
        view2131296611 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_tips();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'iv_delete'");
        view2131296584 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_delete();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmOrderActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's bound fields are nulled so it holds no views after unbinding.
        target.confirm = null;
        target.tv_hint_text_context = null;
        target.et_integral = null;

        // Each listener is removed before the view reference kept for it is dropped, for every
        // listened view.
        view2131296426.setOnClickListener(null);
        view2131296426 = null;
        ((CompoundButton) view2131296358).setOnCheckedChangeListener(null);
        view2131296358 = null;
        view2131296525.setOnClickListener(null);
        view2131296525 = null;
        view2131296449.setOnClickListener(null);
        view2131296449 = null;
        view2131296762.setOnClickListener(null);
        view2131296762 = null;
        view2131296563.setOnClickListener(null);
        view2131296563 = null;
        view2131296302.setOnClickListener(null);
        view2131296302 = null;
        view2131296611.setOnClickListener(null);
        view2131296611 = null;
        view2131296584.setOnClickListener(null);
        view2131296584 = null;
    }
}
