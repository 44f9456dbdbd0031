/*
 * Binds Register2Fragment's password field and send-code label into the fragment's fields, and
 * attaches focus, click and checked-change handlers to seven views. Unbind releases all of them.
 * Focus and checked-change events are first reported to VdsAgent and then forwarded to the
 * fragment. Clicks go through debounced listeners. Each view is kept in its own field so unbind
 * can detach the same kind of listener it set.
 */
package com.draverix.mall.user.register;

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

public class Register2Fragment_ViewBinding implements Unbinder {
  private Register2Fragment target;

  private View view2131296756;

  private View view2131296938;

  private View view2131296761;

  private View view2131296407;

  private View view2131296411;

  private View view2131296728;

  private View view2131296420;

  @UiThread
  public Register2Fragment_ViewBinding(final Register2Fragment target, View source) {
    this.target = target;

    View view;
    // The password view is both a field target and a focus source, so one lookup serves both.
    // castView checks that it is an EditText.
    view = Utils.findRequiredView(source, R.id.password, "field 'mPasswordEditText' and method 'onFocusChanged'");
    target.mPasswordEditText = Utils.castView(view, R.id.password, "field 'mPasswordEditText'", EditText.class);
    view2131296756 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      @Instrumented
      public void onFocusChange(View p0, boolean p1) {
        VdsAgent.onFocusChange(this, p0, p1);
        target.onFocusChanged(p0, p1);
      }
    });
    // The send-code label is handled the same way: it fills mSendCodeTextView, and its click calls
    // onSendCode, which sends the SMS again.
    view = Utils.findRequiredView(source, R.id.send_code, "field 'mSendCodeTextView' and method 'onSendCode'");
    target.mSendCodeTextView = Utils.castView(view, R.id.send_code, "field 'mSendCodeTextView'", TextView.class);
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.password_switch, "method 'onSwitchPassword'");
    view2131296761 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      @Instrumented
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        VdsAgent.onCheckedChanged(this, p0, p1);
        target.onSwitchPassword(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_code, "method 'onClearCode'");
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_password, "method 'onClearPassword'");
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onNext'");
    view2131296728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    // The code view has no fragment field, only a focus listener. It goes to the same
    // onFocusChanged as the password view, which tells the two apart by id.
    view = Utils.findRequiredView(source, R.id.code, "method 'onFocusChanged'");
    view2131296420 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      @Instrumented
      public void onFocusChange(View p0, boolean p1) {
        VdsAgent.onFocusChange(this, p0, p1);
        target.onFocusChanged(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is nulled, so the fragment's view fields can
    // still be cleared. A second call throws.
    Register2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordEditText = null;
    target.mSendCodeTextView = null;

    view2131296756.setOnFocusChangeListener(null);
    view2131296756 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    ((CompoundButton) view2131296761).setOnCheckedChangeListener(null);
    view2131296761 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131296420.setOnFocusChangeListener(null);
    view2131296420 = null;
  }
}
