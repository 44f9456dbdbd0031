/*
 * Binds one address row layout to an Address model, a selectable flag and an
 * OnAddressClickListener, and sends four click targets back to that listener. Each setter stores
 * its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object's lock and updates only the views that the set bits cover.
 * The constructor looks up the views, creates the click callbacks and calls invalidateAll, so the
 * first pass attaches the listeners and fills every view. Clicks read the model and listener at
 * the moment of the click, not at bind time.
 */
package com.draverix.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.draverix.mall.R;

/**
 * Implements the callback Listener so that each OnClickListener made in the constructor, tagged
 * with a source id from 1 to 4, reports back through _internalCallbackOnClick.
 */
public class ItemAddressBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that have an id but no binding expression, with their slot in the bindings
        // array; here only line, in slot 12 of the 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 12);
    }
    // views
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final android.widget.RelativeLayout addressInfo;
    @NonNull
    public final android.widget.TextView delete;
    @NonNull
    public final android.widget.TextView edit;
    @NonNull
    public final android.widget.TextView isDefault;
    @NonNull
    public final android.view.View line;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView phone;
    @NonNull
    public final android.widget.RadioButton setDefault;
    @NonNull
    public final android.view.View splitLine;
    // variables
    @Nullable
    private com.draverix.mall.user.address.AddressManageActivity.OnAddressClickListener mListener;
    @Nullable
    private boolean mSelectable;
    @Nullable
    private com.draverix.mall.entity.Address mModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bit set of pending work, per the flag mapping at the end: 0x1 listener, 0x2 selectable, 0x4
     * model, 0x8 full refresh. It starts with every bit set, and the constructor's invalidateAll
     * narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAddressBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 13 views (slots 0 to 12) under root into one array; the slot numbers used
        // below must agree with the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.address = (android.widget.TextView) bindings[8];
        // Each bound view's tag is cleared after lookup; line, found by its id, keeps its tag.
        this.address.setTag(null);
        this.addressInfo = (android.widget.RelativeLayout) bindings[1];
        this.addressInfo.setTag(null);
        this.delete = (android.widget.TextView) bindings[10];
        this.delete.setTag(null);
        this.edit = (android.widget.TextView) bindings[11];
        this.edit.setTag(null);
        this.isDefault = (android.widget.TextView) bindings[7];
        this.isDefault.setTag(null);
        this.line = (android.view.View) bindings[12];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.name = (android.widget.TextView) bindings[5];
        this.name.setTag(null);
        this.phone = (android.widget.TextView) bindings[6];
        this.phone.setTag(null);
        this.setDefault = (android.widget.RadioButton) bindings[9];
        this.setDefault.setTag(null);
        this.splitLine = (android.view.View) bindings[3];
        this.splitLine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Marks everything for the first pass; it must come after the callbacks exist, because the
        // 0x8 pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone is enough: each block in
                // executeBindings also runs when 0x8 is set (the masks 0xc and 0xa both include
                // it).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the binding variable id: 3 is the listener, 7 selectable, 5 the model.
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        // For id 7, a null argument throws when the cast unboxes it.
        if (3 == variableId) {
            setListener((com.draverix.mall.user.address.AddressManageActivity.OnAddressClickListener) variable);
        }
        else if (7 == variableId) {
            setSelectable((boolean) variable);
        }
        else if (5 == variableId) {
            setModel((com.draverix.mall.entity.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.draverix.mall.user.address.AddressManageActivity.OnAddressClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit is recorded, but no block in executeBindings tests 0x1; clicks pick
            // up the new listener because they read mListener when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.draverix.mall.user.address.AddressManageActivity.OnAddressClickListener getListener() {
        return mListener;
    }
    public void setSelectable(boolean Selectable) {
        this.mSelectable = Selectable;
        synchronized(this) {
            // Only the 0xa block covers this bit, so a change updates mboundView2 alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public boolean getSelectable() {
        return mSelectable;
    }
    public void setModel(@Nullable com.draverix.mall.entity.Address Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit 0x4 falls under mask 0xc, which refreshes every text, selection and
            // default-state view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.draverix.mall.entity.Address getModel() {
        return mModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means that a setter running during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        com.draverix.mall.user.address.AddressManageActivity.OnAddressClickListener Listener = mListener;
        // selectable
        boolean Selectable = mSelectable;
        // model
        com.draverix.mall.entity.Address Model = mModel;
        // model.getProvince()
        java.lang.String ModelGetProvince = null;
        // model.getCity()
        java.lang.String ModelGetCity = null;
        // model.getProvince() + model.getCity()
        java.lang.String modelGetProvinceModelGetCity = null;
        // model.isDefault()
        boolean ModelIsDefault = false;
        // model.getAddress()
        java.lang.String ModelGetAddress = null;
        // model.isSelected()
        boolean ModelIsSelected = false;
        // model.getDistrict()
        java.lang.String ModelGetDistrict = null;
        // model.getName()
        java.lang.String ModelGetName = null;
        // (model.getProvince() + model.getCity()) + model.getDistrict()
        java.lang.String modelGetProvinceModelGetCityModelGetDistrict = null;
        // ((model.getProvince() + model.getCity()) + model.getDistrict()) + model.getAddress()
        java.lang.String modelGetProvinceModelGetCityModelGetDistrictModelGetAddress = null;
        // model.getMobile()
        java.lang.String ModelGetMobile = null;

        if ((dirtyFlags & 0xcL) != 0) {
                // With a null model the strings stay null and both booleans stay false.
                if (Model != null) {
                    ModelGetCity = Model.getCity();
                    ModelIsDefault = Model.isDefault();
                    ModelGetProvince = Model.getProvince();
                    ModelGetAddress = Model.getAddress();
                    ModelGetDistrict = Model.getDistrict();
                    ModelGetName = Model.getName();
                    ModelGetMobile = Model.getMobile();
                    ModelIsSelected = Model.isSelected();
                }
                // Joins the four address parts with no separator; for example, province A, city B,
                // district C and street D give ABCD. Java string concatenation turns each null
                // part into the text null, so a null model yields that word four times.
                modelGetProvinceModelGetCity = (ModelGetProvince) + (ModelGetCity);
                modelGetProvinceModelGetCityModelGetDistrict = (modelGetProvinceModelGetCity) + (ModelGetDistrict);
                modelGetProvinceModelGetCityModelGetDistrictModelGetAddress = (modelGetProvinceModelGetCityModelGetDistrict) + (ModelGetAddress);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // isDefault feeds both onShow on the label and the checked state of setDefault, while
            // isSelected goes to onSelected on four views: the icon, name, phone and split line.
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onShow(this.isDefault, ModelIsDefault);
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onSelected(this.mboundView4, ModelIsSelected);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, ModelGetName);
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onSelected(this.name, ModelIsSelected);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, ModelGetMobile);
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onSelected(this.phone, ModelIsSelected);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.setDefault, ModelIsDefault);
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onSelected(this.splitLine, ModelIsSelected);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.address, modelGetProvinceModelGetCityModelGetDistrictModelGetAddress);
        }
        // Click listeners are attached only on a full refresh. Later model or listener changes
        // need no reattachment, because the callbacks look up the current values when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.addressInfo.setOnClickListener(mCallback1);
            this.delete.setOnClickListener(mCallback3);
            this.edit.setOnClickListener(mCallback4);
            this.setDefault.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs for a change of selectable (0x2) or a full refresh (0x8).
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onShow(this.mboundView2, Selectable);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four cases hand the clicked view and the current model to the same onClick, so the
        // listener tells the targets apart by the view. Nothing is called when no listener is set,
        // and the model passed may be null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.draverix.mall.entity.Address Model = mModel;
                // listener
                com.draverix.mall.user.address.AddressManageActivity.OnAddressClickListener Listener = mListener;


                // listener != null
                boolean ListenerJavaLangObjectNull = false;



                ListenerJavaLangObjectNull = (Listener) != (null);
                if (ListenerJavaLangObjectNull) {


                    Listener.onClick(callbackArg_0, Model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.draverix.mall.entity.Address Model = mModel;
                // listener
                com.draverix.mall.user.address.AddressManageActivity.OnAddressClickListener Listener = mListener;


                // listener != null
                boolean ListenerJavaLangObjectNull = false;



                ListenerJavaLangObjectNull = (Listener) != (null);
                if (ListenerJavaLangObjectNull) {


                    Listener.onClick(callbackArg_0, Model);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.draverix.mall.entity.Address Model = mModel;
                // listener
                com.draverix.mall.user.address.AddressManageActivity.OnAddressClickListener Listener = mListener;


                // listener != null
                boolean ListenerJavaLangObjectNull = false;



                ListenerJavaLangObjectNull = (Listener) != (null);
                if (ListenerJavaLangObjectNull) {


                    Listener.onClick(callbackArg_0, Model);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.draverix.mall.entity.Address Model = mModel;
                // listener
                com.draverix.mall.user.address.AddressManageActivity.OnAddressClickListener Listener = mListener;


                // listener != null
                boolean ListenerJavaLangObjectNull = false;



                ListenerJavaLangObjectNull = (Listener) != (null);
                if (ListenerJavaLangObjectNull) {


                    Listener.onClick(callbackArg_0, Model);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default DataBindingComponent from DataBindingUtil is
        // used.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemAddressBinding)android.databinding.DataBindingUtil.<ItemAddressBinding>inflate(inflater, com.draverix.mall.R.layout.item_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAddressBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag check below
        // applies.
        return bind(inflater.inflate(com.draverix.mall.R.layout.item_address, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAddressBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Refuses any view whose root tag does not name this layout, so the constructor's slot
        // numbers always meet the view tree they were written for.
        if (!"layout/item_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddressBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so there is nothing here to react
        // to; every field change is reported as unhandled.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): selectable
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
