/*
 * Binds the modify-password screen to a ModifyPasswordViewModel. Three CleanableEditText fields
 * stay in two-way sync with the model's oldPassword, newPassword1 and newPassword2 LiveData
 * strings, and the finish button's enabled state follows the model's canFinish value. Each source
 * sets its own bit in mDirtyFlags: setModel, the LiveData change callbacks and invalidateAll all
 * do this. executeBindings later takes and clears the mask under the object lock and refreshes
 * only the views whose bits are set. Text typed by the user flows back the other way through the
 * three InverseBindingListener fields, which write it into the matching LiveData.
 */
package com.draverix.mall.databinding;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.draverix.mall.R;
import com.draverix.mall.user.password.modify.ModifyPasswordViewModel;
import com.draverix.mall.widget.CleanableEditText;
import com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter;

public class ActivityModifyPasswordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the two view ids that carry no binding expressions to slots 5 and 6 of the array
        // that mapBindings returns; the bound views fill slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.back, 6);
    }
    /**
     * Runs when the first new-password field's text changes and copies it into model.newPassword1.
     * If there is no model, or its LiveData is null, the edit is dropped and the model never sees
     * it.
     */
    private InverseBindingListener newPassword1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            CharSequence text = newPassword1.getText();

            ModifyPasswordViewModel model = mModel;
            if ((model != null) ? true : false) {

                MutableLiveData<String> model_newPassword1 = model.newPassword1;
                if ((model_newPassword1 != null) ? true : false) {
                    model_newPassword1.setValue((String) text);
                }
            }
        }
    };
    /**
     * Same path as the listener above, for the second new-password field and model.newPassword2.
     */
    private InverseBindingListener newPassword2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            CharSequence text = newPassword2.getText();

            ModifyPasswordViewModel model = mModel;
            if ((model != null) ? true : false) {

                MutableLiveData<String> model_newPassword2 = model.newPassword2;
                if ((model_newPassword2 != null) ? true : false) {
                    model_newPassword2.setValue((String) text);
                }
            }
        }
    };
    /**
     * Same path again, for the old-password field and model.oldPassword.
     */
    private InverseBindingListener oldPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            CharSequence text = oldPassword.getText();

            ModifyPasswordViewModel model = mModel;
            if ((model != null) ? true : false) {

                MutableLiveData<String> model_oldPassword = model.oldPassword;
                if ((model_oldPassword != null) ? true : false) {
                    model_oldPassword.setValue((String) text);
                }
            }
        }
    };
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final Button finish;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CleanableEditText newPassword1;
    @NonNull
    public final CleanableEditText newPassword2;
    @NonNull
    public final CleanableEditText oldPassword;
    @NonNull
    public final RelativeLayout titleBar;
    // variables
    @Nullable
    private ModifyPasswordViewModel mModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityModifyPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observed slots, which matches local field ids 0 to 3 used by
        // updateLiveDataRegistration in executeBindings and by onFieldChange.
        super(bindingComponent, root, 4);
        // The 7 is the total number of view slots: five bound views plus the title bar and back
        // icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[6];
        this.finish = (Button) bindings[4];
        this.finish.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPassword1 = (CleanableEditText) bindings[2];
        this.newPassword1.setTag(null);
        this.newPassword2 = (CleanableEditText) bindings[3];
        this.newPassword2.setTag(null);
        this.oldPassword = (CleanableEditText) bindings[1];
        this.oldPassword.setTag(null);
        this.titleBar = (RelativeLayout) bindings[5];
        setRootTag(root);
        // Schedules the first full bind, which fills the views and is also the only pass that
        // attaches the text watchers; without it the fields would not write back to the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x20 alone makes every mask in executeBindings
            // match (0x31, 0x32, 0x34 and 0x38 all contain it), so no other pending bit matters.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted, the same id setModel passes to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (5 == variableId) {
            setModel((ModifyPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model object itself is not observed; only its LiveData fields are, and they are
     * registered during executeBindings. Bit 0x10 makes all four read groups there run, so each
     * LiveData is fetched again from the new model and re-registered in its slot.
     */
    public void setModel(@Nullable ModifyPasswordViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public ModifyPasswordViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is oldPassword, 1 is
        // canFinish, 2 is newPassword1 and 3 is newPassword2. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModelOldPassword((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeModelCanFinish((MediatorLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeModelNewPassword1((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeModelNewPassword2((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets the bit; returning true tells the base class that a rebind is needed,
     * while other ids are ignored. The three handlers below follow the same rule with bits 0x2,
     * 0x4 and 0x8.
     */
    private boolean onChangeModelOldPassword(MutableLiveData<String> ModelOldPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCanFinish(MediatorLiveData<Boolean> ModelCanFinish, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelNewPassword1(MutableLiveData<String> ModelNewPassword1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelNewPassword2(MutableLiveData<String> ModelNewPassword2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step, so a change that arrives while the views
        // are being updated sets a fresh bit for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ModifyPasswordViewModel model = mModel;
        boolean modelCanFinishValueUnboxed = false;
        java.lang.Boolean modelCanFinishValue = null;
        java.lang.String modelNewPassword1Value = null;
        java.lang.String modelOldPasswordValue = null;
        MediatorLiveData<java.lang.Boolean> modelCanFinish = null;
        java.lang.String modelNewPassword2Value = null;
        MutableLiveData<java.lang.String> modelOldPassword = null;
        MutableLiveData<java.lang.String> modelNewPassword2 = null;
        MutableLiveData<java.lang.String> modelNewPassword1 = null;

        // Each group below uses its own source bit plus 0x10 (new model) and 0x20 (full refresh).
        // For example, a canFinish change sets only 0x2: 0x2 & 0x32 is nonzero, but 0x2 & 0x31,
        // 0x34 and 0x38 are all zero, so only the button is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.oldPassword
                        modelOldPassword = model.oldPassword;
                    }
                    // Re-registering on every pass keeps slot 0 pointed at whatever LiveData the
                    // current model holds, so later setValue calls come back through
                    // onFieldChange.
                    updateLiveDataRegistration(0, modelOldPassword);


                    if (modelOldPassword != null) {
                        // read model.oldPassword.getValue()
                        modelOldPasswordValue = modelOldPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.canFinish
                        modelCanFinish = model.canFinish;
                    }
                    updateLiveDataRegistration(1, modelCanFinish);


                    // safeUnbox below turns a null Boolean into false, so the button stays
                    // disabled while the model, canFinish or its value is null.
                    if (modelCanFinish != null) {
                        // read model.canFinish.getValue()
                        modelCanFinishValue = modelCanFinish.getValue();
                    }


                    // read safeUnbox(model.canFinish.getValue())
                    modelCanFinishValueUnboxed = ViewDataBinding.safeUnbox(modelCanFinishValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.newPassword1
                        modelNewPassword1 = model.newPassword1;
                    }
                    updateLiveDataRegistration(2, modelNewPassword1);


                    if (modelNewPassword1 != null) {
                        // read model.newPassword1.getValue()
                        modelNewPassword1Value = modelNewPassword1.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.newPassword2
                        modelNewPassword2 = model.newPassword2;
                    }
                    updateLiveDataRegistration(3, modelNewPassword2);


                    if (modelNewPassword2 != null) {
                        // read model.newPassword2.getValue()
                        modelNewPassword2Value = modelNewPassword2.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            this.finish.setEnabled(modelCanFinishValueUnboxed);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Receives a null value when the model or its newPassword1 LiveData is missing.
            CleanableEditTextBindingAdapter.setText(this.newPassword1, modelNewPassword1Value);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watchers depend only on bit 0x20, so they are attached after construction or
            // invalidateAll, not on every text change.
            CleanableEditTextBindingAdapter.setTextWatcher(this.newPassword1, newPassword1androidTextAttrChanged);
            CleanableEditTextBindingAdapter.setTextWatcher(this.newPassword2, newPassword2androidTextAttrChanged);
            CleanableEditTextBindingAdapter.setTextWatcher(this.oldPassword, oldPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            CleanableEditTextBindingAdapter.setText(this.newPassword2, modelNewPassword2Value);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            CleanableEditTextBindingAdapter.setText(this.oldPassword, modelOldPasswordValue);
        }
    }
    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no component given, the overloads above fall back to DataBindingUtil's default
     * component.
     */
    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityModifyPasswordBinding>inflate(inflater, R.layout.activity_modify_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent and without attaching it, then binds it through the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.activity_modify_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityModifyPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws a
        // RuntimeException before any child is cast.
        if (!"layout/activity_modify_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPasswordBinding(bindingComponent, view);
    }
}
/* flag mapping
    flag 0 (0x1L): model.oldPassword
    flag 1 (0x2L): model.canFinish
    flag 2 (0x4L): model.newPassword1
    flag 3 (0x8L): model.newPassword2
    flag 4 (0x10L): model
    flag 5 (0x20L): null
flag mapping end*/
