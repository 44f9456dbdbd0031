/*
 * Binds one shopping-cart row layout to a CartItem, a click listener and a Boolean flag, and sends
 * the row's user events back to that listener. Each setter stores its value, ORs a bit into a
 * lock-guarded dirty mask and asks for a rebind. executeBindings then takes a copy of the mask,
 * clears it and refreshes only the view groups whose bits are set. The quantity widget is two-way:
 * its changes are written back into the model through an inverse listener, while clicks and value
 * changes are forwarded as callbacks that carry the current model. Instances come from the static
 * inflate and bind factories, which require the layout's root tag.
 */
package com.draverix.mall.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.draverix.mall.R;
import com.draverix.mall.widget.databinding.AmountViewBindingAdapter;

/**
 * Acts as both the click and the value-change callback target, so each wrapped listener created in
 * the constructor calls back into this instance with its own source id.
 */
public class ItemShopCartBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnValueChangeListener.Listener, android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the row layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views found by resource id rather than by binding tag, with their slot in the bindings
     * array; filled in the static block below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Inverse half of the two-way quantity binding: when the amount widget reports a change, the
     * widget's current number is read back and stored into the model. It is installed on the
     * widget only when bit 0x8 is set in executeBindings, which happens on the first pass or after
     * invalidateAll.
     */
    private InverseBindingListener amountcurrentNumAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.number
            //         is model.setNumber((int) value)
            int modelNumber = AmountViewBindingAdapter.getCurrentNum(amount);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.draverix.mall.entity.CartItem model = mModel;

            // The model is read into a local once, so a concurrent setModel cannot make it null
            // between this check and the setter call.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // With no model bound, the user's change is dropped and stays only in the widget.
                model.setNumber(((int) (modelNumber)));
            }
        }
    };
    @NonNull
    public final com.draverix.mall.widget.AmountView amount;
    @NonNull
    public final android.view.View bottom;
    @NonNull
    public final android.widget.ImageView delete;
    @NonNull
    public final android.widget.RelativeLayout image;
    @NonNull
    public final android.widget.ToggleButton isSelect;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView orgPrice;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.RelativeLayout priceLayout;
    @NonNull
    public final android.widget.TextView sku;
    /**
     * Not read during binding; each callback reads this field when the event fires, so replacing
     * it takes effect for the next click without redrawing views.
     */
    @Nullable
    private com.draverix.mall.cart.fragment.ShopCartFragment.OnCartItemClickListener mListener;
    // variables
    @Nullable
    private java.lang.Boolean mEnableTextWatcher;
    /**
     * A null model is allowed: executeBindings then leaves every derived value at its default, so
     * the row shows an empty name, price zero and no thumbnail.
     */
    @Nullable
    private com.draverix.mall.entity.CartItem mModel;
    // listeners
    @Nullable
    private final com.draverix.mall.widget.AmountView.OnValueChangeListener mCallback43;
    /**
     * The three click callbacks differ only in source id (1 for the select toggle, 2 for the image
     * area, 3 for delete), and mCallback43 uses id 4 for quantity changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // dirty flags
    private long mDirtyFlags = -1L;

    static {
        // Together with the 13-slot count in the constructor, the two id-based entries place
        // price_layout at slot 11 and bottom at slot 12; slots 0 to 10 are filled from the
        // layout's binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_layout, 11);
        sViewsWithIds.put(R.id.bottom, 12);
    }

    /**
     * Maps the inflated view tree into the public and private view fields, wires the callback
     * wrappers, then schedules the first full bind.
     */
    public ItemShopCartBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Returns the views in a fixed slot order, and the casts below depend on that order
        // matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.amount = (com.draverix.mall.widget.AmountView) bindings[10];
        // Each tagged view has its binding tag cleared once it has been captured; bottom and
        // priceLayout were located by id and carry no such tag, so they are not cleared.
        this.amount.setTag(null);
        this.bottom = (android.view.View) bindings[12];
        this.delete = (android.widget.ImageView) bindings[5];
        this.delete.setTag(null);
        this.image = (android.widget.RelativeLayout) bindings[2];
        this.image.setTag(null);
        this.isSelect = (android.widget.ToggleButton) bindings[1];
        this.isSelect.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.name = (android.widget.TextView) bindings[6];
        this.name.setTag(null);
        this.orgPrice = (android.widget.TextView) bindings[9];
        this.orgPrice.setTag(null);
        this.price = (android.widget.TextView) bindings[8];
        this.price.setTag(null);
        this.priceLayout = (android.widget.RelativeLayout) bindings[11];
        this.sku = (android.widget.TextView) bindings[7];
        this.sku.setTag(null);
        // Tags the root so this binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback43 = new android.databinding.generated.callback.OnValueChangeListener(this, 4);
        mCallback42 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback40 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback41 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Must run last, after all view and callback fields are assigned, because the pending bind
        // reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: it lies inside both masks
                // that executeBindings tests (0xc for model work, 0xa for the text-watcher flag)
                // and also triggers listener wiring.
                mDirtyFlags = 0x8L;
        }
        // Schedules the refresh instead of running it, so several setter calls before the next
        // frame are merged into one executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from setListener that causes no view update, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter: 3 is the listener, 1 is the text-watcher flag
        // and 5 is the model. Any other id returns false so the caller knows this layout does not
        // declare it. A value of the wrong type fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((com.draverix.mall.cart.fragment.ShopCartFragment.OnCartItemClickListener) variable);
        }
        else if (1 == variableId) {
            setEnableTextWatcher((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setModel((com.draverix.mall.entity.CartItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the listener as changed; the same id 3 is reported to property observers
     * before the rebind is requested.
     */
    public void setListener(@Nullable com.draverix.mall.cart.fragment.ShopCartFragment.OnCartItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.draverix.mall.cart.fragment.ShopCartFragment.OnCartItemClickListener getListener() {
        return mListener;
    }
    /**
     * Bit 0x2 marks the flag as changed, and executeBindings forwards it to the amount widget
     * under mask 0xa.
     */
    public void setEnableTextWatcher(@Nullable java.lang.Boolean EnableTextWatcher) {
        this.mEnableTextWatcher = EnableTextWatcher;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getEnableTextWatcher() {
        return mEnableTextWatcher;
    }
    /**
     * Bit 0x4 marks the model as changed and, through mask 0xc, refreshes every model-derived
     * view; the model's own later field changes are not observed, so this setter (or
     * invalidateAll) must be called again to redraw them.
     */
    public void setModel(@Nullable com.draverix.mall.entity.CartItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.draverix.mall.entity.CartItem getModel() {
        return mModel;
    }

    /**
     * Runs on the bind pass requested by the setters and fills views in stages. Model fields are
     * read under 0xc, and local bits above 0xf then pick which derived values to compute:
     * 0x200/0x800 for a positive price, 0x100/0x400 otherwise, 0x1000/0x2000 for thumbnail present
     * or empty, and 0x80/0x40 and 0x20/0x10 for the original-price checks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during binding sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model.productName
        java.lang.String modelProductName = null;
        // TxtUtils.setOriginalMoney(model.productOrgPrice)
        android.text.SpannableString orgPriceTxtUtilsSetOriginalMoneyModelProductOrgPrice = null;
        // TxtUtils.setRedMoney(model.productPrice)
        android.text.SpannableString priceTxtUtilsSetRedMoneyModelProductPrice = null;
        // price.getResources().getString(R.string.wait_inquiry)
        java.lang.String priceResolvedRStringWaitInquiry = null;
        // model.price > 0 ? TxtUtils.setRedMoney(model.price) : price.getResources().getString(R.string.wait_inquiry)
        java.lang.CharSequence modelPriceGtPriceText = null;
        // listener
        com.draverix.mall.cart.fragment.ShopCartFragment.OnCartItemClickListener listener = mListener;
        // enableTextWatcher
        java.lang.Boolean enableTextWatcher = mEnableTextWatcher;
        // model.price > 0 && model.orgPrice > 0
        boolean kVUtilPriceShow = false;
        // model
        com.draverix.mall.entity.CartItem model = mModel;
        // price.getResources()
        android.content.res.Resources priceGetResources = null;
        // model.productPrice
        double modelProductPrice = 0.0;
        // model.productThumb
        java.lang.String modelProductThumb = null;
        // model.productSku
        java.lang.String modelProductSku = null;
        // model.selected
        boolean modelSelected = false;
        // model.number
        int modelNumber = 0;
        // model.proSkuMinOrderNum
        int modelProSkuMinOrderNum = 0;
        // model.price > 0
        boolean modelPriceGt = false;
        // sku.getResources()
        android.content.res.Resources skuGetResources = null;
        // model.orgPrice
        double modelOrgPrice = 0.0;
        // model.orgPrice > 0
        boolean modelOrgPriceGt = false;
        // model.orgPrice != model.price
        boolean modelOrgPriceNotEqualPrice = false;
        // sku.getResources().getString(R.string.sku_format)
        java.lang.String skuGetResourcesGetStringRStringSkuFormatModelProductSku = null;
        // TextUtils.isEmpty(model.productThumb)
        boolean modelThumbIsEmpty = false;
        int modelThumbIsEmptyViewGONEViewVISIBLE = 0;
        int kVUtilPriceShowViewVISIBLEViewGONE = 0;

        // Any model change or full invalidation recomputes every model-derived value, with
        // null-model defaults of 0, null and false.
        if ((dirtyFlags & 0xcL) != 0) {
            if (model != null) {
                // read model.getProductName()
                modelProductName = model.getProductName();
                // read model.getProductThumb()
                modelProductThumb = model.getProductThumb();
                // read model.getProductSku()
                modelProductSku = model.getProductSku();
                // read model.isSelected()
                modelSelected = model.isSelected();
                // read model.getProSkuMinOrderNum()
                modelProSkuMinOrderNum = model.getProSkuMinOrderNum();
                // read model.getNumber()
                modelNumber = model.getNumber();
                // read model.getProductOrgPrice()
                modelOrgPrice = model.getProductOrgPrice();
                // read model.getProductPrice()
                modelProductPrice = model.getProductPrice();
            }


            // read model.price > 0
            modelPriceGt = modelProductPrice > 0;
            // read sku.getResources()
            skuGetResources = sku.getResources();
            // read TextUtils.isEmpty(model.productThumb)
            modelThumbIsEmpty = android.text.TextUtils.isEmpty(modelProductThumb);
            if((dirtyFlags & 0xcL) != 0) {
                if(modelPriceGt) {
                        // A positive price enables both the red-money price text and the
                        // original-price comparison; otherwise the price text falls back to the
                        // wait_inquiry string below.
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelThumbIsEmpty) {
                        // The 0x1000 and 0x2000 bits record which way the thumbnail test went, but
                        // visibility is taken directly from modelThumbIsEmpty.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }



            // read sku.getResources().getString(R.string.sku_format)
            skuGetResourcesGetStringRStringSkuFormatModelProductSku = skuGetResources.getString(R.string.sku_format, modelProductSku);
            // read TextUtils.isEmpty(model.productThumb) ? View.GONE : View.VISIBLE
            modelThumbIsEmptyViewGONEViewVISIBLE = ((modelThumbIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TxtUtils.setOriginalMoney(model.productOrgPrice)
            orgPriceTxtUtilsSetOriginalMoneyModelProductOrgPrice = com.tallarel.library.Utils.TxtUtils.setOriginalMoney(modelOrgPrice);
        }
        // Only evaluated when the price is positive, so with price 0 and original price 100,
        // modelOrgPriceGt stays false.
        if ((dirtyFlags & 0x800L) != 0) {

                // read model.productOrgPrice > 0
                modelOrgPriceGt = (modelOrgPrice > 0);
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // read TxtUtils.setRedMoney(model.productPrice)
                priceTxtUtilsSetRedMoneyModelProductPrice = com.tallarel.library.Utils.TxtUtils.setRedMoney(modelProductPrice);
        }

        // Combines the tests: kVUtilPriceShow becomes true only when both price and original price
        // are above zero. Example: price 80 and original 100 give true; price 0 and original 100
        // give false, and the price text becomes wait_inquiry.
        if ((dirtyFlags & 0xcL) != 0) {

                kVUtilPriceShow = modelOrgPriceGt;
                if(modelPriceGt) {
                    modelPriceGtPriceText = priceTxtUtilsSetRedMoneyModelProductPrice;
                }
                else {
                    // read price.getResources()
                    priceGetResources = price.getResources();
                    // read priceGetResources.getString(R.string.wait_inquiry)
                    priceResolvedRStringWaitInquiry = priceGetResources.getString(R.string.wait_inquiry);
                    modelPriceGtPriceText = priceResolvedRStringWaitInquiry;
                }
                if(!modelPriceGt) {
                    kVUtilPriceShow = false;
                }


                // The 0x80 bit requests the equality check below only when both prices are
                // positive.
                if((dirtyFlags & 0xcL) != 0) {
                    if(kVUtilPriceShow) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // batch finished

        if ((dirtyFlags & 0x80L) != 0) {

                // read model.orgPrice != model.price
                modelOrgPriceNotEqualPrice = (modelOrgPrice) != (modelProductPrice);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Resets the comparison when prices are not both positive, so the original price stays
            // hidden even if they differ. Example: price 80 and original 80 leave it false, and
            // the original price is GONE.
            if(!kVUtilPriceShow) {
                modelOrgPriceNotEqualPrice = false;
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelOrgPriceNotEqualPrice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // original price is shown only for a positive price and original price that differ
            kVUtilPriceShowViewVISIBLEViewGONE = ((modelOrgPriceNotEqualPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Writes the quantity into the widget before the minimum is set; with a null model
            // both are 0.
            com.draverix.mall.widget.databinding.AmountViewBindingAdapter.setCurrentNum(this.amount, modelNumber);
            this.amount.setMin(modelProSkuMinOrderNum);
            // The select toggle shows model.isSelected, but taps on it are forwarded only as
            // clicks through mCallback40, not written back into the model.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isSelect, modelSelected);
            com.draverix.mall.widget.databinding.ImageViewBindingAdapter.loadImage(this.mboundView3, modelProductThumb);
            // The thumbnail image is hidden when the product thumb is null or empty. mboundView4
            // receives the same empty flag through onShow, so both views depend on one test.
            this.mboundView3.setVisibility(modelThumbIsEmptyViewGONEViewVISIBLE);
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onShow(this.mboundView4, modelThumbIsEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orgPrice, orgPriceTxtUtilsSetOriginalMoneyModelProductOrgPrice);
            this.orgPrice.setVisibility(kVUtilPriceShowViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, modelPriceGtPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sku, skuGetResourcesGetStringRStringSkuFormatModelProductSku);
        }
        // Listener wiring runs only on full invalidation (the constructor or invalidateAll), not
        // when the model or listener changes, because the wrappers read the current fields when
        // each event fires.
        if ((dirtyFlags & 0x8L) != 0) {

            // Registers the inverse listener so user edits in the widget flow back into
            // model.number.
            com.draverix.mall.widget.databinding.AmountViewBindingAdapter.setCurrentNumWatcher(this.amount, (android.databinding.InverseBindingListener)amountcurrentNumAttrChanged);
            // This overload of setCurrentNum takes a value-change listener and attaches
            // mCallback43, which reports each quantity change to the click listener together with
            // the current model.
            com.draverix.mall.widget.databinding.AmountViewBindingAdapter.setCurrentNum(this.amount, (com.draverix.mall.widget.AmountView.OnValueChangeListener)mCallback43);
            this.delete.setOnClickListener(mCallback42);
            this.image.setOnClickListener(mCallback41);
            this.isSelect.setOnClickListener(mCallback40);
        }
        // Mask 0xa runs on a text-watcher flag change or full invalidation; the Boolean is passed
        // through as it is, even when null.
        if ((dirtyFlags & 0xaL) != 0) {

            com.draverix.mall.widget.databinding.AmountViewBindingAdapter.setEnableTextWatcher(this.amount, enableTextWatcher);
        }
    }
    // callback impls
    public final void _internalCallbackOnValueChange(int sourceId ) {
        // localize variables for thread safety
        // model
        com.draverix.mall.entity.CartItem model = mModel;
        // listener
        com.draverix.mall.cart.fragment.ShopCartFragment.OnCartItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Quantity changes are ignored while no listener is set; the model passed on may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onValueChange(model);
        }
    }
    /**
     * Dispatches clicks from the select toggle (1), image area (2) and delete icon (3). All three
     * call the same listener method, and the receiver tells them apart by the View argument.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.draverix.mall.entity.CartItem model = mModel;
        // listener
        com.draverix.mall.cart.fragment.ShopCartFragment.OnCartItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // An unknown source id falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0, model);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0, model);
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0, model);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemShopCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so the layout can be attached to root when requested.
        return android.databinding.DataBindingUtil.<ItemShopCartBinding>inflate(inflater, com.draverix.mall.R.layout.item_shop_cart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShopCartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and not attached, then binds the result, so layout params from
        // a parent are not applied.
        return bind(inflater.inflate(com.draverix.mall.R.layout.item_shop_cart, null, false), bindingComponent);
    }
    @NonNull
    public static ItemShopCartBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopCartBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's tag, which stops the slot casts in
        // the constructor from being applied to a different layout.
        if (!"layout/item_shop_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShopCartBinding(bindingComponent, view);
    }

    /**
     * Returns false because the constructor registers no observable fields, so there is nothing to
     * track and model changes reach the views only through setModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
