/*
 * Connects InquiryCartFragment to its inflated layout. The constructor looks up the list and three
 * controls in source, stores the list in the fragment and routes each control's events to the
 * matching fragment method. unbind undoes all of this and may run only once. The three view fields
 * keep the controls so that unbind can detach their listeners.
 */
package com.draverix.mall.cart.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.mall.R;

public class InquiryCartFragment_ViewBinding implements Unbinder {
  private InquiryCartFragment target;

  private View view7f09010b;

  private View view7f0902a3;

  private View view7f0902ac;

  @UiThread
  public InquiryCartFragment_ViewBinding(final InquiryCartFragment target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming mListView if R.id.list is missing or is not a RecyclerView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_all, "method 'onCheckChanged'");
    view7f0902a3 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Instrumented
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Reports the change to VdsAgent before passing it to the fragment.
        VdsAgent.onCheckedChanged(this, p0, p1);
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_shopping, "method 'goShopping'");
    view7f09010b = view;
    // A debouncing listener drops rapid repeat clicks, so a double tap does not finish the
    // activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShopping();
      }
    });
    view = Utils.findRequiredView(source, R.id.settlement, "method 'onSettlement'");
    view7f0902ac = view;
    // Also debounced, so a quick double tap does not start settlement twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettlement();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryCartFragment target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's reference to the list view.
    target.mListView = null;

    ((CompoundButton) view7f0902a3).setOnCheckedChangeListener(null);
    // Each listener is removed before its view reference is dropped.
    view7f0902a3 = null;
    view7f09010b.setOnClickListener(null);
    view7f09010b = null;
    view7f0902ac.setOnClickListener(null);
    view7f0902ac = null;
  }
}
