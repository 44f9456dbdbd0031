/*
 * Connects the six clickable views of AddressEditActivity to its handler methods and removes those
 * links again. The constructor looks up each view by id under the given root, which is the
 * window's decor view by default, and fails if one is missing. It then installs a debouncing
 * listener that calls the matching method. unbind clears the target and every listener and view
 * reference, and can succeed only once.
 */
package com.draverix.mall.user.address.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draverix.mall.R;

public class AddressEditActivity_ViewBinding implements Unbinder {
  private AddressEditActivity target;

  private View backView;
  private View provinceView;
  private View cityView;
  private View districtView;
  private View cancelView;
  private View saveView;

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent; the string names the handler so that error
    // says which binding failed.
    backView = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    // DebouncingOnClickListener drops clicks that follow another one too quickly, so a quick
    // double tap runs onBack once.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBack();
      }
    });
    provinceView = Utils.findRequiredView(source, R.id.province, "method 'onSelectProvince'");
    provinceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelectProvince();
      }
    });
    cityView = Utils.findRequiredView(source, R.id.city, "method 'onSelectCity'");
    cityView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelectCity();
      }
    });
    districtView = Utils.findRequiredView(source, R.id.district, "method 'onSelectDistrict'");
    districtView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelectDistrict();
      }
    });
    cancelView = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancel();
      }
    });
    saveView = Utils.findRequiredView(source, R.id.save, "method 'onSave'");
    saveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks a binding that was already released, so a second unbind throws instead
    // of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous listeners that hold a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    provinceView.setOnClickListener(null);
    provinceView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    districtView.setOnClickListener(null);
    districtView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
