/*
 * Connects a ModifyInventoryNameActivity to its toolbar, title, name field and delete icon,
 * looking each one up in the given root view. The delete icon gets a debounced click listener that
 * calls the activity's iv_delete. unbind nulls the three view fields and detaches that listener,
 * and it may run only once.
 */
package com.draverix.mall.detailed_list.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class ModifyInventoryNameActivity_ViewBinding implements Unbinder {
  private ModifyInventoryNameActivity target;

  private View ivDeleteView;

  @UiThread
  public ModifyInventoryNameActivity_ViewBinding(ModifyInventoryNameActivity target) {
    // The activity's decor view is the root for the lookups, so the IDs must be in its content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyInventoryNameActivity_ViewBinding(final ModifyInventoryNameActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_listName = Utils.findRequiredViewAsType(source, R.id.et_listName, "field 'et_listName'", EditText.class);
    // The delete icon is bound only to a method, not to a field. This object's ivDeleteView is
    // therefore the only reference kept, and unbind needs it to remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'iv_delete'");
    ivDeleteView = view;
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
    ModifyInventoryNameActivity target = this.target;
    // Throws if unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_title = null;
    target.et_listName = null;

    // Removing the listener stops a later tap from calling iv_delete on an activity whose fields
    // are null.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
