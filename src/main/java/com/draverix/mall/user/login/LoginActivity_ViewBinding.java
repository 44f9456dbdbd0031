/*
 * Connects LoginActivity's views to its fields and handlers. Each required view is found in the
 * source tree and assigned to the activity's field, and listeners are attached that forward
 * clicks, focus, text changes and check changes to the activity's methods. Views that receive a
 * listener are also kept here so that unbind can detach them. unbind clears the activity's fields
 * and every listener, and may run only once: a second call throws.
 */
package com.draverix.mall.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.mall.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private LoginActivity target;

    /**
     * These references exist only so unbind can remove listeners. The activity's own fields are
     * cleared through target.
     */
    private View phoneView;
    /**
     * The watcher instance is kept because removeTextChangedListener must be given the same object
     * that was added.
     */
    private TextWatcher phoneTextWatcher;
    private View clearPhoneView;
    private View invoiceHeaderView;
    private View passwordView;
    private TextWatcher passwordTextWatcher;
    private View clearPasswordView;
    private View freeRegistrationView;
    private View forgetPasswordView;
    private View loginView;
    private View companyView;
    private View personalView;
    private View backView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error that includes the description string if the id is
        // missing. castView then checks that the view is an EditText.
        view = Utils.findRequiredView(source, R.id.phone, "field 'mPhoneEditText', method 'onFocusChanged', and method 'onPhoneTextChanged'");
        target.mPhoneEditText = Utils.castView(view, R.id.phone, "field 'mPhoneEditText'", EditText.class);
        phoneView = view;
        // Focus changes go to the VdsAgent hook first, then to the activity's shared
        // onFocusChanged.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Instrumented
            @Override public void onFocusChange(View p0, boolean p1) {
                VdsAgent.onFocusChange(this,p0,p1);
                target.onFocusChanged(p0, p1);
            }
        });
        // Only afterTextChanged is forwarded, matching the AFTER_TEXT_CHANGED callback that
        // onPhoneTextChanged asks for. The other two methods do nothing.
        phoneTextWatcher = new TextWatcher() {
            @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override public void beforeTextChanged(CharSequence p0, int p1, int p2,
                    int p3) {
            }

            @Override public void afterTextChanged(Editable p0) {
                target.onPhoneTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(phoneTextWatcher);
        view = Utils.findRequiredView(source, R.id.clear_phone, "field 'mClearPhoneImageView' and method 'onClick'");
        target.mClearPhoneImageView = Utils.castView(view, R.id.clear_phone, "field 'mClearPhoneImageView'", ImageView.class);
        clearPhoneView = view;
        // DebouncingOnClickListener drops further clicks until its reset is posted to the main
        // thread, so a fast double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The group has a field but no listener, so no separate reference is kept for unbind.
        target.mInvoiceTypeGroup = Utils.findRequiredViewAsType(source, R.id.invoice_type_group, "field 'mInvoiceTypeGroup'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.invoice_header, "field 'mInvoiceHeaderTextView' and method 'onClick'");
        target.mInvoiceHeaderTextView = Utils.castView(view, R.id.invoice_header, "field 'mInvoiceHeaderTextView'", TextView.class);
        invoiceHeaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.password, "field 'mPasswordEditText', method 'onFocusChanged', and method 'onPasswordTextChanged'");
        target.mPasswordEditText = Utils.castView(view, R.id.password, "field 'mPasswordEditText'", EditText.class);
        passwordView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Instrumented
            @Override public void onFocusChange(View p0, boolean p1) {
                VdsAgent.onFocusChange(this,p0,p1);
                target.onFocusChanged(p0, p1);
            }
        });
        // The password watcher mirrors the phone one and forwards only the after-change text.
        passwordTextWatcher = new TextWatcher() {
            @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override public void beforeTextChanged(CharSequence p0, int p1, int p2,
                    int p3) {
            }

            @Override public void afterTextChanged(Editable p0) {
                target.onPasswordTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(passwordTextWatcher);
        view = Utils.findRequiredView(source, R.id.clear_password, "field 'mClearPasswordImageView' and method 'onClick'");
        target.mClearPasswordImageView = Utils.castView(view, R.id.clear_password, "field 'mClearPasswordImageView'", ImageView.class);
        clearPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.free_registration, "field 'mFreeRegistrationTextView' and method 'onClick'");
        target.mFreeRegistrationTextView = Utils.castView(view, R.id.free_registration, "field 'mFreeRegistrationTextView'", TextView.class);
        freeRegistrationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_password, "field 'mForgetPasswordTextView' and method 'onClick'");
        target.mForgetPasswordTextView = Utils.castView(view, R.id.forget_password, "field 'mForgetPasswordTextView'", TextView.class);
        forgetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login, "field 'mLoginTextView' and method 'onClick'");
        target.mLoginTextView = Utils.castView(view, R.id.login, "field 'mLoginTextView'", TextView.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // back_home is assigned but gets no listener, so it needs no cleanup beyond clearing the
        // field.
        target.mBackHomeImageView = Utils.findRequiredViewAsType(source, R.id.back_home, "field 'mBackHomeImageView'", ImageView.class);
        // company has a handler but no field. The view is cast to CompoundButton because a check
        // listener needs that type.
        view = Utils.findRequiredView(source, R.id.company, "method 'onCheckedChanged'");
        companyView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // The checked flag is not passed on, so onCheckedChanged also runs for the button that
            // loses its check. One switch between the two buttons therefore calls it twice.
            @Instrumented
            @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
                VdsAgent.onCheckedChanged(this,p0,p1);
                target.onCheckedChanged();
            }
        });
        view = Utils.findRequiredView(source, R.id.personal, "method 'onCheckedChanged'");
        personalView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Instrumented
            @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
                VdsAgent.onCheckedChanged(this,p0,p1);
                target.onCheckedChanged();
            }
        });
        // back has only a click method and no field, but its listener is still tracked so it can
        // be removed.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read and nulled before any cleanup, so a second call throws
        // IllegalStateException instead of failing on the already-cleared views.
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhoneEditText = null;
        target.mClearPhoneImageView = null;
        target.mInvoiceTypeGroup = null;
        target.mInvoiceHeaderTextView = null;
        target.mPasswordEditText = null;
        target.mClearPasswordImageView = null;
        target.mFreeRegistrationTextView = null;
        target.mForgetPasswordTextView = null;
        target.mLoginTextView = null;
        target.mBackHomeImageView = null;

        // Listeners are removed in the order they were attached. Each tracked view is then set to
        // null.
        phoneView.setOnFocusChangeListener(null);
        ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
        phoneTextWatcher = null;
        phoneView = null;
        clearPhoneView.setOnClickListener(null);
        clearPhoneView = null;
        invoiceHeaderView.setOnClickListener(null);
        invoiceHeaderView = null;
        passwordView.setOnFocusChangeListener(null);
        ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
        passwordTextWatcher = null;
        passwordView = null;
        clearPasswordView.setOnClickListener(null);
        clearPasswordView = null;
        freeRegistrationView.setOnClickListener(null);
        freeRegistrationView = null;
        forgetPasswordView.setOnClickListener(null);
        forgetPasswordView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        ((CompoundButton) companyView).setOnCheckedChangeListener(null);
        companyView = null;
        ((CompoundButton) personalView).setOnCheckedChangeListener(null);
        personalView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
