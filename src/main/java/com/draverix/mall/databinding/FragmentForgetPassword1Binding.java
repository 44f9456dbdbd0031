/*
 * Two-way binds the forgot-password phone step to a PasswordViewModel. The phone EditText shows
 * model.phone and writes edits back through an inverse listener. The get-code button is enabled
 * only for non-empty phone text, and the clear icon shows only when that text is non-empty and
 * phoneFocused is true. LiveData changes reach onFieldChange, which sets a dirty bit; setModel and
 * invalidateAll set bits directly. executeBindings takes and clears the bits and reruns the reads
 * and setters whose masks they hit, and it installs the text watcher carrying the inverse listener
 * only in a pass that has the full-refresh bit.
 */
package com.draverix.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.draverix.mall.R;

public class FragmentForgetPassword1Binding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs a fixed id slot, so mapBindings fills all four slots from binding tags
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView clearPhone;
    @NonNull
    public final android.widget.Button getCode;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.EditText phone;
    // variables
    @Nullable
    private com.draverix.mall.user.password.PasswordViewModel mModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener phoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the phone EditText's text changes and copies it into model.phone; if the model
        // or its phone LiveData is null, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of model.phone.getValue()
            //         is model.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // model
            com.draverix.mall.user.password.PasswordViewModel model = mModel;
            // model.phone != null
            boolean modelPhoneJavaLangObjectNull = false;
            // model.phone
            android.arch.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phone.setValue((java.lang.String) callbackArg_0)


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhone = model.phone;

                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {


                    // setValue has to run on the main thread, and EditText text callbacks arrive
                    // there; the new value then comes back through onChangeModelPhone as dirty bit
                    // 0x1.
                    modelPhone.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    /**
     * super gets 2 observable slots, phone as local id 0 and phoneFocused as local id 1;
     * mapBindings fills 4 view slots with index 0 as the root.
     */
    public FragmentForgetPassword1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.clearPhone = (ImageView) bindings[2];
        this.clearPhone.setTag(null);
        this.getCode = (Button) bindings[3];
        this.getCode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phone = (EditText) bindings[1];
        this.phone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every view mask below (0xf, 0xd and 0x8), so this single bit reruns
                // every read and setter and installs the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one accepted; any other id returns false.
        if (5 == variableId) {
            setModel((com.draverix.mall.user.password.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.draverix.mall.user.password.PasswordViewModel Model) {
        // The model object itself is not registered for notifications; only its LiveData fields
        // are, so only a new setModel call sets bit 0x4.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.draverix.mall.user.password.PasswordViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These case ids are the ones passed to updateLiveDataRegistration in executeBindings: 0
        // for phone, 1 for phoneFocused.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhone((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPhoneFocused((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhone(android.arch.lifecycle.MutableLiveData<java.lang.String> ModelPhone, int fieldId) {
        // A LiveData value change arrives with fieldId 0; any other id is ignored and returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeModelPhoneFocused(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ModelPhoneFocused, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean phoneTextNotEmpty = false;
        android.arch.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;
        java.lang.String phoneText = null;
        boolean modelPhoneFocusedBoolean = false;
        com.draverix.mall.user.password.PasswordViewModel model = mModel;
        int clearPhoneVisibility = 0;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> modelPhoneFocused = null;
        java.lang.Boolean modelPhoneFocusedValue = null;

        // 0xf is any input bit or full refresh; phone is read in every such pass because both the
        // clear icon and the button depend on it.
        if ((dirtyFlags & 0xfL) != 0) {
                // read model.phone
                modelPhone = (model != null) ? model.phone : null;
                // LiveData here is observed only while the binding has a lifecycle owner; without
                // one, value changes do not reach onFieldChange.
                updateLiveDataRegistration(0, modelPhone);
                // read model.phone.getValue()
                phoneText = modelPhone != null ? modelPhone.getValue() : null;


                // read !TextUtils.isEmpty(model.phone.getValue())
                phoneTextNotEmpty = !android.text.TextUtils.isEmpty(phoneText);
                if ((dirtyFlags & 0xfL) != 0) {
                        // Example: text "12345" is non-empty and sets 0x20 in the local copy, so
                        // phoneFocused is read below; null or "" sets 0x10 and that read is
                        // skipped.
                        if(phoneTextNotEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
        }
        // phoneFocused is read and observed only when the phone text is non-empty, since empty
        // text hides the clear icon whatever the focus.
        if ((dirtyFlags & 0x20L) != 0) {
                // read model.phoneFocused
                modelPhoneFocused = (model != null) ? model.phoneFocused : null;
                updateLiveDataRegistration(1, modelPhoneFocused);


                // read model.phoneFocused.getValue()
                modelPhoneFocusedValue = modelPhoneFocused != null ? modelPhoneFocused.getValue() : null;
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // read android.databinding.ViewDataBinding.safeUnbox(!TextUtils.isEmpty(model.phone.getValue()) ? model.phoneFocused.getValue() : false)
                modelPhoneFocusedBoolean = android.databinding.ViewDataBinding.safeUnbox(phoneTextNotEmpty ? modelPhoneFocusedValue : java.lang.Boolean.FALSE);
                // safeUnbox turns a null Boolean into false. Examples: text "abc" with focus true
                // gives VISIBLE; text "abc" with focus null gives GONE; empty text gives FALSE and
                // so GONE.
                if((dirtyFlags & 0xfL) != 0) {
                        if(modelPhoneFocusedBoolean) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }


                // read android.databinding.ViewDataBinding.safeUnbox(!TextUtils.isEmpty(model.phone.getValue()) ? model.phoneFocused.getValue() : false) ? View.VISIBLE : View.GONE
                clearPhoneVisibility = ((modelPhoneFocusedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The icon's visibility depends on both LiveData values and the model, so its mask covers
        // every input bit.
        if ((dirtyFlags & 0xfL) != 0) {

            this.clearPhone.setVisibility(clearPhoneVisibility);
        }
        // 0xd is phone, model or full refresh; a phoneFocused change alone leaves the button and
        // the text as they are.
        if ((dirtyFlags & 0xdL) != 0) {

            this.getCode.setEnabled(phoneTextNotEmpty);
            // TextViewBindingAdapter.setText skips text equal to what the EditText already shows,
            // so a value the inverse listener just wrote back does not re-set the field or loop.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, phoneText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Because bit 0x8 is set only by invalidateAll, the inverse listener is attached in
            // the pass after that call rather than on every rebind.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
    }

    @NonNull
    public static FragmentForgetPassword1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentForgetPassword1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it when attachToRoot is true,
        // and returns this binding type.
        return DataBindingUtil.<FragmentForgetPassword1Binding>inflate(inflater, R.layout.fragment_forget_password1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentForgetPassword1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentForgetPassword1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_forget_password1, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentForgetPassword1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentForgetPassword1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/fragment_forget_password1_0; a view from any other
        // layout fails here rather than at a cast in the constructor.
        if (!"layout/fragment_forget_password1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentForgetPassword1Binding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.phone
        flag 1 (0x2L): model.phoneFocused
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): !TextUtils.isEmpty(model.phone.getValue()) ? model.phoneFocused.getValue() : false
        flag 5 (0x20L): !TextUtils.isEmpty(model.phone.getValue()) ? model.phoneFocused.getValue() : false
        flag 6 (0x40L): android.databinding.ViewDataBinding.safeUnbox(!TextUtils.isEmpty(model.phone.getValue()) ? model.phoneFocused.getValue() : false) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): android.databinding.ViewDataBinding.safeUnbox(!TextUtils.isEmpty(model.phone.getValue()) ? model.phoneFocused.getValue() : false) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
