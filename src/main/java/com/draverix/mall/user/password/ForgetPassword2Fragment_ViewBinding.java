/*
 * Connects ForgetPassword2Fragment's layout to the fragment: fills its three @BindView fields and
 * attaches listeners that forward clicks, focus changes and switch toggles to the matching
 * handlers. Several views share one handler, so onClick, onFocusChanged and onSwitchPassword tell
 * them apart by view id. Each view is kept in a field so unbind can remove its listener, and
 * unbind also clears the fragment's view fields; it may run once only.
 */
package com.draverix.mall.user.password;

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

public class ForgetPassword2Fragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; checked there to reject a second call.
   */
  private ForgetPassword2Fragment target;

  private View view2131296938;

  private View view2131296757;

  private View view2131296759;

  private View view2131296758;

  private View view2131296760;

  private View view2131296407;

  private View view2131296412;

  private View view2131296413;

  private View view2131296505;

  private View view2131296420;

  @UiThread
  public ForgetPassword2Fragment_ViewBinding(final ForgetPassword2Fragment target, View source) {
    this.target = target;

    View view;
    // send_code is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.send_code, "field 'mSendCodeTextView' and method 'onSendCode'");
    // castView throws with the description if the found view is not a TextView.
    target.mSendCodeTextView = Utils.castView(view, R.id.send_code, "field 'mSendCodeTextView'", TextView.class);
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCode();
      }
    });
    // password1 and password2 each get field binding plus the shared focus handler.
    view = Utils.findRequiredView(source, R.id.password1, "field 'mPassword1EditText' and method 'onFocusChanged'");
    target.mPassword1EditText = Utils.castView(view, R.id.password1, "field 'mPassword1EditText'", EditText.class);
    view2131296757 = view;
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      @Instrumented
      public void onFocusChange(View p0, boolean p1) {
        // VdsAgent sees the focus change first, then the fragment handler runs.
        VdsAgent.onFocusChange(this,p0,p1);
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.password2, "field 'mPassword2EditText' and method 'onFocusChanged'");
    target.mPassword2EditText = Utils.castView(view, R.id.password2, "field 'mPassword2EditText'", EditText.class);
    view2131296759 = view;
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      @Instrumented
      public void onFocusChange(View p0, boolean p1) {
        VdsAgent.onFocusChange(this,p0,p1);
        target.onFocusChanged(p0, p1);
      }
    });
    // The switch views are cast to CompoundButton to attach a checked-change listener, which
    // passes the new state to onSwitchPassword.
    view = Utils.findRequiredView(source, R.id.password1_switch, "method 'onSwitchPassword'");
    view2131296758 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      @Instrumented
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // VdsAgent is told of the toggle before the fragment switches the transformation method.
        VdsAgent.onCheckedChanged(this, p0, p1);
        target.onSwitchPassword(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.password2_switch, "method 'onSwitchPassword'");
    view2131296760 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      @Instrumented
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        VdsAgent.onCheckedChanged(this, p0, p1);
        target.onSwitchPassword(p0, p1);
      }
    });
    // The three clear buttons share onClick, which picks the model field to empty by view id.
    view = Utils.findRequiredView(source, R.id.clear_code, "method 'onClick'");
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_password1, "method 'onClick'");
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_password2, "method 'onClick'");
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // finish starts onFinish's local checks and then the validate-then-change request chain.
    view = Utils.findRequiredView(source, R.id.finish, "method 'onFinish'");
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
    // code is bound only for focus; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.code, "method 'onFocusChanged'");
    view2131296420 = view;
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      @Instrumented
      public void onFocusChange(View p0, boolean p1) {
        VdsAgent.onFocusChange(this,p0,p1);
        target.onFocusChanged(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fragment's view fields be cleared after this.target is nulled.
    ForgetPassword2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so they no longer reference the detached views.
    target.mSendCodeTextView = null;
    target.mPassword1EditText = null;
    target.mPassword2EditText = null;

    // Each listener is removed through the same setter it was attached with.
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296757.setOnFocusChangeListener(null);
    view2131296757 = null;
    view2131296759.setOnFocusChangeListener(null);
    view2131296759 = null;
    ((CompoundButton) view2131296758).setOnCheckedChangeListener(null);
    view2131296758 = null;
    ((CompoundButton) view2131296760).setOnCheckedChangeListener(null);
    view2131296760 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131296420.setOnFocusChangeListener(null);
    view2131296420 = null;
  }
}
