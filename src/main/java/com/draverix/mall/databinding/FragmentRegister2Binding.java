/*
 * Connects the second registration screen's layout to a RegisterViewModel: code and password
 * LiveData are bound two-way to the code and password EditTexts, and showPassword drives whether
 * passwordSwitch is checked. From those values plus codeFocused and passwordFocused it derives
 * whether clearCode and clearPassword are visible and whether next is enabled, which needs both
 * code and password non-empty. Five observed LiveData slots feed onFieldChange, which sets one
 * dirty bit per source; setModel and invalidateAll set bits too. executeBindings reads only the
 * sources whose bits, or branch bits derived from them, require it, then updates the matching
 * views.
 */
package com.draverix.mall.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.draverix.mall.R;
import com.draverix.mall.user.register.RegisterViewModel;

public class FragmentRegister2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only send_code is found by resource id, at slot 7 of the mapBindings array; it has no bound
     * expression here, so its tag is not cleared.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.send_code, 7);
    }

    // views
    @NonNull
    public final android.widget.ImageView clearCode;

    @NonNull
    public final android.widget.ImageView clearPassword;

    @NonNull
    public final android.widget.EditText code;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    public final android.widget.TextView next;

    @NonNull
    public final android.widget.EditText password;

    @NonNull
    public final android.widget.ToggleButton passwordSwitch;

    @NonNull
    public final android.widget.TextView sendCode;
    // variables
    @Nullable
    private RegisterViewModel mModel;
    /**
     * Runs after each edit of the code EditText through the watcher attached in executeBindings,
     * copying its text into model.code; a missing model or a null code LiveData makes it a no-op.
     * The setValue reaches onChangeModelCode and triggers a rebind of the code-dependent views.
     */
    private InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.code.getValue()

            java.lang.String codeTextString = TextViewBindingAdapter.getTextString(code);
            // Inverse of model.code.setValue(codeTextString)
            boolean modelJavaLangObjectNull = false;

            boolean modelLiveData15 = false;
            com.draverix.mall.user.register.RegisterViewModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                MutableLiveData<String> modelCode = model.code;

                modelLiveData15 = (((modelCode) != (null)) ? (1) : (0)) != 0;
                if (modelLiveData15) {

                    modelCode.setValue((codeTextString));
                }
            }
        }
    };
    /**
     * Same path as the code listener, for the password EditText and model.password; the rebind it
     * causes refreshes clearPassword and next.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password.getValue()

            java.lang.String passwordTextString = TextViewBindingAdapter.getTextString(password);
            // Inverse of model.password.setValue(passwordTextString)
            boolean modelJavaLangObjectNull = false;

            boolean modelLiveData15 = false;
            com.draverix.mall.user.register.RegisterViewModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                MutableLiveData<String> modelPassword = model.password;

                modelLiveData15 = (((modelPassword) != (null)) ? (1) : (0)) != 0;
                if (modelLiveData15) {

                    modelPassword.setValue((passwordTextString));
                }
            }
        }
    };

    /**
     * Dirty bits: 0x1 passwordFocused, 0x2 password, 0x4 showPassword, 0x8 codeFocused and 0x10
     * code, each equal to 1 shifted by its slot number; 0x20 means a new model and 0x40 a full
     * invalidation. executeBindings ORs higher branch bits into its local copy only, never into
     * this field.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegister2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observed-field slots, 0 to 4, as used by onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 5);

        // Eight views at indices 0 to 7: sendCode comes from the id table, the rest from their
        // binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.clearCode = (android.widget.ImageView) bindings[2];
        this.clearCode.setTag(null);

        this.clearPassword = (android.widget.ImageView) bindings[5];
        this.clearPassword.setTag(null);

        this.code = (android.widget.EditText) bindings[1];
        this.code.setTag(null);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.next = (android.widget.TextView) bindings[6];
        this.next.setTag(null);

        this.password = (android.widget.EditText) bindings[3];
        this.password.setTag(null);

        this.passwordSwitch = (android.widget.ToggleButton) bindings[4];
        this.passwordSwitch.setTag(null);

        this.sendCode = (android.widget.TextView) bindings[7];

        setRootTag(root);
        // The first full bind sets bit 0x40, which every view mask in executeBindings contains,
        // and also attaches both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
        // Id 5 is the only id accepted and is cast to RegisterViewModel for setModel; any other id
        // returns false and changes nothing.
        if (5 == variableId) {
            setModel((RegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable RegisterViewModel Model) {

        this.mModel = Model;
        synchronized (this) {
            // Bit 0x20 is in every view mask, so a new model makes the next pass reread the
            // LiveData fields its values call for and move each observer to the new model's
            // instances.
            mDirtyFlags |= 0x20L;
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
                return onChangeModelPasswordFocused((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeModelPassword((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeModelShowPassword((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeModelCodeFocused((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeModelCode((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }


    private boolean onChangeModelPasswordFocused(MutableLiveData<Boolean> ModelPasswordFocused, int fieldId) {
        // Field id 0 means the LiveData's whole value changed; the four handlers below follow the
        // same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPassword(MutableLiveData<String> ModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelShowPassword(MutableLiveData<Boolean> ModelShowPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCodeFocused(MutableLiveData<Boolean> ModelCodeFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCode(MutableLiveData<String> ModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock so changes that arrive mid-pass schedule
        // another pass. The first stage reads the directly affected LiveData and records branch
        // bits such as 0x40000, 0x200 and 0x10000 in the local copy; later stages read the values
        // only those branches need and write the views whose masks match.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        RegisterViewModel registerViewModel = mModel;
        MutableLiveData<String> registerViewModelPassword = null;
        String registerViewModelPasswordValue = null;
        String registerViewModelCodeValue = null;
        boolean registerViewModelShowPasswordValue = false;
        boolean registerViewModelCodeIsEmpty = false;
        boolean registerViewModelPasswordIsEmpty = false;
        boolean registerViewModelPasswordNotEmpty = false;
        boolean registerViewModelCodeNotEmpty = false;
        Boolean registerViewModelPasswordFocusedValue = null;
        Boolean registerViewModelCodeFocusedValue = null;
        int registerViewModelPasswordClearVisibility = 0;
        int registerViewModelCodeClearVisibility = 0;
        // Defaults to true and is cleared whenever code or password is empty.
        boolean registerViewModelInputComplete = true;

        // 0x7f covers all seven source bits; nothing is computed when none is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x63 means password, passwordFocused, model or full rebind, which is everything
            // clearPassword depends on.
            if ((dirtyFlags & 0x63L) != 0) {

                if (registerViewModel != null) {
                    // read registerViewModel.password
                    registerViewModelPassword = registerViewModel.password;
                }
                updateLiveDataRegistration(1, registerViewModelPassword);

                if (registerViewModelPassword != null) {
                    // read registerViewModel.password.getValue()
                    registerViewModelPasswordValue = registerViewModelPassword.getValue();
                }

                registerViewModelPasswordIsEmpty = TextUtils.isEmpty(registerViewModelPasswordValue);
                registerViewModelPasswordNotEmpty = !registerViewModelPasswordIsEmpty;
                // A non-empty password sets 0x40000 so passwordFocused is read below; an empty
                // password never shows the clear button, so its focus value is not needed.
                if (registerViewModelPasswordNotEmpty) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // 0x64 means showPassword, model or full rebind; safeUnbox turns a null Boolean or
            // missing LiveData into false, leaving the switch unchecked.
            if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData<Boolean> registerViewModelShowPassword = null;

                if (registerViewModel != null) {
                    // read registerViewModel.showPassword
                    registerViewModelShowPassword = registerViewModel.showPassword;
                }
                updateLiveDataRegistration(2, registerViewModelShowPassword);

                registerViewModelShowPasswordValue = ViewDataBinding.safeUnbox(registerViewModelShowPassword != null ? registerViewModelShowPassword.getValue() : null);
            }
            // 0x7a means code, codeFocused, password, model or full rebind; password's bit is
            // included because next depends on the code's emptiness as well as the password's.
            if ((dirtyFlags & 0x7aL) != 0) {
                MutableLiveData<String> registerViewModelCode = null;

                if (registerViewModel != null) {
                    // read registerViewModel.code
                    registerViewModelCode = registerViewModel.code;
                }
                updateLiveDataRegistration(4, registerViewModelCode);

                if (registerViewModelCode != null) {
                    // read registerViewModel.code.getValue()
                    registerViewModelCodeValue = registerViewModelCode.getValue();
                }

                registerViewModelCodeIsEmpty = TextUtils.isEmpty(registerViewModelCodeValue);
                // The 0x72 paths feed next: a non-empty code sets 0x200, so the password is read
                // later even when this pass skipped the password block.
                if ((dirtyFlags & 0x72L) != 0) {
                    if (registerViewModelCodeIsEmpty) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // The 0x78 paths feed clearCode: a non-empty code sets 0x10000 so codeFocused is
                // read, while an empty code never shows the button.
                if ((dirtyFlags & 0x78L) != 0) {
                    registerViewModelCodeNotEmpty = !registerViewModelCodeIsEmpty;
                    if (registerViewModelCodeNotEmpty) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
        }

        // passwordFocused is read, and registered in slot 0, only when the password is non-empty,
        // since its value matters only for clearPassword.
        if ((dirtyFlags & 0x40000L) != 0) {
            MutableLiveData<Boolean> registerViewModelPasswordFocused = null;

            if (registerViewModel != null) {
                // read registerViewModel.passwordFocused
                registerViewModelPasswordFocused = registerViewModel.passwordFocused;
            }
            updateLiveDataRegistration(0, registerViewModelPasswordFocused);

            if (registerViewModelPasswordFocused != null) {
                // read registerViewModel.passwordFocused.getValue()
                registerViewModelPasswordFocusedValue = registerViewModelPasswordFocused.getValue();
            }
        }
        // the code is filled in, so the password state decides whether "next" is enabled
        if ((dirtyFlags & 0x200L) != 0) {
            // Example: only the code changed to "12" while the password is "": the 0x63 block did
            // not run, so passwordIsEmpty was still false; this reread makes it true and next
            // stays disabled.
            if (registerViewModel != null) {
                // read registerViewModel.password
                registerViewModelPassword = registerViewModel.password;
            }
            updateLiveDataRegistration(1, registerViewModelPassword);

            if (registerViewModelPassword != null) {
                // read registerViewModel.password.getValue()
                registerViewModelPasswordValue = registerViewModelPassword.getValue();
            }
            registerViewModelPasswordIsEmpty = TextUtils.isEmpty(registerViewModelPasswordValue);
        }
        // codeFocused is read and registered in slot 3 only for a non-empty code.
        if ((dirtyFlags & 0x10000L) != 0) {
            MutableLiveData<Boolean> registerViewModelCodeFocused = null;

            if (registerViewModel != null) {
                // read registerViewModel.codeFocused
                registerViewModelCodeFocused = registerViewModel.codeFocused;
            }
            updateLiveDataRegistration(3, registerViewModelCodeFocused);

            if (registerViewModelCodeFocused != null) {
                // read registerViewModel.codeFocused.getValue()
                registerViewModelCodeFocusedValue = registerViewModelCodeFocused.getValue();
            }
        }
        // Example: code "12" and password "ab" give anyEmpty false, so next is enabled; either
        // field empty leaves it disabled. Outside the 0x72 paths next is not written, so the false
        // set in the else branch never reaches a view.
        if ((dirtyFlags & 0x72L) != 0) {
            boolean registerViewModelAnyEmpty = registerViewModelCodeIsEmpty || registerViewModelPasswordIsEmpty;
            if (registerViewModelAnyEmpty) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
            if (registerViewModelAnyEmpty) {
                registerViewModelInputComplete = false;
            }
        } else {
            registerViewModelInputComplete = false;
        }
        if ((dirtyFlags & 0x78L) != 0) {
            // Shown only when the code is non-empty and codeFocused holds true; a null focus value
            // unboxes to false. Example: "12" with focus true gives VISIBLE, and with focus false
            // or null gives GONE.
            boolean registerViewModelCodeClearShown = registerViewModelCodeNotEmpty ? ViewDataBinding.safeUnbox(registerViewModelCodeFocusedValue) : false;
            if (registerViewModelCodeClearShown) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            registerViewModelCodeClearVisibility = registerViewModelCodeClearShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // Same rule for the password clear button; its visibility starts at 0 (VISIBLE) and
            // only becomes GONE here, so a non-empty, focused password leaves it visible.
            boolean registerViewModelPasswordClearShown = registerViewModelPasswordNotEmpty ? ViewDataBinding.safeUnbox(registerViewModelPasswordFocusedValue) : false;
            if (registerViewModelPasswordClearShown) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            if (!registerViewModelPasswordClearShown) {
                registerViewModelPasswordClearVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x78L) != 0) {
            this.clearCode.setVisibility(registerViewModelCodeClearVisibility);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            this.clearPassword.setVisibility(registerViewModelPasswordClearVisibility);
        }
        // 0x70 means code, model or full rebind; a codeFocused change alone does not rewrite the
        // code text.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.code, registerViewModelCodeValue);
        }
        // Watchers are attached only on a full invalidation such as the constructor's first pass,
        // not on each text change.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.code, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, codeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.password, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            this.next.setEnabled(registerViewModelInputComplete);
        }
        // 0x62 means password, model or full rebind; focus and code changes leave the password
        // text untouched.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.password, registerViewModelPasswordValue);
        }
        // Follows showPassword only; what the checked state does to the password field is not
        // decided by this binding.
        if ((dirtyFlags & 0x64L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.passwordSwitch, registerViewModelShowPasswordValue);
        }
    }

    @NonNull
    public static FragmentRegister2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegister2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentRegister2Binding)android.databinding.DataBindingUtil.<FragmentRegister2Binding>inflate(inflater, com.draverix.mall.R.layout.fragment_register2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRegister2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegister2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.draverix.mall.R.layout.fragment_register2, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRegister2Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegister2Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_register2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRegister2Binding(bindingComponent, view);
    }
}
