/*
 * Attaches listeners to fourteen views of a Register3Fragment's layout, each forwarding to one of
 * the fragment's methods: five fields report focus changes to onFocusChanged, five clear buttons
 * call onClear, two company-type views call onCompanyTypeChanged and two register buttons call
 * onRegister. Each view is kept in a field so that unbind can remove its listener and drop it
 * again.
 */
package com.draverix.mall.user.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.mall.R;

/**
 * Wires Register3Fragment's focus and click handlers to the views of fragment_register3.
 */
public class Register3Fragment_ViewBinding implements Unbinder {
  private Register3Fragment target;
  /**
   * Views are held only to detach their listeners in unbind; the fragment's own fields are not
   * touched.
   */
  private View emailView;
  private View nameView;
  private View companyHeaderView;
  private View cemailView;
  private View cnameView;
  private View clearCemailView;
  private View clearCnameView;
  private View clearEmailView;
  private View clearNameView;
  private View clearInvoiceTitleView;
  private View tradeView;
  private View factoryView;
  private View registerView;
  private View cregisterView;

  @UiThread
  public Register3Fragment_ViewBinding(final Register3Fragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the message names the method the view was meant for.
    view = Utils.findRequiredView(source, R.id.email, "method 'onFocusChanged'");
    emailView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Instrumented
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // The focus change goes to the GrowingIO SDK first, then to the fragment with the same
        // view and focus flag.
        VdsAgent.onFocusChange(this, p0, p1);
        // All five fields share onFocusChanged, so the fragment tells them apart by the view
        // passed in.
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "method 'onFocusChanged'");
    nameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Instrumented
      @Override
      public void onFocusChange(View p0, boolean p1) {
        VdsAgent.onFocusChange(this, p0, p1);
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_header, "method 'onFocusChanged'");
    companyHeaderView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Instrumented
      @Override
      public void onFocusChange(View p0, boolean p1) {
        VdsAgent.onFocusChange(this, p0, p1);
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cemail, "method 'onFocusChanged'");
    cemailView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Instrumented
      @Override
      public void onFocusChange(View p0, boolean p1) {
        VdsAgent.onFocusChange(this, p0, p1);
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cname, "method 'onFocusChanged'");
    cnameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Instrumented
      @Override
      public void onFocusChange(View p0, boolean p1) {
        VdsAgent.onFocusChange(this, p0, p1);
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cemail, "method 'onClear'");
    clearCemailView = view;
    // ButterKnife's debouncing listener ignores clicks on any debounced view until the main thread
    // runs the re-enable it posts, so two taps delivered before that post runs call the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // The five clear buttons share onClear and differ only in the view passed.
    view = Utils.findRequiredView(source, R.id.clear_cname, "method 'onClear'");
    clearCnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_email, "method 'onClear'");
    clearEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_name, "method 'onClear'");
    clearNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_invoice_title, "method 'onClear'");
    clearInvoiceTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // trade and factory share onCompanyTypeChanged; the passed view says which type was picked.
    view = Utils.findRequiredView(source, R.id.trade, "method 'onCompanyTypeChanged'");
    tradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyTypeChanged(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.factory, "method 'onCompanyTypeChanged'");
    factoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyTypeChanged(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'onRegister'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister(p0);
      }
    });
    // Both register buttons reach the same onRegister, which receives the button pressed.
    view = Utils.findRequiredView(source, R.id.cregister, "method 'onRegister'");
    cregisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbind runs once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target captured by the listeners is unaffected by this, which is why each listener is
    // removed below.
    target = null;

    // Removing listeners stops events from reaching a fragment whose views are gone; each view
    // reference is dropped after its listener.
    emailView.setOnFocusChangeListener(null);
    emailView = null;
    nameView.setOnFocusChangeListener(null);
    nameView = null;
    companyHeaderView.setOnFocusChangeListener(null);
    companyHeaderView = null;
    cemailView.setOnFocusChangeListener(null);
    cemailView = null;
    cnameView.setOnFocusChangeListener(null);
    cnameView = null;
    // Click listeners are cleared with setOnClickListener, as the focus listeners above were with
    // setOnFocusChangeListener, matching how each was set.
    clearCemailView.setOnClickListener(null);
    clearCemailView = null;
    clearCnameView.setOnClickListener(null);
    clearCnameView = null;
    clearEmailView.setOnClickListener(null);
    clearEmailView = null;
    clearNameView.setOnClickListener(null);
    clearNameView = null;
    clearInvoiceTitleView.setOnClickListener(null);
    clearInvoiceTitleView = null;
    tradeView.setOnClickListener(null);
    tradeView = null;
    factoryView.setOnClickListener(null);
    factoryView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    cregisterView.setOnClickListener(null);
    cregisterView = null;
  }
}
