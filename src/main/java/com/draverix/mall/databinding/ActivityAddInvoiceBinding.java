/*
 * Connects the add-invoice layout to an AddInvoiceViewModel in both directions: the model's
 * isPersonal, title and asDefault LiveData fields drive the company and personal radio buttons,
 * the edit field and the setDefault toggle, and four inverse listeners write user changes back
 * into those same fields. Pending work is kept as bits in mDirtyFlags, set by setModel, by
 * LiveData change callbacks through onFieldChange and by invalidateAll, then consumed in one pass
 * by executeBindings. Construction ends with invalidateAll so the first pass reads every field and
 * attaches the listeners; later passes redo only the blocks whose bits are set.
 */
package com.draverix.mall.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.draverix.mall.R;
import com.draverix.mall.user.invoice.add.AddInvoiceViewModel;
import com.draverix.mall.widget.CleanableEditText;
import com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter;

public class ActivityAddInvoiceBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-bearing views without binding expressions get slots 5 to 12 of the array built by
        // mapBindings; slots 0 to 4 hold the root and the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.save, 8);
        sViewsWithIds.put(R.id.type, 9);
        sViewsWithIds.put(R.id.invoice_type, 10);
        sViewsWithIds.put(R.id.radio_group, 11);
        sViewsWithIds.put(R.id.layout_selected, 12);
    }
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final RadioButton company;
    @NonNull
    public final CleanableEditText edit;
    @NonNull
    public final TextView invoiceType;
    @NonNull
    public final RelativeLayout layoutSelected;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RadioButton personal;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView save;
    @NonNull
    public final ToggleButton setDefault;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final RelativeLayout type;
    // variables
    @Nullable
    private AddInvoiceViewModel mModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener company1androidCheckedAttrChanged = new InverseBindingListener() {
        // The two radio buttons share one model field: a change on company stores the negation of
        // its checked state, so checking company sets isPersonal to false. Nothing is written when
        // the model or its isPersonal field is null.
        @Override
        public void onChange() {
            // Inverse of model.isPersonal is !(company.isChecked())
            // company.isChecked()
            boolean modelSetPersonalCompanyIsCheckedCompanyIsChecked = company.isChecked();
            // !(company.isChecked())
            boolean modelSetPersonalCompanyIsChecked = !modelSetPersonalCompanyIsCheckedCompanyIsChecked;
            // model
            AddInvoiceViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.isPersonal
                MutableLiveData<Boolean> modelIsPersonal = model.isPersonal;
                // model.isPersonal != null
                boolean modelIsPersonalJavaLangObjectNull = (modelIsPersonal) != (null);
                if (modelIsPersonalJavaLangObjectNull) {
                    modelIsPersonal.setValue(((boolean) (modelSetPersonalCompanyIsChecked)));
                }
            }
        }
    };
    /**
     * Copies the edit field's text into model.title on each change reported through the watcher
     * attached in executeBindings; skipped when the model or title is null.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.title is edit.getText()
            // edit.getText()
            CharSequence editTextIs = edit.getText();
            // model
            AddInvoiceViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.title
                MutableLiveData<String> modelTitle = model.title;
                // model.title != null
                boolean modelTitleJavaLangObjectNull = (modelTitle) != (null);
                if (modelTitleJavaLangObjectNull) {
                    modelTitle.setValue(((String) (editTextIs)));
                }
            }
        }
    };
    /**
     * Mirror of the company listener: personal's checked state is stored directly, so checking
     * personal sets isPersonal to true.
     */
    private InverseBindingListener personalandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isPersonal is personal.isChecked()
            // personal.isChecked()
            boolean modelSetPersonalPersonalIsChecked = personal.isChecked();
            // model
            AddInvoiceViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.isPersonal
                MutableLiveData<Boolean> modelIsPersonal = model.isPersonal;
                // model.isPersonal != null
                boolean modelIsPersonalJavaLangObjectNull = (modelIsPersonal) != (null);
                if (modelIsPersonalJavaLangObjectNull) {
                    modelIsPersonal.setValue(((boolean) (modelSetPersonalPersonalIsChecked)));
                }
            }
        }
    };
    /**
     * Writes the toggle's checked state into model.asDefault, with the same null guards as the
     * other listeners.
     */
    private InverseBindingListener setDefaultandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.asDefault is setDefault.isChecked()
            // setDefault.isChecked()
            boolean modelSetAsDefaultSetDefaultIsChecked = setDefault.isChecked();
            // model
            AddInvoiceViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.asDefault
                MutableLiveData<Boolean> modelAsDefault = model.asDefault;
                // model.asDefault != null
                boolean modelAsDefaultJavaLangObjectNull = (modelAsDefault) != (null);
                if (modelAsDefaultJavaLangObjectNull) {
                    modelAsDefault.setValue(((boolean) (modelSetAsDefaultSetDefaultIsChecked)));
                }
            }
        }
    };
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * Three observed LiveData slots are reserved, matching ids 0 to 2 used in executeBindings, and
     * 13 view slots are filled by mapBindings. mDirtyFlags starts at -1L, all bits set, until
     * invalidateAll replaces it.
     */
    public ActivityAddInvoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[6];
        this.cancel = (TextView) bindings[7];
        this.company = (RadioButton) bindings[1];
        this.company.setTag(null);
        this.edit = (CleanableEditText) bindings[3];
        this.edit.setTag(null);
        this.invoiceType = (TextView) bindings[10];
        this.layoutSelected = (RelativeLayout) bindings[12];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.personal = (RadioButton) bindings[2];
        this.personal.setTag(null);
        this.radioGroup = (RadioGroup) bindings[11];
        this.save = (TextView) bindings[8];
        this.setDefault = (ToggleButton) bindings[4];
        this.setDefault.setTag(null);
        this.titleBar = (RelativeLayout) bindings[5];
        this.type = (RelativeLayout) bindings[9];
        setRootTag(root);
        // Requests the first pass, in which bit 0x10 makes every block of executeBindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 has no model field of its own; every mask in executeBindings includes it,
                // so it forces a full rebind plus the one-time listener setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1L, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one accepted; any other id returns false so the caller knows
        // nothing was set.
        if (5 == variableId) {
            setModel((AddInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable AddInvoiceViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 marks the model itself as replaced; every field mask includes it, so all
            // three LiveData fields are re-read and their registrations moved to the new model's
            // fields.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of property 5, the same id setVariable routes to setModel.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public AddInvoiceViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 isPersonal, 1 title, 2
        // asDefault. Each handler sets its matching dirty bit and returns true only for fieldId 0;
        // any other fieldId, or an unknown slot, returns false and sets nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsPersonal((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelTitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeModelAsDefault((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsPersonal(MutableLiveData<Boolean> ModelIsPersonal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelTitle(MutableLiveData<String> ModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelAsDefault(MutableLiveData<Boolean> ModelAsDefault, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving during the pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingViewDataBindingSafeUnboxModelAsDefault = false;
        java.lang.String modelTitleGet = null;
        java.lang.Boolean modelIsPersonalGet = null;
        AddInvoiceViewModel model = mModel;
        boolean modelIsPersonalAndroidDatabindingViewDataBindingSafeUnbox = false;
        boolean androidDatabindingViewDataBindingSafeUnboxModelIsPersonalGet = false;
        MutableLiveData<java.lang.String> modelTitle = null;
        MutableLiveData<java.lang.Boolean> modelIsPersonal = null;
        java.lang.Boolean modelAsDefaultGet = null;
        MutableLiveData<java.lang.Boolean> modelAsDefault = null;

        // 0x1f is the union of all five bits; with none of them set, no field is read here.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is isPersonal, model and full rebind. For example, a change to title alone sets
            // only 0x2, which skips this block and leaves the isPersonal registration as it was.
            if ((dirtyFlags & 0x19L) != 0) {


                    // read model.isPersonal
                    modelIsPersonal = (model != null) ? model.isPersonal : null;
                    // Registering slot 0 routes later isPersonal changes to onFieldChange with
                    // localFieldId 0.
                    updateLiveDataRegistration(0, modelIsPersonal);

                    // read model.isPersonal.getValue()
                    modelIsPersonalGet = (modelIsPersonal != null) ? modelIsPersonal.getValue() : null;
                    // read ViewDataBinding.safeUnbox(model.isPersonal.getValue())
                    modelIsPersonalAndroidDatabindingViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(modelIsPersonalGet);
                    // read ViewDataBinding.safeUnbox(!(model.isPersonal.getValue()))
                    androidDatabindingViewDataBindingSafeUnboxModelIsPersonalGet = ViewDataBinding.safeUnbox(Boolean.valueOf(!(modelIsPersonalAndroidDatabindingViewDataBindingSafeUnbox)));
            }
            // 0x1a is title, model and full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read model.title
                    modelTitle = (model != null) ? model.title : null;
                    updateLiveDataRegistration(1, modelTitle);

                    // read model.title.getValue()
                    modelTitleGet = (modelTitle != null) ? modelTitle.getValue() : null;
            }
            // 0x1c is asDefault, model and full rebind; safeUnbox turns a null value into false,
            // so a missing model leaves the toggle unchecked.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read model.asDefault
                    modelAsDefault = (model != null) ? model.asDefault : null;
                    updateLiveDataRegistration(2, modelAsDefault);

                    // read model.asDefault.getValue()
                    modelAsDefaultGet = (modelAsDefault != null) ? modelAsDefault.getValue() : null;
                    // read ViewDataBinding.safeUnbox(model.asDefault.getValue())
                    androidDatabindingViewDataBindingSafeUnboxModelAsDefault = ViewDataBinding.safeUnbox(modelAsDefaultGet);
            }
        }
        // Both buttons are set from one value: with isPersonal null or false, safeUnbox gives
        // false, so personal is unchecked and company checked; with true, the reverse.
        if ((dirtyFlags & 0x19L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.company, androidDatabindingViewDataBindingSafeUnboxModelIsPersonalGet);
            CompoundButtonBindingAdapter.setChecked(this.personal, modelIsPersonalAndroidDatabindingViewDataBindingSafeUnbox);
        }
        // Listeners are attached only in passes carrying 0x10, that is the first pass and any
        // after invalidateAll, not on each model change.
        if ((dirtyFlags & 0x10L) != 0) {

            // No plain checked-change listener is installed; the inverse listener alone carries
            // the change back to the model.
            CompoundButtonBindingAdapter.setListeners(this.company, (CompoundButton.OnCheckedChangeListener) null, company1androidCheckedAttrChanged);
            CleanableEditTextBindingAdapter.setTextWatcher(this.edit, editTextandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.personal, (CompoundButton.OnCheckedChangeListener) null, personalandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.setDefault, (CompoundButton.OnCheckedChangeListener) null, setDefaultandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null title, including the case with no model set, is handed to the adapter as is.
            CleanableEditTextBindingAdapter.setText(this.edit, modelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.setDefault, androidDatabindingViewDataBindingSafeUnboxModelAsDefault);
        }
    }
    /**
     * The inflate overloads without a component fall back to
     * DataBindingUtil.getDefaultComponent().
     */
    public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddInvoiceBinding)DataBindingUtil.<ActivityAddInvoiceBinding>inflate(inflater, R.layout.activity_add_invoice, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_add_invoice, null, false), bindingComponent);
    }
    public static ActivityAddInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddInvoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag names this layout is accepted, so a view from another layout fails
        // at once with a RuntimeException rather than with a cast error in the constructor.
        if (!"layout/activity_add_invoice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddInvoiceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.isPersonal
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model.asDefault
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
