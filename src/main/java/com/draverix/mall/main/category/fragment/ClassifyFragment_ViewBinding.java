/*
 * Binds ClassifyFragment's two RecyclerView fields to the views with matching ids under a given
 * root view, and releases them on unbind.
 */
package com.draverix.mall.main.category.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  @UiThread
  public ClassifyFragment_ViewBinding(ClassifyFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or a view of the wrong type makes the constructor
    // throw.
    target.rv_firstCatalog = Utils.findRequiredViewAsType(source, R.id.rv_firstCatalog, "field 'rv_firstCatalog'", RecyclerView.class);
    target.rv_childCatalog = Utils.findRequiredViewAsType(source, R.id.rv_childCatalog, "field 'rv_childCatalog'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    // unbind works only once: it drops target first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_firstCatalog = null;
    target.rv_childCatalog = null;
  }
}
