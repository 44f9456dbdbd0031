/*
 * Binds the address-edit screen to an AddressViewModel in both directions. The Address held in
 * model.address fills four text fields and three text views, and model.asDefault drives a toggle;
 * user edits flow back through the inverse listeners. Pending work is kept as bits in mDirtyFlags:
 * 0x1 for model, 0x2 for model.address, 0x4 for model.asDefault, and 0x8 for the full pass that
 * also installs listeners. setModel and the LiveData change callbacks set bits and request a
 * rebind, and executeBindings takes and clears the bits, then writes only the affected views.
 * Instances come from the static inflate and bind methods, which check the layout's root tag.
 */
package com.draverix.mall.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draverix.mall.R;

public class ActivityAddressEditBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings receives null and hasPendingBindings has no child
     * bindings to consult.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the 14-element array returned by mapBindings.
        // Only views that carry an id but no binding expression are listed here, in slots 8 to 13;
        // the bound views fill slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.bottom_buttons, 11);
        sViewsWithIds.put(R.id.cancel, 12);
        sViewsWithIds.put(R.id.save, 13);
    }
    // views
    @NonNull
    public final com.draverix.mall.widget.CleanableEditText address;
    /**
     * back, bottomButtons, cancel, save, title and titleBar are only captured for outside use; no
     * expression in executeBindings reads or writes them.
     */
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.LinearLayout bottomButtons;
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView city;
    @NonNull
    public final android.widget.TextView district;
    /**
     * Root layout of the inflated hierarchy, kept private because callers reach it through
     * getRoot().
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final com.draverix.mall.widget.CleanableEditText name;
    @NonNull
    public final com.draverix.mall.widget.CleanableEditText phone;
    @NonNull
    public final android.widget.TextView province;
    @NonNull
    public final android.widget.TextView save;
    @NonNull
    public final android.widget.ToggleButton setDefault;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout titleBar;
    // variables
    @Nullable
    private com.draverix.mall.user.address.edit.AddressViewModel mModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener addressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the address field's text into model.address.getValue().setAddress, walking model,
        // then the LiveData, then its value. Each link is null-checked, so an edit made before
        // setModel, or while the LiveData holds no Address, is dropped. The Address is mutated in
        // place with no setValue call, so observers of model.address, including slot 1 here, are
        // not told and no rebind follows.
        @Override
        public void onChange() {
            // Inverse of model.address.getValue().getAddress()
            //         is model.address.getValue().setAddress((java.lang.String) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = address.getText();
            // localize variables for thread safety
            // model.address != null
            boolean modelAddressJavaLangObjectNull = false;
            // model.address.getValue()
            com.draverix.mall.entity.Address modelAddress = null;
            // model
            com.draverix.mall.user.address.edit.AddressViewModel model = mModel;
            // model.address
            android.arch.lifecycle.MutableLiveData<com.draverix.mall.entity.Address> modelAddress1 = null;
            // model != null
            modelAddressJavaLangObjectNull = (model) != (null);
            if (modelAddressJavaLangObjectNull) {
                // model.address
                modelAddress1 = model.address;

                // The same boolean is reused for the second null test, now meaning the LiveData
                // itself is present.
                modelAddressJavaLangObjectNull = (modelAddress1) != (null);
                if (modelAddressJavaLangObjectNull) {
                    // model.address.getValue()
                    modelAddress = modelAddress1.getValue();

                    if (modelAddress != null) {
                        modelAddress.setAddress(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk as the address listener. The city view's text is read through
     * TextViewBindingAdapter.getTextString to get a String, and it is stored with setCity.
     */
    private android.databinding.InverseBindingListener cityandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.address.getValue().getCity()
            //         is model.address.getValue().setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(city);
            // localize variables for thread safety
            // model.address != null
            boolean modelAddressJavaLangObjectNull = false;
            // model.address.getValue()
            com.draverix.mall.entity.Address modelAddress = null;
            // model
            com.draverix.mall.user.address.edit.AddressViewModel model = mModel;
            // model.address
            android.arch.lifecycle.MutableLiveData<com.draverix.mall.entity.Address> modelAddress1 = null;
            // model != null
            modelAddressJavaLangObjectNull = (model) != (null);
            if (modelAddressJavaLangObjectNull) {
                // model.address
                modelAddress1 = model.address;

                modelAddressJavaLangObjectNull = (modelAddress1) != (null);
                if (modelAddressJavaLangObjectNull) {
                    // model.address.getValue()
                    modelAddress = modelAddress1.getValue();

                    if (modelAddress != null) {
                        modelAddress.setCity(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk for the district view, storing through setDistrict. Like the other text listeners,
     * it changes the Address object without notifying model.address.
     */
    private android.databinding.InverseBindingListener districtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.address.getValue().getDistrict()
            //         is model.address.getValue().setDistrict((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(district);
            // localize variables for thread safety
            // model.address.getValue()
            com.draverix.mall.entity.Address modelAddress = null;
            // model.address != null
            boolean modelAddressJavaLangObjectNull = false;
            // model
            com.draverix.mall.user.address.edit.AddressViewModel model = mModel;
            // model.address
            android.arch.lifecycle.MutableLiveData<com.draverix.mall.entity.Address> modelAddress1 = null;
            // model != null
            modelAddressJavaLangObjectNull = (model) != (null);
            if (modelAddressJavaLangObjectNull) {
                // model.address
                modelAddress1 = model.address;

                modelAddressJavaLangObjectNull = (modelAddress1) != (null);
                if (modelAddressJavaLangObjectNull) {
                    // model.address.getValue()
                    modelAddress = modelAddress1.getValue();

                    if (modelAddress != null) {
                        modelAddress.setDistrict(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk for the name field, storing through setName.
     */
    private android.databinding.InverseBindingListener nameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.address.getValue().getName()
            //         is model.address.getValue().setName((java.lang.String) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = name.getText();
            // localize variables for thread safety
            // model
            com.draverix.mall.user.address.edit.AddressViewModel model = mModel;
            // model.address.getValue()
            com.draverix.mall.entity.Address modelAddress = null;
            // model.address != null
            boolean modelAddressJavaLangObjectNull = false;
            // model.address
            android.arch.lifecycle.MutableLiveData<com.draverix.mall.entity.Address> modelAddress1 = null;
            // model != null
            modelAddressJavaLangObjectNull = (model) != (null);
            if (modelAddressJavaLangObjectNull) {
                // model.address
                modelAddress1 = model.address;

                modelAddressJavaLangObjectNull = (modelAddress1) != (null);
                if (modelAddressJavaLangObjectNull) {
                    // model.address.getValue()
                    modelAddress = modelAddress1.getValue();

                    if (modelAddress != null) {
                        modelAddress.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk for the phone field. The value goes to setMobile, which is the same property
     * executeBindings reads back with getMobile.
     */
    private android.databinding.InverseBindingListener phoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.address.getValue().getMobile()
            //         is model.address.getValue().setMobile((java.lang.String) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = phone.getText();
            // localize variables for thread safety
            // model.address.getValue()
            com.draverix.mall.entity.Address modelAddress = null;
            // model.address != null
            boolean modelAddressJavaLangObjectNull = false;
            // model
            com.draverix.mall.user.address.edit.AddressViewModel model = mModel;
            // model.address
            android.arch.lifecycle.MutableLiveData<com.draverix.mall.entity.Address> modelAddress1 = null;
            // model != null
            modelAddressJavaLangObjectNull = (model) != (null);
            if (modelAddressJavaLangObjectNull) {
                // model.address
                modelAddress1 = model.address;

                modelAddressJavaLangObjectNull = (modelAddress1) != (null);
                if (modelAddressJavaLangObjectNull) {
                    // model.address.getValue()
                    modelAddress = modelAddress1.getValue();

                    if (modelAddress != null) {
                        modelAddress.setMobile(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk for the province view, storing through setProvince.
     */
    private android.databinding.InverseBindingListener provinceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.address.getValue().getProvince()
            //         is model.address.getValue().setProvince((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(province);
            // localize variables for thread safety
            // model.address.getValue()
            com.draverix.mall.entity.Address modelAddress = null;
            // model.address != null
            boolean modelAddressJavaLangObjectNull = false;
            // model
            com.draverix.mall.user.address.edit.AddressViewModel model = mModel;
            // model.address
            android.arch.lifecycle.MutableLiveData<com.draverix.mall.entity.Address> modelAddress1 = null;
            // model != null
            modelAddressJavaLangObjectNull = (model) != (null);
            if (modelAddressJavaLangObjectNull) {
                // model.address
                modelAddress1 = model.address;

                modelAddressJavaLangObjectNull = (modelAddress1) != (null);
                if (modelAddressJavaLangObjectNull) {
                    // model.address.getValue()
                    modelAddress = modelAddress1.getValue();

                    if (modelAddress != null) {
                        modelAddress.setProvince(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes the toggle's checked state into model.asDefault. Unlike the text listeners, it calls
     * setValue on the LiveData, so observers are notified. That includes slot 2 of this binding,
     * which sets bit 0x4 and reapplies the state. CompoundButtonBindingAdapter.setChecked only
     * changes the button when the value differs, so the write back does not fire this listener
     * again.
     */
    private android.databinding.InverseBindingListener setDefaultandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.asDefault
            //         is model.asDefault.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = setDefault.isChecked();
            // localize variables for thread safety
            // model.asDefault != null
            boolean modelAsDefaultJavaLangObjectNull = false;
            // model
            com.draverix.mall.user.address.edit.AddressViewModel model = mModel;
            // model.asDefault
            android.arch.lifecycle.MutableLiveData<java.lang.Boolean> modelAsDefault = null;
            // model != null
            modelAsDefaultJavaLangObjectNull = (model) != (null);
            if (modelAsDefaultJavaLangObjectNull) {
                // model.asDefault
                modelAsDefault = model.asDefault;

                modelAsDefaultJavaLangObjectNull = (modelAsDefault) != (null);
                if (modelAsDefaultJavaLangObjectNull) {
                    modelAsDefault.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1;
    /**
     * The constructor for the binding. Shouldn't be invoked directly from user code. Use the
     * static {@code inflate()} and {@code bind()} methods or other methods specific to this
     * type.
     *
     * @param bindingComponent The binding component that was defined in the application, or
     *                         {@code null} if none was defined.
     * @param root The root {@link View} containing all the views to be bound.
     */
    public ActivityAddressEditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observation slots: 0 for the model, 1 for model.address, 2 for
        // model.asDefault, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the hierarchy once and fills 14 slots. Views with expressions are found by their
        // binding tags, and the rest by the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.address = (com.draverix.mall.widget.CleanableEditText) bindings[6];
        // Clearing the tag removes the marker that mapBindings used to find this view, leaving the
        // tag free for other uses. The same is done for every view an expression writes to.
        this.address.setTag(null);
        this.back = (android.widget.ImageView) bindings[9];
        this.bottomButtons = (android.widget.LinearLayout) bindings[11];
        this.cancel = (android.widget.TextView) bindings[12];
        this.city = (android.widget.TextView) bindings[4];
        this.city.setTag(null);
        this.district = (android.widget.TextView) bindings[5];
        this.district.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (com.draverix.mall.widget.CleanableEditText) bindings[1];
        this.name.setTag(null);
        this.phone = (com.draverix.mall.widget.CleanableEditText) bindings[2];
        this.phone.setTag(null);
        this.province = (android.widget.TextView) bindings[3];
        this.province.setTag(null);
        this.save = (android.widget.TextView) bindings[13];
        this.setDefault = (android.widget.ToggleButton) bindings[7];
        this.setDefault.setTag(null);
        this.title = (android.widget.TextView) bindings[10];
        this.titleBar = (android.widget.RelativeLayout) bindings[8];
        // Stores this binding on the root view so DataBindingUtil can later retrieve it from that
        // view.
        setRootTag(root);
        // Schedules the first pass. Without it the listeners would never be installed, because
        // only bit 0x8 installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. No single bit is lost, because 0x8 alone passes every
                // mask in executeBindings: 0x8 & 0xb and 0x8 & 0xd are both nonzero, so all values
                // are reread and all listeners are attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 left by the constructor before the first pass, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the one this class pairs with setModel and passes to notifyPropertyChanged. Any
        // other id leaves the binding unchanged and returns false. An object of the wrong type
        // fails the cast with a ClassCastException.
        if (5 == variableId) {
            setModel((com.draverix.mall.user.address.edit.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.draverix.mall.user.address.edit.AddressViewModel Model) {
        // Points slot 0 at the new model, or clears it when null, so onFieldChange case 0 follows
        // this instance and no longer an earlier one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 passes both masks 0xb and 0xd, so a new model rereads both the address and
            // the default flag and rebinds the LiveData slots to the new model's fields.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that the model variable changed.
        notifyPropertyChanged(5);
        // Schedules executeBindings rather than running it now, so several changes made together
        // merge into one pass.
        super.requestRebind();
    }
    @Nullable
    public com.draverix.mall.user.address.edit.AddressViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration. Returning true tells the base class to request a rebind;
        // unknown slots return false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.draverix.mall.user.address.edit.AddressViewModel) object, fieldId);
            case 1 :
                return onChangeModelAddress((android.arch.lifecycle.MutableLiveData<com.draverix.mall.entity.Address>) object, fieldId);
            case 2 :
                return onChangeModelAsDefault((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.draverix.mall.user.address.edit.AddressViewModel Model, int fieldId) {
        // 0 is the id used for changes of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAddress(android.arch.lifecycle.MutableLiveData<com.draverix.mall.entity.Address> ModelAddress, int fieldId) {
        // A LiveData change is always reported with field id 0, so any new value of model.address
        // marks bit 0x2 and rereads all six address strings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAsDefault(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ModelAsDefault, int fieldId) {
        // New values of model.asDefault mark bit 0x4, which passes only mask 0xd, so the address
        // views are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A change that arrives while views are
        // being written sets fresh bits and gets its own pass, instead of being wiped by a later
        // reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.address.getValue()
        com.draverix.mall.entity.Address modelAddress = null;
        // model
        com.draverix.mall.user.address.edit.AddressViewModel model = mModel;
        // model.address.getCity()
        java.lang.String modelAddressCity = null;
        // model != null
        boolean modelAddressJavaLangObjectNull = false;
        // model.address.getDistrict()
        java.lang.String modelAddressDistrict = null;
        // model.address.getName()
        java.lang.String modelAddressName = null;
        // model.asDefault.getValue()
        java.lang.Boolean modelAsDefaultGetValue = null;
        // model.asDefault
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> modelAsDefault1 = null;
        // model.address
        android.arch.lifecycle.MutableLiveData<com.draverix.mall.entity.Address> modelAddress1 = null;
        // model.address.getAddress()
        java.lang.String modelAddressAddress = null;
        // model.asDefault.getValue()
        boolean modelAsDefaultGetValueJavaLangBooleanUnboxModelAsDefaultGetValue = false;
        // model.address.getMobile()
        java.lang.String modelAddressMobile = null;
        // model.address.getProvince()
        java.lang.String modelAddressProvince = null;

        // 0xf covers all four bits; with no bit set, nothing below runs.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is model | model.address | full pass. A change of only asDefault (0x4) skips
            // these reads, and the address strings then stay null, but they are not written
            // because the view step uses the same mask.
            if ((dirtyFlags & 0xbL) != 0) {

                    // model != null
                    modelAddressJavaLangObjectNull = (model) != (null);
                if (modelAddressJavaLangObjectNull) {

                    modelAddress1 = model.address;
                }
                // Moves slot 1 to the current model's address LiveData, or clears it when the
                // model is null. After a model swap, changes to the old LiveData no longer reach
                // this binding.
                updateLiveDataRegistration(1, modelAddress1);

                if (modelAddress1 != null) {
                    modelAddress = modelAddress1.getValue();
                }

                // If the LiveData is missing or holds no Address, every string stays null and all
                // six views are given null text.
                if (modelAddress != null) {
                    modelAddressMobile = modelAddress.getMobile();
                    modelAddressProvince = modelAddress.getProvince();
                    modelAddressAddress = modelAddress.getAddress();
                    modelAddressName = modelAddress.getName();
                    modelAddressCity = modelAddress.getCity();
                    modelAddressDistrict = modelAddress.getDistrict();
                }
            }

            // 0xd is model | model.asDefault | full pass.
            if ((dirtyFlags & 0xdL) != 0) {

                    // model != null
                    modelAddressJavaLangObjectNull = (model) != (null);
                if (modelAddressJavaLangObjectNull) {

                    modelAsDefault1 = model.asDefault;
                }
                // Re-targets slot 2 to the current asDefault LiveData in the same way as slot 1.
                updateLiveDataRegistration(2, modelAsDefault1);

                if (modelAsDefault1 != null) {
                    modelAsDefaultGetValue = modelAsDefault1.getValue();
                }

                // safeUnbox turns a null Boolean into false. A missing model, LiveData or value
                // therefore leaves the toggle unchecked.
                modelAsDefaultGetValueJavaLangBooleanUnboxModelAsDefaultGetValue = android.databinding.ViewDataBinding.safeUnbox(modelAsDefaultGetValue);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The three editable fields go through CleanableEditTextBindingAdapter, and the three
            // plain text views go through the library's TextViewBindingAdapter.
            com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter.setText(this.address, modelAddressAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.city, modelAddressCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.district, modelAddressDistrict);
            com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter.setText(this.name, modelAddressName);
            com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter.setText(this.phone, modelAddressMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.province, modelAddressProvince);
        }
        // Listeners are attached only on a pass that carries bit 0x8, and only invalidateAll sets
        // it. The constructor's pass installs them once, and later model or LiveData changes do
        // not attach them again.
        if ((dirtyFlags & 0x8L) != 0) {

            com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter.setTextWatcher(this.address, addressandroidTextAttrChanged);
            // Only the inverse listener is given; the null before, on and after callbacks mean no
            // other hook runs when the text changes.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.city, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.district, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, districtandroidTextAttrChanged);
            com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter.setTextWatcher(this.name, nameandroidTextAttrChanged);
            com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter.setTextWatcher(this.phone, phoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.province, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, provinceandroidTextAttrChanged);
            // The null OnCheckedChangeListener leaves the inverse listener as the only reaction to
            // a user toggle.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.setDefault, (android.widget.CompoundButton.OnCheckedChangeListener)null, setDefaultandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on a new model, on a new asDefault value or on a full pass, with the value
            // already unboxed above.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.setDefault, modelAsDefaultGetValueJavaLangBooleanUnboxModelAsDefaultGetValue);
        }
    }

    @NonNull
    public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The four-argument overload inflates
        // R.layout.activity_address_edit into root, attaching it when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddressEditBinding>inflate(inflater, R.layout.activity_address_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then goes through bind, so the root tag check
        // below applies to this path as well.
        return bind(inflater.inflate(R.layout.activity_address_edit, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddressEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressEditBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout tag; any other tag, including null, throws
        // a RuntimeException naming the tag found. This keeps a view from another layout from
        // being cast into these fields.
        if (!"layout/activity_address_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressEditBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.address
        flag 2 (0x4L): model.asDefault
        flag 3 (0x8L): null
    flag mapping end*/
}
