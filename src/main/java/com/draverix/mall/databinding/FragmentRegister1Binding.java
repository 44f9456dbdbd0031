/*
 * Connects the first registration screen's layout to a RegisterViewModel. The model's phone
 * LiveData is pushed into the phone EditText, into a formatted copy in phoneNum, into the shared
 * visibility of clearPhone and phoneNum, and into whether next is enabled. Typing in the EditText
 * is written back into the same LiveData. setModel, invalidateAll and onFieldChange record pending
 * work as bits in mDirtyFlags and ask for a rebind; executeBindings later takes and clears those
 * bits and updates the views in one pass. The static inflate and bind methods are the entry points
 * that build an instance.
 */
package com.draverix.mall.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.draverix.commonlib.util.StringUtils;
import com.draverix.mall.R;
import com.draverix.mall.user.register.RegisterViewModel;

public class FragmentRegister1Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views located by resource id rather than by binding tag; each number is the view's slot in
     * the array mapBindings returns, which is why explain and tradeClause are read from slots 5
     * and 6 and never get their tag cleared.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.explain, 5);
        sViewsWithIds.put(R.id.trade_clause, 6);
    }

    // views
    @NonNull
    public final android.widget.ImageView clearPhone;

    @NonNull
    public final android.widget.TextView explain;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    public final android.widget.TextView next;

    @NonNull
    public final android.widget.EditText phone;

    @NonNull
    public final android.widget.TextView phoneNum;

    @NonNull
    public final android.widget.TextView tradeClause;
    // variables
    @Nullable
    private RegisterViewModel mModel;
    /**
     * Called by the text watcher attached in executeBindings after the user edits phone; it copies
     * the EditText's text into model.phone with setValue and does nothing when no model is set or
     * its phone LiveData is null. That setValue reaches onChangeModelPhone, so the new value flows
     * back through executeBindings into phoneNum, clearPhone and next.
     */
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone.getValue()

            java.lang.String phoneTextString = TextViewBindingAdapter.getTextString(phone);
            // Inverse of model.phone.setValue(phoneTextString)
            boolean modelJavaLangObjectNull = false;

            boolean modelLiveData15 = false;
            com.draverix.mall.user.register.RegisterViewModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                MutableLiveData<String> modelPhone = model.phone;

                modelLiveData15 = (((modelPhone) != (null)) ? (1) : (0)) != 0;
                if (modelLiveData15) {

                    modelPhone.setValue((phoneTextString));
                }
            }
        }
    };

    /**
     * Bit set of pending work: 0x1 means model.phone's value changed, 0x2 that a model was set,
     * 0x4 that everything must be rebound and the text watcher attached; -1 marks all bits until
     * the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegister1Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, index 0, which executeBindings uses for
        // model.phone.
        super(bindingComponent, root, 1);

        // Collects the layout's seven views into an array indexed 0 to 6: tagged views land at
        // their tag's index, the two in sViewsWithIds at the index given there.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.clearPhone = (android.widget.ImageView) bindings[2];
        // Binding tags are only needed for the lookup above, so each tagged view has its tag
        // cleared once its reference is stored.
        this.clearPhone.setTag(null);

        this.explain = (android.widget.TextView) bindings[5];

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.next = (android.widget.TextView) bindings[4];
        this.next.setTag(null);

        this.phone = (android.widget.EditText) bindings[1];
        this.phone.setTag(null);

        this.phoneNum = (android.widget.TextView) bindings[3];
        this.phoneNum.setTag(null);

        this.tradeClause = (android.widget.TextView) bindings[6];

        setRootTag(root);
        // Schedules the first full bind, so the views show the model state and the text watcher
        // gets installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough because bit 0x4 alone makes executeBindings run
            // every block, covering any earlier bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((RegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable RegisterViewModel Model) {

        // Bit 0x2 makes the next executeBindings reread model.phone and move the observer to the
        // new model's LiveData; a null model leaves the phone views empty, hidden and next
        // disabled.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public RegisterViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelPhone((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }


    private boolean onChangeModelPhone(MutableLiveData<String> ModelPhone, int fieldId) {
        // Field id 0 means the whole LiveData value changed; bit 0x1 then makes executeBindings
        // refresh the phone-driven views.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String registerViewModelPhoneValue = null;
        com.draverix.mall.user.register.RegisterViewModel registerViewModel = mModel;
        int registerViewModelPhoneVisibility = 0;
        boolean registerViewModelPhoneValueIsEmpty = false;
        java.lang.String registerViewModelPhoneFormatted = null;
        boolean registerViewModelPhoneNotEmpty = false;
        android.arch.lifecycle.MutableLiveData<java.lang.String> registerViewModelPhone = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (registerViewModel != null) {
                    // read registerViewModel.phone
                    registerViewModelPhone = registerViewModel.phone;
                }
                // Registers this binding as observer of the current phone LiveData in slot 0,
                // replacing any earlier one; a null argument drops the registration.
                updateLiveDataRegistration(0, registerViewModelPhone);


                if (registerViewModelPhone != null) {
                    // read registerViewModel.phone.getValue()
                    registerViewModelPhoneValue = registerViewModelPhone.getValue();
                }


                registerViewModelPhoneFormatted = StringUtils.formatTelephone(registerViewModelPhoneValue);


                // TextUtils.isEmpty is true for both null and "", so a missing model, a missing
                // LiveData and an empty value all count as empty. Example: value "123" gives
                // visibility 0 (VISIBLE) and next enabled, while "" gives 8 (View.GONE) and next
                // disabled.
                registerViewModelPhoneValueIsEmpty = android.text.TextUtils.isEmpty(registerViewModelPhoneValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(registerViewModelPhoneValueIsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                registerViewModelPhoneNotEmpty = !registerViewModelPhoneValueIsEmpty;
                if(registerViewModelPhoneValueIsEmpty) {
                    registerViewModelPhoneVisibility = 8;
                } else {
                    registerViewModelPhoneVisibility = 0;
                }
        }


        // Any of bits 0x1, 0x2 or 0x4 pushes the computed state into all the phone-dependent views
        // together, so clearPhone and phoneNum always receive the same visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            this.clearPhone.setVisibility(registerViewModelPhoneVisibility);
            this.next.setEnabled(registerViewModelPhoneNotEmpty);
            // After a user edit this writes the same text back into phone, because the inverse
            // listener's setValue is what started this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, registerViewModelPhoneValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNum, registerViewModelPhoneFormatted);
            this.phoneNum.setVisibility(registerViewModelPhoneVisibility);
        }
        // Only a full invalidation, such as the constructor's, attaches the watcher; ordinary
        // phone changes do not, so it calls phoneandroidTextAttrChanged after each text change
        // without being re-added.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
    }

    @NonNull
    public static FragmentRegister1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegister1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentRegister1Binding)android.databinding.DataBindingUtil.<FragmentRegister1Binding>inflate(inflater, com.draverix.mall.R.layout.fragment_register1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRegister1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegister1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.draverix.mall.R.layout.fragment_register1, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRegister1Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegister1Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_register1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRegister1Binding(bindingComponent, view);
    }
}
