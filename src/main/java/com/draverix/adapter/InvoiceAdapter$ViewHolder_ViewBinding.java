/*
 * Connects an invoice row holder to its views. The constructor looks up each of the five required
 * views by id in the inflated row and assigns it to the matching holder field, and unbind clears
 * those fields again. The string passed with each id names the field for the error raised when a
 * required view is absent from the row.
 */
package com.draverix.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class InvoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvoiceAdapter.ViewHolder target;

  @UiThread
  public InvoiceAdapter$ViewHolder_ViewBinding(InvoiceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.invoiceType = Utils.findRequiredViewAsType(source, R.id.invoice_type, "field 'invoiceType'", TextView.class);
    target.dft = Utils.findRequiredViewAsType(source, R.id.dft, "field 'dft'", TextView.class);
    target.invoiceHeader = Utils.findRequiredViewAsType(source, R.id.invoice_header, "field 'invoiceHeader'", TextView.class);
    target.rbCheck = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'rbCheck'", RadioButton.class);
    target.changeSet = Utils.findRequiredViewAsType(source, R.id.change_set, "field 'changeSet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently clearing twice, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceType = null;
    target.dft = null;
    target.invoiceHeader = null;
    target.rbCheck = null;
    target.changeSet = null;
  }
}
