/*
 * Binds a password-reset form (an SMS code field, two password fields with show/hide toggles and
 * clear icons, and a finish button) to a PasswordViewModel's LiveData fields in both directions.
 * Model changes arrive through onFieldChange, which sets one bit per LiveData in mDirtyFlags.
 * requestRebind later runs executeBindings, which snapshots and clears those bits and updates only
 * the views whose inputs changed. User typing flows back through three InverseBindingListeners
 * that write each EditText's text into the matching LiveData. Each clear icon's visibility and the
 * finish button's enabled state are derived from the field texts and focus flags. Instances come
 * from the static inflate and bind factories, whose constructor maps the views and requests the
 * first full bind.
 */
package com.draverix.mall.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.draverix.mall.R;
import com.draverix.mall.user.password.PasswordViewModel;

/**
 * Dirty bits 0x1 to 0x80 mark the eight LiveData fields (password1Focused, password1,
 * smsCodeFocused, showPassword1, showPassword2, password2, password2Focused, smsCode), 0x100 marks
 * a new model and 0x200 marks invalidateAll; higher bits exist only inside executeBindings.
 */
public class FragmentForgetPassword2Binding extends ViewDataBinding {
    /**
     * Null because the layout includes no nested layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only send_code is located by id, at slot 10 of the bindings array; the other ten views are
     * found by their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.send_code, 10);
    }
    // views
    @NonNull
    public final ImageView clearCode;
    @NonNull
    public final ImageView clearPassword1;
    @NonNull
    public final ImageView clearPassword2;
    @NonNull
    public final EditText code;
    @NonNull
    public final Button finish;
    /**
     * Root LinearLayout at slot 0, kept so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private PasswordViewModel mModel;
    /**
     * Two-way path for the code field: when the user edits the text, the current string is pushed
     * into model.smsCode. If either the model or its smsCode LiveData is null, the edit is dropped
     * and the view keeps text the model does not hold.
     */
    private InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.smsCode.getValue()
            String modelSmsCodeGetValue = TextViewBindingAdapter.getTextString(code);
            // model.smsCode != null
            boolean modelSmsCodeJavaLangObjectNull = false;
            // model
            PasswordViewModel model = mModel;
            // model.smsCode
            MutableLiveData<String> modelSmsCode1 = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelSmsCode1 = model.smsCode;

                modelSmsCodeJavaLangObjectNull = (modelSmsCode1) != (null);
                if (modelSmsCodeJavaLangObjectNull) {

                    // Setting the LiveData notifies the registration at slot 7, which sets bit
                    // 0x80 and schedules a rebind that writes the same text back to the field.
                    modelSmsCode1.setValue(((String) (modelSmsCodeGetValue)));
                }
            }
        }
    };
    /**
     * Same two-way path as for the code field, but pushing password1's text into model.password1;
     * a null model or LiveData drops the edit.
     */
    private InverseBindingListener password1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password1.getValue()
            String modelPassword1GetValue = TextViewBindingAdapter.getTextString(password1);
            // model.password1 != null
            boolean modelPassword1JavaLangObjectNull = false;
            // model
            PasswordViewModel model = mModel;
            // model.password1
            MutableLiveData<String> modelPassword11 = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelPassword11 = model.password1;

                modelPassword1JavaLangObjectNull = (modelPassword11) != (null);
                if (modelPassword1JavaLangObjectNull) {

                    modelPassword11.setValue(((String) (modelPassword1GetValue)));
                }
            }
        }
    };
    /**
     * Same two-way path for password2, writing into model.password2; a null model or LiveData
     * drops the edit.
     */
    private InverseBindingListener password2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password2.getValue()
            String modelPassword2GetValue = TextViewBindingAdapter.getTextString(password2);
            // model.password2 != null
            boolean modelPassword2JavaLangObjectNull = false;
            // model
            PasswordViewModel model = mModel;
            // model.password2
            MutableLiveData<String> modelPassword21 = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelPassword21 = model.password2;

                modelPassword2JavaLangObjectNull = (modelPassword21) != (null);
                if (modelPassword2JavaLangObjectNull) {

                    modelPassword21.setValue(((String) (modelPassword2GetValue)));
                }
            }
        }
    };
    @NonNull
    public final EditText password1;
    @NonNull
    public final ToggleButton password1Switch;
    @NonNull
    public final EditText password2;
    @NonNull
    public final ToggleButton password2Switch;
    @NonNull
    public final TextView sendCode;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentForgetPassword2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of LiveData observer slots; slots 0 to 7 are the ids used by
        // updateLiveDataRegistration and the onFieldChange switch.
        super(bindingComponent, root, 8);
        // The 11 is the number of views tracked, filling bindings[0] to bindings[10] from layout
        // tags and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.clearCode = (ImageView) bindings[2];
        // Clearing the layout tag on each bound view removes the marker mapBindings used to find
        // it; sendCode, found by id, keeps its tag.
        this.clearCode.setTag(null);
        this.clearPassword1 = (ImageView) bindings[5];
        this.clearPassword1.setTag(null);
        this.clearPassword2 = (ImageView) bindings[8];
        this.clearPassword2.setTag(null);
        this.code = (EditText) bindings[1];
        this.code.setTag(null);
        this.finish = (Button) bindings[9];
        this.finish.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password1 = (EditText) bindings[3];
        this.password1.setTag(null);
        this.password1Switch = (ToggleButton) bindings[4];
        this.password1Switch.setTag(null);
        this.password2 = (EditText) bindings[6];
        this.password2.setTag(null);
        this.password2Switch = (ToggleButton) bindings[7];
        this.password2Switch.setTag(null);
        this.sendCode = (TextView) bindings[10];
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Sets the all bit and schedules the first executeBindings, which also attaches the text
        // watchers.
        invalidateAll();
    }

    /**
     * 0x200 is included in every mask executeBindings tests, so the next pass recomputes and
     * rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning a model change or invalidation has not yet been
     * applied by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is accepted and routed to setModel; any other id returns false so the
     * caller knows the layout has no such variable, and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is part of every model-reading mask, so the next pass re-reads and re-registers
     * all eight LiveData fields from the new model; a null model leaves texts null and every flag
     * false.
     */
    public void setModel(@Nullable PasswordViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that variable 5 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public PasswordViewModel getModel() {
        return mModel;
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot given to
     * updateLiveDataRegistration. Returning true marks the binding dirty and leads to a rebind,
     * while an unknown slot returns false and nothing is redrawn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPassword1Focused((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelPassword1((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeModelSmsCodeFocused((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelShowPassword1((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeModelShowPassword2((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeModelPassword2((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeModelPassword2Focused((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeModelSmsCode((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler only reacts to fieldId 0, which reports the whole value changing; it ORs in its
     * own dirty bit under the lock and returns true, while other field ids return false and set
     * nothing.
     */
    private boolean onChangeModelPassword1Focused(MutableLiveData<Boolean> ModelPassword1Focused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPassword1(MutableLiveData<String> ModelPassword1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSmsCodeFocused(MutableLiveData<Boolean> ModelSmsCodeFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowPassword1(MutableLiveData<Boolean> ModelShowPassword1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowPassword2(MutableLiveData<Boolean> ModelShowPassword2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPassword2(MutableLiveData<String> ModelPassword2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPassword2Focused(MutableLiveData<Boolean> ModelPassword2Focused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSmsCode(MutableLiveData<String> ModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views in one pass. Bits above 0x200 are set only on the local
     * copy to record which branch a conditional took, so later blocks read a LiveData only when
     * its value can affect the result.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a LiveData change arriving mid-pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PasswordViewModel model = mModel;
        MutableLiveData<String> modelPassword1 = null;
        String modelPassword1GetValue = null;
        String modelSmsCodeGetValue = null;
        MutableLiveData<String> modelPassword2 = null;
        String modelPassword2GetValue = null;
        boolean modelShowPassword1GetValue = false;
        boolean modelShowPassword2GetValue = false;
        boolean smsCodeNotEmpty = false;
        boolean password1NotEmpty = false;
        boolean password2NotEmpty = false;

        // 0x3ff covers all ten stored bits; with none set the whole read phase is skipped and only
        // the view writes below run, each guarded by its own mask.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x303 is password1, password1Focused, model or all. Example: typing into password1
            // sets 0x2, so this block re-reads the text while 0x308 and 0x310 stay false and the
            // toggles are left alone.
            if ((dirtyFlags & 0x303L) != 0) {

                    if (model != null) {
                        // read model.password1
                        modelPassword1 = model.password1;
                    }
                    // Re-registers slot 1 on the current LiveData, or unregisters it when the
                    // model or field is null, so a replaced model's old LiveData no longer
                    // triggers rebinds.
                    updateLiveDataRegistration(1, modelPassword1);

                    if (modelPassword1 != null) {
                        // read model.password1.getValue()
                        modelPassword1GetValue = modelPassword1.getValue();
                    }

                    // read !TextUtils.isEmpty(model.password1.getValue())
                    password1NotEmpty = !TextUtils.isEmpty(modelPassword1GetValue);
                // Bit 0x800 means password1 has text and its focus value must be read below; 0x400
                // records the empty branch, where focus does not matter.
                if((dirtyFlags & 0x303L) != 0) {
                    if(password1NotEmpty) {
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Toggle state is rebound when showPassword1, the model or the all bit changes;
            // safeUnbox turns a null Boolean into false, leaving the toggle unchecked.
            if ((dirtyFlags & 0x308L) != 0) {
                    MutableLiveData<Boolean> modelShowPassword1 = null;

                    if (model != null) {
                        // read model.showPassword1
                        modelShowPassword1 = model.showPassword1;
                    }
                    updateLiveDataRegistration(3, modelShowPassword1);

                    // read safeUnbox(model.showPassword1.getValue())
                    modelShowPassword1GetValue = ViewDataBinding.safeUnbox(modelShowPassword1 != null ? modelShowPassword1.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    MutableLiveData<Boolean> modelShowPassword2 = null;

                    if (model != null) {
                        // read model.showPassword2
                        modelShowPassword2 = model.showPassword2;
                    }
                    updateLiveDataRegistration(4, modelShowPassword2);

                    // read safeUnbox(model.showPassword2.getValue())
                    modelShowPassword2GetValue = ViewDataBinding.safeUnbox(modelShowPassword2 != null ? modelShowPassword2.getValue() : null);
            }
            // 0x360 is password2, password2Focused, model or all; 0x2000 below marks that
            // password2 has text and its focus must be read.
            if ((dirtyFlags & 0x360L) != 0) {

                    if (model != null) {
                        // read model.password2
                        modelPassword2 = model.password2;
                    }
                    updateLiveDataRegistration(5, modelPassword2);

                    if (modelPassword2 != null) {
                        // read model.password2.getValue()
                        modelPassword2GetValue = modelPassword2.getValue();
                    }

                    // read !TextUtils.isEmpty(model.password2.getValue())
                    password2NotEmpty = !TextUtils.isEmpty(modelPassword2GetValue);
                if((dirtyFlags & 0x360L) != 0) {
                    if(password2NotEmpty) {
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // 0x3a6 adds the password1 and password2 bits because the finish button's state
            // depends on smsCode too, so any change to the other fields re-reads smsCode.
            if ((dirtyFlags & 0x3a6L) != 0) {
                    MutableLiveData<String> modelSmsCode = null;

                    if (model != null) {
                        // read model.smsCode
                        modelSmsCode = model.smsCode;
                    }
                    updateLiveDataRegistration(7, modelSmsCode);

                    if (modelSmsCode != null) {
                        // read model.smsCode.getValue()
                        modelSmsCodeGetValue = modelSmsCode.getValue();
                    }

                    // read !TextUtils.isEmpty(model.smsCode.getValue())
                    smsCodeNotEmpty = !TextUtils.isEmpty(modelSmsCodeGetValue);
                // 0x20000 is set when the code has text and its text or focus changed, so
                // smsCodeFocused is read only when the clear icon could become visible.
                if((dirtyFlags & 0x384L) != 0) {
                    if(smsCodeNotEmpty) {
                            dirtyFlags |= 0x20000L;
                    } else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // 0x200000 is set when the code is non-empty and an input of the finish button
                // changed; it triggers reading password1 for the second half of the condition.
                if((dirtyFlags & 0x3a2L) != 0) {
                    if(smsCodeNotEmpty) {
                            dirtyFlags |= 0x200000L;
                    } else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
        }
        // Needed when only smsCode or password2 changed: password1 was not read in the 0x303
        // block, yet the finish condition needs its emptiness.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (model != null) {
                    // read model.password1
                    modelPassword1 = model.password1;
                }
                updateLiveDataRegistration(1, modelPassword1);

                if (modelPassword1 != null) {
                    // read model.password1.getValue()
                    modelPassword1GetValue = modelPassword1.getValue();
                }

                // read !TextUtils.isEmpty(model.password1.getValue())
                password1NotEmpty = !TextUtils.isEmpty(modelPassword1GetValue);
            if((dirtyFlags & 0x303L) != 0) {
                if(password1NotEmpty) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        Boolean modelSmsCodeFocusedGetValue = null;
        // smsCodeFocused is read and registered at slot 2 only when the code has text; otherwise
        // the value stays null and the clear icon is hidden.
        if ((dirtyFlags & 0x20000L) != 0) {
                MutableLiveData<Boolean> modelSmsCodeFocused = null;

                if (model != null) {
                    // read model.smsCodeFocused
                    modelSmsCodeFocused = model.smsCodeFocused;
                }
                updateLiveDataRegistration(2, modelSmsCodeFocused);

                if (modelSmsCodeFocused != null) {
                    // read model.smsCodeFocused.getValue()
                    modelSmsCodeFocusedGetValue = modelSmsCodeFocused.getValue();
                }
        }
        int clearCodeVisibility = 0;
        if ((dirtyFlags & 0x384L) != 0) {

                // read safeUnbox(!TextUtils.isEmpty(model.smsCode.getValue()) ? model.smsCodeFocused.getValue() : false)
                boolean clearCodeShouldBeVisible = ViewDataBinding.safeUnbox(smsCodeNotEmpty ? modelSmsCodeFocusedGetValue : false);
            if((dirtyFlags & 0x384L) != 0) {
                if(clearCodeShouldBeVisible) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }

                clearCodeVisibility = ((clearCodeShouldBeVisible) ? (View.VISIBLE) : (View.GONE));
        }
        boolean smsCodeAndPassword1NotEmpty = false;
        // Short-circuit AND of code and password1 emptiness. 0x80000 records the true branch,
        // which is the only case where password2 must be read to decide the finish button.
        if ((dirtyFlags & 0x3a2L) != 0) {

                // read !TextUtils.isEmpty(model.smsCode.getValue()) && !TextUtils.isEmpty(model.password1.getValue())
            if (smsCodeNotEmpty) {
                smsCodeAndPassword1NotEmpty = password1NotEmpty;
            }
            else {
                smsCodeAndPassword1NotEmpty = false;
            }
            if((dirtyFlags & 0x3a2L) != 0) {
                if(smsCodeAndPassword1NotEmpty) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        Boolean modelPassword1FocusedGetValue = null;
        // Focus for password1 is read and registered at slot 0 only when password1 has text (bit
        // 0x800); an empty field hides the clear icon regardless of focus.
        if ((dirtyFlags & 0x800L) != 0) {
                MutableLiveData<Boolean> modelPassword1Focused = null;

                if (model != null) {
                    // read model.password1Focused
                    modelPassword1Focused = model.password1Focused;
                }
                updateLiveDataRegistration(0, modelPassword1Focused);

                if (modelPassword1Focused != null) {
                    // read model.password1Focused.getValue()
                    modelPassword1FocusedGetValue = modelPassword1Focused.getValue();
                }
        }
        // Reached when code and password1 are both filled but password2 was not re-read above,
        // because only smsCode or password1 changed.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (model != null) {
                    // read model.password2
                    modelPassword2 = model.password2;
                }
                updateLiveDataRegistration(5, modelPassword2);

                if (modelPassword2 != null) {
                    // read model.password2.getValue()
                    modelPassword2GetValue = modelPassword2.getValue();
                }

                // read !TextUtils.isEmpty(model.password2.getValue())
                password2NotEmpty = !TextUtils.isEmpty(modelPassword2GetValue);
            if((dirtyFlags & 0x360L) != 0) {
                if(password2NotEmpty) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        int clearPassword1Visibility = 0;
        if ((dirtyFlags & 0x303L) != 0) {

                // read safeUnbox(!TextUtils.isEmpty(model.password1.getValue()) ? model.password1Focused.getValue() : false)
                boolean clearPassword1ShouldBeVisible = ViewDataBinding.safeUnbox(password1NotEmpty ? modelPassword1FocusedGetValue : false);
            if((dirtyFlags & 0x303L) != 0) {
                if(clearPassword1ShouldBeVisible) {
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                clearPassword1Visibility = ((clearPassword1ShouldBeVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // finish is enabled only when the code and both passwords are filled in
        boolean finishEnabled = ((dirtyFlags & 0x3a2L) != 0 && smsCodeAndPassword1NotEmpty) ? password2NotEmpty : false;
        Boolean modelPassword2FocusedGetValue = null;
        // Focus for password2 is read and registered at slot 6 only when password2 has text,
        // marked by bit 0x2000.
        if ((dirtyFlags & 0x2000L) != 0) {
                MutableLiveData<Boolean> modelPassword2Focused = null;

                if (model != null) {
                    // read model.password2Focused
                    modelPassword2Focused = model.password2Focused;
                }
                updateLiveDataRegistration(6, modelPassword2Focused);

                if (modelPassword2Focused != null) {
                    // read model.password2Focused.getValue()
                    modelPassword2FocusedGetValue = modelPassword2Focused.getValue();
                }
        }
        int clearPassword2Visibility = 0;
        if ((dirtyFlags & 0x360L) != 0) {

                // read safeUnbox(!TextUtils.isEmpty(model.password2.getValue()) ? model.password2Focused.getValue() : false)
                boolean clearPassword2ShouldBeVisible = ViewDataBinding.safeUnbox(password2NotEmpty ? modelPassword2FocusedGetValue : false);
            if((dirtyFlags & 0x360L) != 0) {
                if(clearPassword2ShouldBeVisible) {
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
            }

                clearPassword2Visibility = ((clearPassword2ShouldBeVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x384L) != 0) {
            // Visibility is written only when smsCode, smsCodeFocused, the model or the all bit
            // changed, so unrelated edits leave the icon untouched.
            this.clearCode.setVisibility(clearCodeVisibility);
        }
        if ((dirtyFlags & 0x303L) != 0) {
            this.clearPassword1.setVisibility(clearPassword1Visibility);
        }
        if ((dirtyFlags & 0x360L) != 0) {
            this.clearPassword2.setVisibility(clearPassword2Visibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Written only for smsCode, model or all changes, so editing a password never rewrites
            // the code field's text.
            TextViewBindingAdapter.setText(this.code, modelSmsCodeGetValue);
        }
        // 0x200 is set only by invalidateAll, so the watchers are attached on the first bind, not
        // on each model change.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.code, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, codeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.password1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, password1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.password2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, password2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3a2L) != 0) {
            // 0x3a2 is exactly the set of inputs to finishEnabled: smsCode, password1, password2,
            // the model and the all bit.
            this.finish.setEnabled(finishEnabled);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.password1, modelPassword1GetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Pushes the model's show flag into the toggle; this direction only, as no listener
            // writes the toggle's state back to the model.
            CompoundButtonBindingAdapter.setChecked(this.password1Switch, modelShowPassword1GetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.password2, modelPassword2GetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.password2Switch, modelShowPassword2GetValue);
        }
    }

    @NonNull
    public static FragmentForgetPassword2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentForgetPassword2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_forget_password2 and builds this binding for the
        // layout's root view.
        return DataBindingUtil.<FragmentForgetPassword2Binding>inflate(inflater, R.layout.fragment_forget_password2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentForgetPassword2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentForgetPassword2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot()
        // to a view hierarchy.
        return bind(inflater.inflate(R.layout.fragment_forget_password2, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentForgetPassword2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentForgetPassword2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag; any other view, or a view with no tag, fails here
        // with a RuntimeException naming the tag found.
        if (!"layout/fragment_forget_password2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentForgetPassword2Binding(bindingComponent, view);
    }
}
