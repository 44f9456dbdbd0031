/*
 * Binds one Invoice and a click listener to an invoice row: the invoice title, a company or
 * personal type label, a default marker shown only for the default invoice, and a radio button
 * checked to match. Setters store the value, mark a bit in mDirtyFlags and request a rebind.
 * executeBindings then clears the bits and refreshes the views only when the model changed or
 * everything was invalidated. The radio button and the change-type text are wired on the first
 * full rebind and hand the clicked view and the current model to the listener.
 */
package com.draverix.mall.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.draverix.mall.R;
import com.draverix.mall.entity.Invoice;
import com.draverix.mall.user.invoice.InvoiceManageActivity;

public class ItemInvoiceBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // one, two and line have ids but no bound values; they take slots 6 to 8 of the bindings
        // array.
        sViewsWithIds.put(R.id.one, 6);
        sViewsWithIds.put(R.id.two, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView changeType;
    @NonNull
    public final android.widget.TextView invoiceHeader;
    @NonNull
    public final android.widget.TextView invoiceType;
    @NonNull
    public final android.widget.TextView isDefault;
    @NonNull
    public final android.view.View line;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView one;
    @NonNull
    public final android.widget.RadioButton setDefault;
    @NonNull
    public final android.widget.TextView two;
    // variables
    @Nullable
    private InvoiceManageActivity.OnInvoiceClickListener mListener;
    /**
     * Every shown value comes from this object; with null the row shows no title, the personal
     * label, a hidden default marker and an unchecked radio button.
     */
    @Nullable
    private Invoice mModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 listener, 0x2 model, 0x4 everything; it starts at -1, all pending, until
     * invalidateAll in the constructor sets just 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemInvoiceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent,
                              @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps nine slots: six tagged views plus the three id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.changeType = (android.widget.TextView) bindings[5];
        // Tags are cleared on each mapped bound view; one, two and line, found by id, keep theirs.
        this.changeType.setTag(null);
        this.invoiceHeader = (android.widget.TextView) bindings[3];
        this.invoiceHeader.setTag(null);
        this.invoiceType = (android.widget.TextView) bindings[1];
        this.invoiceType.setTag(null);
        this.isDefault = (android.widget.TextView) bindings[2];
        this.isDefault.setTag(null);
        this.line = (android.view.View) bindings[8];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.one = (android.widget.TextView) bindings[6];
        this.setDefault = (android.widget.RadioButton) bindings[4];
        this.setDefault.setTag(null);
        this.two = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Id 2 handles clicks on changeType and id 1 clicks on setDefault; the id comes back as
        // sourceId in _internalCallbackOnClick.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone reruns both the model block, which tests 0x6, and the listener wiring,
            // which tests 0x4.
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
        // Ids: 3 listener, 5 model; any other id stores nothing and returns false, and a value of
        // the wrong type fails in the cast.
        if (3 == variableId) {
            setListener((com.draverix.mall.user.invoice.InvoiceManageActivity.OnInvoiceClickListener) variable);
        } else if (5 == variableId) {
            setModel((com.draverix.mall.entity.Invoice) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable InvoiceManageActivity.OnInvoiceClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x1 is tested by no block in executeBindings; a new listener takes effect
            // because the click callback reads mListener at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public InvoiceManageActivity.OnInvoiceClickListener getListener() {
        return mListener;
    }

    public void setModel(@Nullable Invoice Model) {
        this.mModel = Model;
        synchronized (this) {
            // A new model reruns the 0x6 block; edits inside the same Invoice object appear only
            // after another setModel or invalidateAll, since onFieldChange observes nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public Invoice getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields were registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock so that bits set during this pass stay
        // pending for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.draverix.mall.entity.Invoice model = mModel;
        int modelType = 0;
        java.lang.String invoiceTypeText = null;
        boolean modelTypeCompany = false;
        boolean modelIsDefault = false;
        java.lang.String modelInvoiceTitle = null;
        int modelIsDefaultViewVISIBLEViewGONE = 0;


        // Runs for a new model or a full invalidate; with a null model the getters are skipped,
        // leaving type 0, a null title and isDefault false.
        if (!((dirtyFlags & 0x6L) == 0)) {


            if (model != null) {
                // read model.type
                modelType = model.getType();
                // read model.invoiceTitle
                modelInvoiceTitle = model.getInvoiceTitle();
                // read model.default
                modelIsDefault = model.isDefault();
            }
            if (!((dirtyFlags & 0x6L) == 0)) {
                if (modelIsDefault) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // type 2 is a company invoice, anything else a personal one
            modelTypeCompany = modelType == 2;
            // Example: a default invoice makes the isDefault marker VISIBLE and the radio button
            // checked; any other invoice gives GONE and unchecked.
            modelIsDefaultViewVISIBLEViewGONE = modelIsDefault ? android.view.View.VISIBLE : android.view.View.GONE;

            if ((dirtyFlags & 0x6L) != 0) {
                if (modelTypeCompany) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // Example: type 2 shows the company string; type 1 or 0, including a null model, shows
            // the personal string.
            invoiceTypeText = (modelTypeCompany ? invoiceType.getResources().getString(R.string.company) : invoiceType.getResources().getString(R.string.personal));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceHeader, modelInvoiceTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceType, invoiceTypeText);
            this.isDefault.setVisibility(modelIsDefaultViewVISIBLEViewGONE);
            // The checked state only follows the model; a click on the button goes to the listener
            // through mCallback1 and is not written back into the Invoice.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.setDefault, modelIsDefault);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidate, normally once after construction.
            this.changeType.setOnClickListener(mCallback2);
            this.setDefault.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Both ids make the same call, so the listener has to tell the radio button from the
        // change-type text by the view argument; a null listener ignores the click, and the model
        // passed on may be null.
        switch (sourceId) {
            case 1: {
                com.draverix.mall.entity.Invoice model = mModel;
                com.draverix.mall.user.invoice.InvoiceManageActivity.OnInvoiceClickListener listener = mListener;
                if (listener != null) {
                    listener.onClick(view, model);
                }
                break;
            }
            case 2: {
                com.draverix.mall.entity.Invoice model = mModel;
                com.draverix.mall.user.invoice.InvoiceManageActivity.OnInvoiceClickListener listener = mListener;
                if (listener != null) {
                    listener.onClick(view, model);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_invoice and returns this binding type for it.
        return android.databinding.DataBindingUtil.<ItemInvoiceBinding>inflate(inflater, R.layout.item_invoice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag and binds.
        return bind(inflater.inflate(R.layout.item_invoice, null, false), bindingComponent);
    }

    @NonNull
    public static ItemInvoiceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInvoiceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout root must carry exactly this tag; any other view, including one with no tag,
        // throws a RuntimeException.
        if (!"layout/item_invoice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInvoiceBinding(bindingComponent, view);
    }
}
