/*
 * Assigns the six view fields of a SpeechDialog by looking up ids in a source view, and clears
 * them again on unbind. The one-argument constructor searches the dialog's window, so the content
 * view must already be set. unbind may be called once per binding.
 */
package com.draverix.mall.widget.speech;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class SpeechDialog_ViewBinding implements Unbinder {
  private SpeechDialog target;

  @UiThread
  public SpeechDialog_ViewBinding(SpeechDialog target) {
    // Searches the whole window, so any id in the dialog's content is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeechDialog_ViewBinding(SpeechDialog target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not of the given class; the quoted text
    // names the field in that error.
    target.ll_hint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_hint_speak = Utils.findRequiredViewAsType(source, R.id.tv_hint_speak, "field 'tv_hint_speak'", TextView.class);
    target.ll_animation = Utils.findRequiredViewAsType(source, R.id.ll_animation, "field 'll_animation'", LinearLayout.class);
    target.tv_discriminate = Utils.findRequiredViewAsType(source, R.id.tv_discriminate, "field 'tv_discriminate'", TextView.class);
    target.tv_cancel_content = Utils.findRequiredViewAsType(source, R.id.tv_cancel_content, "field 'tv_cancel_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeechDialog target = this.target;
    // Clearing target below makes a second unbind fail here rather than null fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, calling setSpeechType or setDiscriminate on the dialog throws a
    // NullPointerException.
    target.ll_hint = null;
    target.tv_hint = null;
    target.tv_hint_speak = null;
    target.ll_animation = null;
    target.tv_discriminate = null;
    target.tv_cancel_content = null;
  }
}
