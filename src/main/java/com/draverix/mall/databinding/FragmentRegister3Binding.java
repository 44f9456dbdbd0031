/*
 * Keeps a form with a personal and a company section in sync with a RegisterViewModel in both
 * directions. LiveData values in the model are pushed into the text fields, radio buttons, clear
 * icons, section visibility and the two submit buttons. Listeners on the fields and radio buttons
 * write user edits back into the same LiveData. Each change is recorded as a bit in mDirtyFlags by
 * setModel, invalidateAll or the onChangeModel* handlers reached through onFieldChange. The next
 * executeBindings pass snapshots and clears those bits and updates only the views whose inputs
 * changed. Both sections share model.contact and model.email, and instances come from the static
 * inflate and bind factories, which check the root view's layout tag first.
 */
package com.draverix.mall.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draverix.mall.R;
import com.draverix.mall.user.register.RegisterViewModel;

public class FragmentRegister3Binding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by android:id rather than by binding tag; each value is the view's slot in the
     * bindings array read in the constructor, e.g. invoice_type lands at index 19 and becomes
     * invoiceType.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.invoice_type, 19);
        sViewsWithIds.put(R.id.radio_group, 20);
        sViewsWithIds.put(R.id.company_type, 21);
    }

    /**
     * Company-section submit button; executeBindings enables it only when isPersonal is false and
     * contact, email and invoice title are all non-empty.
     */
    @NonNull
    public final android.widget.Button ccompleted;
    /**
     * Company-section email field; it shows and writes model.email, the same LiveData as the
     * personal email field.
     */
    @NonNull
    public final android.widget.EditText cemail;
    /**
     * Clear icon for cemail; it shares clearEmailVisibility with clearEmail, so both show or hide
     * together.
     */
    @NonNull
    public final android.widget.ImageView clearCemail;
    @NonNull
    public final android.widget.ImageView clearCname;
    @NonNull
    public final android.widget.ImageView clearEmail;
    @NonNull
    public final android.widget.ImageView clearInvoiceTitle;
    @NonNull
    public final android.widget.ImageView clearName;
    /**
     * Company-section contact field bound to model.contact, which it shares with name.
     */
    @NonNull
    public final android.widget.EditText cname;
    /**
     * Set checked when model.isPersonal is false; toggling it writes the negated state back into
     * isPersonal.
     */
    @NonNull
    public final android.widget.RadioButton company;
    /**
     * Invoice title field bound to model.invoiceTitle; its text is the last condition that gates
     * ccompleted.
     */
    @NonNull
    public final android.widget.EditText companyHeader;
    @NonNull
    public final android.widget.TextView companyType;
    @NonNull
    public final android.widget.EditText email;
    /**
     * Set checked when model.isTrade is false, and only then given the selected drawable on its
     * left.
     */
    @NonNull
    public final android.widget.RadioButton factory;
    @NonNull
    public final android.widget.TextView invoiceType;
    /**
     * VISIBLE when isPersonal is false and GONE otherwise; layoutPersonal always gets the opposite
     * visibility from the same value.
     */
    @NonNull
    public final android.widget.LinearLayout layoutCompany;
    @NonNull
    public final android.widget.LinearLayout layoutPersonal;
    /**
     * Root LinearLayout at bindings[0], the root view handed to the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.EditText name;
    /**
     * Personal-section submit button; enabled only when isPersonal is true and both contact and
     * email are non-empty.
     */
    @NonNull
    public final android.widget.Button pcompleted;
    /**
     * Set checked when model.isPersonal is true; toggling it writes its checked state straight
     * into isPersonal.
     */
    @NonNull
    public final android.widget.RadioButton personal;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    /**
     * Set checked when isTrade is true, and only then shows the selected drawable on its left.
     */
    @NonNull
    public final android.widget.RadioButton trade;
    /**
     * The bound view model; executeBindings and every listener work on a local copy, and with a
     * null model every value reads as null and every boolean as false.
     */
    @Nullable
    private RegisterViewModel mModel;
    /**
     * Text watcher for cemail, attached in executeBindings when the full-refresh bit 0x200 is set;
     * it copies the field's text into model.email, which marks bit 0x40 dirty and refreshes both
     * email fields.
     */
    private android.databinding.InverseBindingListener cemailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // text of cemail, written back to model.email
            String modelEmailGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(cemail);
            // model != null
            boolean modelJavaLangObjectNull = false;
            String androidDatabindingAdaptersTextViewBindingAdaptergetTextStringCemail = modelEmailGet;
            // model.email
            android.arch.lifecycle.MutableLiveData<java.lang.String> modelEmail = null;
            // model.email != null
            boolean modelEmailJavaLangObjectNull = false;
            // model
            com.draverix.mall.user.register.RegisterViewModel model = mModel;


            // Edits made before a model is attached, or while model.email is null, are dropped
            // rather than stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelEmail = model.email;

                modelEmailJavaLangObjectNull = (modelEmail) != (null);
                if (modelEmailJavaLangObjectNull) {




                    modelEmail.setValue(((java.lang.String) (androidDatabindingAdaptersTextViewBindingAdaptergetTextStringCemail)));
                }
            }
        }
    };
    /**
     * Text watcher for cname writing into model.contact, the same LiveData the personal name field
     * writes, so typing in either section updates both.
     */
    private android.databinding.InverseBindingListener cnameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // text of cname, written back to model.contact
            String modelContactGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(cname);
            // model != null
            boolean modelJavaLangObjectNull = false;
            String androidDatabindingAdaptersTextViewBindingAdaptergetTextStringCname = modelContactGet;
            // model.contact != null
            boolean modelContactJavaLangObjectNull = false;
            // model.contact
            android.arch.lifecycle.MutableLiveData<java.lang.String> modelContact = null;
            // model
            com.draverix.mall.user.register.RegisterViewModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelContact = model.contact;

                modelContactJavaLangObjectNull = (modelContact) != (null);
                if (modelContactJavaLangObjectNull) {




                    modelContact.setValue(((java.lang.String) (androidDatabindingAdaptersTextViewBindingAdaptergetTextStringCname)));
                }
            }
        }
    };
    /**
     * Checked-state listener for company; company stands for "not personal", so its state is
     * inverted before being stored in isPersonal.
     */
    private android.databinding.InverseBindingListener companyandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is model.isPersonal.set(!(companyJavaLangObjectNull$$companyAndroidCheckedLong))
            boolean companyJavaLangObjectNull$$companyAndroidCheckedLong = company.isChecked();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // !(companyJavaLangObjectNull$$companyAndroidCheckedLong)
            boolean companyJavaLangObjectNull$$companyAndroidCheckedLongCompanyJavaLangObjectNull = false;
            // model.isPersonal
            android.arch.lifecycle.MutableLiveData<java.lang.Boolean> modelIsPersonal = null;
            // model.isPersonal != null
            boolean modelIsPersonalJavaLangObjectNull = false;
            // model
            com.draverix.mall.user.register.RegisterViewModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                // Example: company checked (true) stores false in isPersonal, which on the next
                // rebind sets layoutPersonal GONE and layoutCompany VISIBLE.
                companyJavaLangObjectNull$$companyAndroidCheckedLongCompanyJavaLangObjectNull = !(companyJavaLangObjectNull$$companyAndroidCheckedLong);

                modelIsPersonal = model.isPersonal;

                modelIsPersonalJavaLangObjectNull = (modelIsPersonal) != (null);
                if (modelIsPersonalJavaLangObjectNull) {




                    modelIsPersonal.setValue(((boolean) (companyJavaLangObjectNull$$companyAndroidCheckedLongCompanyJavaLangObjectNull)));
                }
            }
        }
    };
    /**
     * Text watcher for the invoice title field writing into model.invoiceTitle; the resulting
     * rebind re-evaluates whether ccompleted may be enabled.
     */
    private android.databinding.InverseBindingListener companyHeaderandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // text of companyHeader, written back to model.invoiceTitle
            String modelInvoiceTitleGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(companyHeader);
            // model != null
            boolean modelJavaLangObjectNull = false;
            String androidDatabindingAdaptersTextViewBindingAdaptergetTextStringCompanyHeader = modelInvoiceTitleGet;
            // model.invoiceTitle != null
            boolean modelInvoiceTitleJavaLangObjectNull = false;
            // model.invoiceTitle
            android.arch.lifecycle.MutableLiveData<java.lang.String> modelInvoiceTitle = null;
            // model
            com.draverix.mall.user.register.RegisterViewModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelInvoiceTitle = model.invoiceTitle;

                modelInvoiceTitleJavaLangObjectNull = (modelInvoiceTitle) != (null);
                if (modelInvoiceTitleJavaLangObjectNull) {




                    modelInvoiceTitle.setValue(((java.lang.String) (androidDatabindingAdaptersTextViewBindingAdaptergetTextStringCompanyHeader)));
                }
            }
        }
    };
    /**
     * Text watcher for the personal email field; it writes the same model.email as cemail's
     * watcher.
     */
    private android.databinding.InverseBindingListener emailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // text of email, written back to model.email
            String modelEmailGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // model != null
            boolean modelJavaLangObjectNull = false;
            String androidDatabindingAdaptersTextViewBindingAdaptergetTextStringEmail = modelEmailGet;
            // model.email
            android.arch.lifecycle.MutableLiveData<java.lang.String> modelEmail = null;
            // model.email != null
            boolean modelEmailJavaLangObjectNull = false;
            // model
            com.draverix.mall.user.register.RegisterViewModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelEmail = model.email;

                modelEmailJavaLangObjectNull = (modelEmail) != (null);
                if (modelEmailJavaLangObjectNull) {




                    modelEmail.setValue(((java.lang.String) (androidDatabindingAdaptersTextViewBindingAdaptergetTextStringEmail)));
                }
            }
        }
    };
    /**
     * Checked-state listener for factory; factory stands for isTrade being false, so the checked
     * state is negated before it is stored.
     */
    private android.databinding.InverseBindingListener factoryandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is model.isTrade.set(!(factoryJavaLangObjectNull$$factoryAndroidCheckedLong))
            boolean factoryJavaLangObjectNull$$factoryAndroidCheckedLong = factory.isChecked();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // !(factoryJavaLangObjectNull$$factoryAndroidCheckedLong)
            boolean factoryJavaLangObjectNull$$factoryAndroidCheckedLongFactoryJavaLangObjectNull = false;
            // model.isTrade
            android.arch.lifecycle.MutableLiveData<java.lang.Boolean> modelIsTrade = null;
            // model.isTrade != null
            boolean modelIsTradeJavaLangObjectNull = false;
            // model
            com.draverix.mall.user.register.RegisterViewModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                // Example: factory checked (true) gives isTrade false, so the rebind checks
                // factory, unchecks trade and moves the selected drawable to factory.
                factoryJavaLangObjectNull$$factoryAndroidCheckedLongFactoryJavaLangObjectNull = !(factoryJavaLangObjectNull$$factoryAndroidCheckedLong);

                modelIsTrade = model.isTrade;

                modelIsTradeJavaLangObjectNull = (modelIsTrade) != (null);
                if (modelIsTradeJavaLangObjectNull) {




                    modelIsTrade.setValue(((boolean) (factoryJavaLangObjectNull$$factoryAndroidCheckedLongFactoryJavaLangObjectNull)));
                }
            }
        }
    };
    /**
     * Text watcher for the personal name field writing into model.contact.
     */
    private android.databinding.InverseBindingListener nameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // text of name, written back to model.contact
            String modelContactGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // model != null
            boolean modelJavaLangObjectNull = false;
            String androidDatabindingAdaptersTextViewBindingAdaptergetTextStringName = modelContactGet;
            // model.contact != null
            boolean modelContactJavaLangObjectNull = false;
            // model.contact
            android.arch.lifecycle.MutableLiveData<java.lang.String> modelContact = null;
            // model
            com.draverix.mall.user.register.RegisterViewModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelContact = model.contact;

                modelContactJavaLangObjectNull = (modelContact) != (null);
                if (modelContactJavaLangObjectNull) {




                    modelContact.setValue(((java.lang.String) (androidDatabindingAdaptersTextViewBindingAdaptergetTextStringName)));
                }
            }
        }
    };
    /**
     * Checked-state listener for personal; unlike company, its checked state is stored unchanged
     * in isPersonal.
     */
    private android.databinding.InverseBindingListener personalandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is model.isPersonal.set((personalJavaLangObjectNull$$personalAndroidCheckedLong))
            boolean personalJavaLangObjectNull$$personalAndroidCheckedLong = personal.isChecked();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // (personalJavaLangObjectNull$$personalAndroidCheckedLong)
            boolean personalJavaLangObjectNull$$personalAndroidCheckedLongPersonalJavaLangObjectNull = false;
            // model.isPersonal
            android.arch.lifecycle.MutableLiveData<java.lang.Boolean> modelIsPersonal = null;
            // model.isPersonal != null
            boolean modelIsPersonalJavaLangObjectNull = false;
            // model
            com.draverix.mall.user.register.RegisterViewModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                // Example: personal checked (true) stores true, so the rebind shows layoutPersonal
                // and hides layoutCompany.
                personalJavaLangObjectNull$$personalAndroidCheckedLongPersonalJavaLangObjectNull = (personalJavaLangObjectNull$$personalAndroidCheckedLong);

                modelIsPersonal = model.isPersonal;

                modelIsPersonalJavaLangObjectNull = (modelIsPersonal) != (null);
                if (modelIsPersonalJavaLangObjectNull) {




                    modelIsPersonal.setValue(((boolean) (personalJavaLangObjectNull$$personalAndroidCheckedLongPersonalJavaLangObjectNull)));
                }
            }
        }
    };
    /**
     * Checked-state listener for trade; its checked state is stored unchanged in isTrade.
     */
    private android.databinding.InverseBindingListener tradeandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is model.isTrade.set((tradeJavaLangObjectNull$$tradeAndroidCheckedLong))
            boolean tradeJavaLangObjectNull$$tradeAndroidCheckedLong = trade.isChecked();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // (tradeJavaLangObjectNull$$tradeAndroidCheckedLong)
            boolean tradeJavaLangObjectNull$$tradeAndroidCheckedLongTradeJavaLangObjectNull = false;
            // model.isTrade
            android.arch.lifecycle.MutableLiveData<java.lang.Boolean> modelIsTrade = null;
            // model.isTrade != null
            boolean modelIsTradeJavaLangObjectNull = false;
            // model
            com.draverix.mall.user.register.RegisterViewModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                tradeJavaLangObjectNull$$tradeAndroidCheckedLongTradeJavaLangObjectNull = (tradeJavaLangObjectNull$$tradeAndroidCheckedLong);

                modelIsTrade = model.isTrade;

                modelIsTradeJavaLangObjectNull = (modelIsTrade) != (null);
                if (modelIsTradeJavaLangObjectNull) {




                    modelIsTrade.setValue(((boolean) (tradeJavaLangObjectNull$$tradeAndroidCheckedLongTradeJavaLangObjectNull)));
                }
            }
        }
    };
    /**
     * Pending-change bits, guarded by synchronized(this). Bits 0x1 to 0x80 mark the eight LiveData
     * slots in onFieldChange order, 0x100 a new model and 0x200 a full refresh; executeBindings
     * copies and zeroes them, and hasPendingBindings tests for non-zero.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the view references from an already inflated layout; bind and the inflate factories
     * are the normal way to reach it.
     */
    public FragmentRegister3Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of observed LiveData slots, matching local field ids 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8);
        // 22 view slots are filled: indices 0 to 18 come from binding tags in the layout, and 19
        // to 21 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Tagged views have the tag used to locate them cleared once they are captured; the three
        // id-mapped views (invoiceType, radioGroup, companyType) are left as they are.
        this.ccompleted = (android.widget.Button) bindings[18];
        this.ccompleted.setTag(null);
        this.cemail = (android.widget.EditText) bindings[16];
        this.cemail.setTag(null);
        this.clearCemail = (android.widget.ImageView) bindings[17];
        this.clearCemail.setTag(null);
        this.clearCname = (android.widget.ImageView) bindings[15];
        this.clearCname.setTag(null);
        this.clearEmail = (android.widget.ImageView) bindings[7];
        this.clearEmail.setTag(null);
        this.clearInvoiceTitle = (android.widget.ImageView) bindings[11];
        this.clearInvoiceTitle.setTag(null);
        this.clearName = (android.widget.ImageView) bindings[5];
        this.clearName.setTag(null);
        this.cname = (android.widget.EditText) bindings[14];
        this.cname.setTag(null);
        this.company = (android.widget.RadioButton) bindings[1];
        this.company.setTag(null);
        this.companyHeader = (android.widget.EditText) bindings[10];
        this.companyHeader.setTag(null);
        this.companyType = (android.widget.TextView) bindings[21];
        this.email = (android.widget.EditText) bindings[6];
        this.email.setTag(null);
        this.factory = (android.widget.RadioButton) bindings[12];
        this.factory.setTag(null);
        this.invoiceType = (android.widget.TextView) bindings[19];
        this.layoutCompany = (android.widget.LinearLayout) bindings[9];
        this.layoutCompany.setTag(null);
        this.layoutPersonal = (android.widget.LinearLayout) bindings[3];
        this.layoutPersonal.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (android.widget.EditText) bindings[4];
        this.name.setTag(null);
        this.pcompleted = (android.widget.Button) bindings[8];
        this.pcompleted.setTag(null);
        this.personal = (android.widget.RadioButton) bindings[2];
        this.personal.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[20];
        this.trade = (android.widget.RadioButton) bindings[13];
        this.trade.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings with bit 0x200 set, which pushes every value and
        // attaches all the inverse listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x200 rather than ORing them in; every mask in executeBindings
     * includes 0x200, so the next pass recomputes every view anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any change bit has not yet been consumed by executeBindings.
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
     * Sets a variable by id; any id other than the model's returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the variable id of "model"
        if (5 == variableId) {
            setModel((com.draverix.mall.user.register.RegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model and marks bit 0x100; the new model's LiveData fields are only observed once
     * the next executeBindings registers them through updateLiveDataRegistration.
     */
    public void setModel(@Nullable com.draverix.mall.user.register.RegisterViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public com.draverix.mall.user.register.RegisterViewModel getModel() {
        return mModel;
    }

    /**
     * Routes a LiveData change to its handler by the slot used in updateLiveDataRegistration: 0
     * contactFocused, 1 invoiceTitle, 2 contact, 3 isPersonal, 4 isTrade, 5 emailFocused, 6 email,
     * 7 invoiceTitleFocused. A true return asks for a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelContactFocused((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeModelInvoiceTitle((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeModelContact((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeModelIsPersonal((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeModelIsTrade((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeModelEmailFocused((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeModelEmail((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeModelInvoiceTitleFocused((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets only its own dirty bit when fieldId is 0, the id a LiveData value change
     * arrives with; any other fieldId is ignored and returns false. Bit 0x1 affects only the
     * contact clear icons.
     */
    private boolean onChangeModelContactFocused(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ModelContactFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 drives the invoice title text, its clear icon and ccompleted.
     */
    private boolean onChangeModelInvoiceTitle(android.arch.lifecycle.MutableLiveData<java.lang.String> ModelInvoiceTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 drives both contact fields, their clear icons and both submit buttons.
     */
    private boolean onChangeModelContact(android.arch.lifecycle.MutableLiveData<java.lang.String> ModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 drives the radio buttons, section visibility and both submit buttons.
     */
    private boolean onChangeModelIsPersonal(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsPersonal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 drives only the factory and trade buttons and their drawables.
     */
    private boolean onChangeModelIsTrade(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsTrade, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 affects only the two email clear icons.
     */
    private boolean onChangeModelEmailFocused(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ModelEmailFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 drives both email fields, their clear icons and both submit buttons.
     */
    private boolean onChangeModelEmail(android.arch.lifecycle.MutableLiveData<java.lang.String> ModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 affects only the invoice title clear icon.
     */
    private boolean onChangeModelInvoiceTitleFocused(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ModelInvoiceTitleFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Consumes the pending bits and updates only the views whose inputs changed. It first reads
     * model values and records each boolean outcome as an extra high bit in the local dirtyFlags
     * copy. It then uses those bits to decide whether dependent values, such as focus states, must
     * be read, and finally applies the results in the last run of guarded ifs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy-and-clear happens under the lock, so a change that arrives during the pass sets
        // a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.draverix.mall.user.register.RegisterViewModel model = mModel;
        int layoutCompanyVisibility = 0;
        int layoutPersonalVisibility = 0;
        boolean safeUnboxModelIsPersonal = false;
        boolean companyChecked = false;
        MutableLiveData<String> modelContact = null;
        String modelContactGet = null;
        boolean modelEmailNotEmpty = false;
        boolean modelInvoiceTitleNotEmpty = false;
        boolean modelContactNotEmpty = false;
        boolean notPersonal = false;
        boolean safeUnboxModelIsTrade = false;
        String modelEmailGet = null;
        Drawable tradeDrawable = null;
        boolean factoryChecked = false;
        Drawable factoryDrawable = null;
        String modelInvoiceTitleGet = null;
        MutableLiveData<String> modelInvoiceTitle = null;
        MutableLiveData<String> modelEmail = null;

        // 0x3ff covers all ten input bits. The masks below are unions of the bits each value
        // depends on, e.g. 0x382 = invoiceTitleFocused 0x80 + invoiceTitle 0x2 + model 0x100 +
        // full refresh 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x382L) != 0) {
                if (model != null) {
                    // read model.invoiceTitle
                    modelInvoiceTitle = model.invoiceTitle;
                }
                // Registers slot 1 against the current model's invoiceTitle so later changes reach
                // onChangeModelInvoiceTitle.
                updateLiveDataRegistration(1, modelInvoiceTitle);
                if (modelInvoiceTitle != null) {
                    // read model.invoiceTitle.getValue()
                    modelInvoiceTitleGet = modelInvoiceTitle.getValue();
                }
                // TextUtils.isEmpty treats null as empty, so a missing model or LiveData counts as
                // empty text.
                modelInvoiceTitleNotEmpty = !TextUtils.isEmpty(modelInvoiceTitleGet);
                // Records the outcome as a local high bit; 0x8000 means non-empty and later gates
                // reading invoiceTitleFocused.
                if (modelInvoiceTitleNotEmpty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x305L) != 0) {
                if (model != null) {
                    // read model.contact
                    modelContact = model.contact;
                }
                updateLiveDataRegistration(2, modelContact);
                if (modelContact != null) {
                    // read model.contact.getValue()
                    modelContactGet = modelContact.getValue();
                }
                // 0x2000 (non-empty contact) later gates reading contactFocused; 0x1000 marks
                // empty.
                modelContactNotEmpty = !TextUtils.isEmpty(modelContactGet);
                if (modelContactNotEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // 0x34e covers every input the isPersonal-based decisions depend on: invoiceTitle,
            // contact, isPersonal, email, model and full refresh.
            if ((dirtyFlags & 0x34eL) != 0) {
                MutableLiveData<Boolean> modelIsPersonal = null;
                if (model != null) {
                    // read model.isPersonal
                    modelIsPersonal = model.isPersonal;
                }
                updateLiveDataRegistration(3, modelIsPersonal);
                // read safeUnbox(model.isPersonal.getValue())
                safeUnboxModelIsPersonal = ViewDataBinding.safeUnbox(modelIsPersonal != null ? modelIsPersonal.getValue() : null);
                if ((dirtyFlags & 0x34cL) != 0) {
                    if (safeUnboxModelIsPersonal) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // These markers are recorded only when the radio and section outputs themselves
                // will be refreshed (0x308 = isPersonal, model, full refresh).
                if ((dirtyFlags & 0x308L) != 0) {
                    if (safeUnboxModelIsPersonal) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                notPersonal = !safeUnboxModelIsPersonal;
                if ((dirtyFlags & 0x308L) != 0) {
                    if (notPersonal) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // Marker 0x2000000000 is set whenever notPersonal is true, whatever input reached
                // this block, and later forces contact to be read for the company chain.
                if (notPersonal) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
                // Only a dirty isPersonal, a new model or a full refresh recomputes the radio and
                // section outputs; other inputs reaching this block leave them untouched.
                if ((dirtyFlags & 0x308L) != 0) {
                    // Example: isPersonal false gives notPersonal true, so layoutCompany VISIBLE,
                    // company checked and layoutPersonal GONE.
                    layoutCompanyVisibility = notPersonal ? View.VISIBLE : View.GONE;
                    companyChecked = notPersonal;
                    layoutPersonalVisibility = safeUnboxModelIsPersonal ? View.VISIBLE : View.GONE;
                }
            }
            // The isTrade block depends only on 0x10, the model and a full refresh.
            if ((dirtyFlags & 0x310L) != 0) {
                MutableLiveData<Boolean> modelIsTrade = null;
                if (model != null) {
                    // read model.isTrade
                    modelIsTrade = model.isTrade;
                }
                updateLiveDataRegistration(4, modelIsTrade);
                // read safeUnbox(model.isTrade.getValue())
                safeUnboxModelIsTrade = ViewDataBinding.safeUnbox(modelIsTrade != null ? modelIsTrade.getValue() : null);
                if (safeUnboxModelIsTrade) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
                boolean notTrade = !safeUnboxModelIsTrade;
                // Exactly one of trade and factory gets the selected drawable; the other gets
                // null, which removes its left drawable.
                tradeDrawable = safeUnboxModelIsTrade ? getDrawableFromResource(trade, R.drawable.selected) : null;
                if (notTrade) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
                factoryChecked = notTrade;
                factoryDrawable = notTrade ? getDrawableFromResource(factory, R.drawable.selected) : null;
            }
            if ((dirtyFlags & 0x360L) != 0) {
                if (model != null) {
                    // read model.email
                    modelEmail = model.email;
                }
                updateLiveDataRegistration(6, modelEmail);
                if (modelEmail != null) {
                    // read model.email.getValue()
                    modelEmailGet = modelEmail.getValue();
                }
                // 0x80000000 (non-empty email) later gates reading emailFocused.
                modelEmailNotEmpty = !TextUtils.isEmpty(modelEmailGet);
                if (modelEmailNotEmpty) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        }

        // 0x2020000000 joins the isPersonal-true marker 0x20000000 and the notPersonal marker
        // 0x2000000000. Example: with only invoiceTitle dirty and isPersonal false, the contact
        // block above is skipped, but 0x2000000000 is set, so contact is read here for
        // companyContactReady.
        if ((dirtyFlags & 0x2020000000L) != 0) {
            if (model != null) {
                // read model.contact
                modelContact = model.contact;
            }
            updateLiveDataRegistration(2, modelContact);
            if (modelContact != null) {
                // read model.contact.getValue()
                modelContactGet = modelContact.getValue();
            }
            modelContactNotEmpty = !TextUtils.isEmpty(modelContactGet);
            // The emptiness marker is recorded only when contact-dependent outputs are also being
            // refreshed.
            if ((dirtyFlags & 0x305L) != 0) {
                if (modelContactNotEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }

        // personal: model.isPersonal && contact not empty
        boolean personalContactReady = false;
        if ((dirtyFlags & 0x34cL) != 0) {
            // Example: isPersonal true and contact "A" gives true and marker 0x2000000; an empty
            // contact gives false and marker 0x1000000.
            personalContactReady = safeUnboxModelIsPersonal ? modelContactNotEmpty : false;
            if (personalContactReady) {
                dirtyFlags |= 0x2000000L;
            } else {
                dirtyFlags |= 0x1000000L;
            }
        }

        // company: !model.isPersonal && contact not empty
        boolean companyContactReady = false;
        if ((dirtyFlags & 0x34eL) != 0) {
            // Mirrors personalContactReady for the company case, but under the wider 0x34e mask,
            // because ccompleted also depends on invoiceTitle.
            companyContactReady = notPersonal ? modelContactNotEmpty : false;
            if (companyContactReady) {
                dirtyFlags |= 0x8000000L;
            } else {
                dirtyFlags |= 0x4000000L;
            }
        }

        Boolean modelContactFocusedGet = null;
        // contactFocused is read only when contact is non-empty, the only case in which the
        // clear-icon expression below unboxes it.
        if ((dirtyFlags & 0x2000L) != 0) {
            MutableLiveData<Boolean> modelContactFocused = null;
            if (model != null) {
                // read model.contactFocused
                modelContactFocused = model.contactFocused;
            }
            updateLiveDataRegistration(0, modelContactFocused);
            if (modelContactFocused != null) {
                // read model.contactFocused.getValue()
                modelContactFocusedGet = modelContactFocused.getValue();
            }
        }

        // 0xa000000 joins the two contact-ready markers, so email is fetched whenever either
        // section's contact is filled and the button logic needs it.
        if ((dirtyFlags & 0xa000000L) != 0) {
            if (model != null) {
                // read model.email
                modelEmail = model.email;
            }
            updateLiveDataRegistration(6, modelEmail);
            // With a null email LiveData, the value read earlier, or null, is kept.
            modelEmailGet = modelEmail != null ? modelEmail.getValue() : modelEmailGet;
            modelEmailNotEmpty = !TextUtils.isEmpty(modelEmailGet);
            if ((dirtyFlags & 0x360L) != 0) {
                if (modelEmailNotEmpty) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        }

        int clearContactVisibility = 0;
        if ((dirtyFlags & 0x305L) != 0) {
            // The contact clear icons show only when contact is non-empty and contactFocused is
            // true; an empty contact gives false without touching the focus value.
            boolean showClearContact = ViewDataBinding.safeUnbox(Boolean.valueOf(modelContactNotEmpty ? modelContactFocusedGet.booleanValue() : false));
            if (showClearContact) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            clearContactVisibility = showClearContact ? View.VISIBLE : View.GONE;
        }

        boolean pcompletedEnabled;
        // pcompleted = isPersonal && contact non-empty && email non-empty; e.g. personal with
        // contact "A" and email "" stays disabled.
        if ((dirtyFlags & 0x34cL) != 0 && personalContactReady) {
            pcompletedEnabled = modelEmailNotEmpty;
        } else {
            pcompletedEnabled = false;
        }

        boolean companyEmailReady = false;
        if ((dirtyFlags & 0x34eL) != 0) {
            // Third link of the company chain; marker 0x20000 means isPersonal is false and both
            // contact and email are non-empty.
            companyEmailReady = companyContactReady ? modelEmailNotEmpty : false;
            if (companyEmailReady) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
        }

        // The invoice title is needed only once the company chain has reached email, so it is
        // fetched here if the earlier block skipped it.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (model != null) {
                // read model.invoiceTitle
                modelInvoiceTitle = model.invoiceTitle;
            }
            updateLiveDataRegistration(1, modelInvoiceTitle);
            if (modelInvoiceTitle != null) {
                // read model.invoiceTitle.getValue()
                modelInvoiceTitleGet = modelInvoiceTitle.getValue();
            }
            modelInvoiceTitleNotEmpty = !TextUtils.isEmpty(modelInvoiceTitleGet);
            if ((dirtyFlags & 0x382L) != 0) {
                if (modelInvoiceTitleNotEmpty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }

        Boolean modelEmailFocusedGet = null;
        // emailFocused is read only when email is non-empty, matching the condition in
        // showClearEmail below.
        if ((dirtyFlags & 0x80000000L) != 0) {
            MutableLiveData<Boolean> modelEmailFocused = null;
            if (model != null) {
                // read model.emailFocused
                modelEmailFocused = model.emailFocused;
            }
            updateLiveDataRegistration(5, modelEmailFocused);
            if (modelEmailFocused != null) {
                // read model.emailFocused.getValue()
                modelEmailFocusedGet = modelEmailFocused.getValue();
            }
        }

        // Groups as ((mask hit) && companyEmailReady) ? invoiceTitleNotEmpty : false, giving
        // ccompleted = !isPersonal with contact, email and invoice title all non-empty.
        boolean ccompletedEnabled = (dirtyFlags & 0x34eL) != 0 && companyEmailReady ? modelInvoiceTitleNotEmpty : false;

        int clearEmailVisibility = 0;
        if ((dirtyFlags & 0x360L) != 0) {
            // Example: email "a@b" with emailFocused true gives VISIBLE; the same text without
            // focus, or empty text, gives GONE.
            boolean showClearEmail = ViewDataBinding.safeUnbox(Boolean.valueOf(modelEmailNotEmpty ? modelEmailFocusedGet.booleanValue() : false));
            if (showClearEmail) {
                dirtyFlags |= 0x200000000L;
            } else {
                dirtyFlags |= 0x100000000L;
            }
            clearEmailVisibility = showClearEmail ? View.VISIBLE : View.GONE;
        }

        Boolean modelInvoiceTitleFocusedGet = null;
        // invoiceTitleFocused is read only when the title is non-empty (marker 0x8000), the only
        // case in which showClearInvoiceTitle unboxes it.
        if ((dirtyFlags & 0x8000L) != 0) {
            MutableLiveData<Boolean> modelInvoiceTitleFocused = null;
            if (model != null) {
                // read model.invoiceTitleFocused
                modelInvoiceTitleFocused = model.invoiceTitleFocused;
            }
            updateLiveDataRegistration(7, modelInvoiceTitleFocused);
            if (modelInvoiceTitleFocused != null) {
                // read model.invoiceTitleFocused.getValue()
                modelInvoiceTitleFocusedGet = modelInvoiceTitleFocused.getValue();
            }
        }

        int clearInvoiceTitleVisibility = 0;
        if ((dirtyFlags & 0x382L) != 0) {
            boolean showClearInvoiceTitle = ViewDataBinding.safeUnbox(Boolean.valueOf(modelInvoiceTitleNotEmpty ? modelInvoiceTitleFocusedGet.booleanValue() : false));
            if (showClearInvoiceTitle) {
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x400000L;
            }
            clearInvoiceTitleVisibility = showClearInvoiceTitle ? View.VISIBLE : View.GONE;
        }

        // From here the computed values are written to the views, each guarded by the mask of its
        // inputs so unchanged views are not touched.
        if ((dirtyFlags & 0x34eL) != 0) {
            this.ccompleted.setEnabled(ccompletedEnabled);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Both sections show the same email text because they share one LiveData.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cemail, modelEmailGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.email, modelEmailGet);
        }
        // Bit 0x200 is set only by invalidateAll, so the watchers and checked listeners are
        // attached on the first pass and after full refreshes, not on every change.
        if ((dirtyFlags & 0x200L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cemail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cemailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cname, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cnameandroidTextAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.company, (android.widget.CompoundButton.OnCheckedChangeListener)null, companyandroidCheckedAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyHeader, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyHeaderandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.factory, (android.widget.CompoundButton.OnCheckedChangeListener)null, factoryandroidCheckedAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.personal, (android.widget.CompoundButton.OnCheckedChangeListener)null, personalandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.trade, (android.widget.CompoundButton.OnCheckedChangeListener)null, tradeandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x360L) != 0) {
            this.clearCemail.setVisibility(clearEmailVisibility);
            this.clearEmail.setVisibility(clearEmailVisibility);
        }
        // 0x305 = contactFocused, contact, model and full refresh.
        if ((dirtyFlags & 0x305L) != 0) {
            this.clearCname.setVisibility(clearContactVisibility);
            this.clearName.setVisibility(clearContactVisibility);
        }
        if ((dirtyFlags & 0x382L) != 0) {
            this.clearInvoiceTitle.setVisibility(clearInvoiceTitleVisibility);
        }
        // Contact text depends only on contact, model and a full refresh (0x304), not on focus.
        if ((dirtyFlags & 0x304L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cname, modelContactGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelContactGet);
        }
        // company and personal get opposite checked states, and the two sections opposite
        // visibilities, from the same isPersonal value.
        if ((dirtyFlags & 0x308L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.company, companyChecked);
            this.layoutCompany.setVisibility(layoutCompanyVisibility);
            this.layoutPersonal.setVisibility(layoutPersonalVisibility);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.personal, safeUnboxModelIsPersonal);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyHeader, modelInvoiceTitleGet);
        }
        // factory and trade likewise get opposite checked states and drawables from isTrade.
        if ((dirtyFlags & 0x310L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.factory, factoryDrawable);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.factory, factoryChecked);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.trade, tradeDrawable);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.trade, safeUnboxModelIsTrade);
        }
        if ((dirtyFlags & 0x34cL) != 0) {
            this.pcompleted.setEnabled(pcompletedEnabled);
        }
    }

    /**
     * Inflates fragment_register3 through DataBindingUtil with the default binding component.
     */
    @NonNull
    public static FragmentRegister3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegister3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding from the inflated layout; attachToRoot decides
        // whether the result is added to root.
        return android.databinding.DataBindingUtil.<FragmentRegister3Binding>inflate(inflater, R.layout.fragment_register3, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRegister3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no container layout parameters are applied, then binds the
     * resulting view.
     */
    @NonNull
    public static FragmentRegister3Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return com.draverix.mall.databinding.FragmentRegister3Binding.bind(inflater.inflate(R.layout.fragment_register3, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRegister3Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view, which must be the root of fragment_register3 as recognised by its
     * layout tag.
     */
    @NonNull
    public static FragmentRegister3Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or one whose tag was already cleared, fails here with a
        // RuntimeException naming the tag found.
        if (!"layout/fragment_register3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRegister3Binding(bindingComponent, view);
    }
}
