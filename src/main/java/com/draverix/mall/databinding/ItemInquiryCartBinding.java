/*
 * Binds one CartItem, a click listener and a text-watcher flag to the views of a single
 * inquiry-cart row. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Model values become the name, the SKU text, a red price or the wait_inquiry text, an
 * original price shown only under price conditions, a thumbnail, and the amount view's count and
 * minimum. Clicks on the select toggle, image and delete icon, and value changes of the amount
 * view, go to the listener with the current model, and amount edits are written back into
 * model.number.
 */
package com.draverix.mall.databinding;

import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.draverix.mall.R;
import com.draverix.mall.cart.fragment.InquiryCartFragment;
import com.draverix.mall.entity.CartItem;
import com.tallarel.library.Utils.TxtUtils;
import com.draverix.mall.widget.databinding.AmountViewBindingAdapter;
import com.draverix.mall.widget.databinding.ImageViewBindingAdapter;
import com.draverix.mall.widget.databinding.ViewBindingAdapter;

public class ItemInquiryCartBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnValueChangeListener.Listener, android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 11 and 12 of the bindings array to price_layout and bottom, which have ids but
     * no bound expressions; the constructor reads them back from bindings[11] and bindings[12].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.price_layout, 11);
        sViewsWithIds.put(R.id.bottom, 12);
    }
    // views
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
    // variables
    @Nullable
    private InquiryCartFragment.OnCartItemClickListener mListener;
    /**
     * Passed to AmountViewBindingAdapter.setEnableTextWatcher only when bit 0x2 or a full
     * invalidate is pending; a null value is passed through unchanged.
     */
    @Nullable
    private Boolean mEnableTextWatcher;
    /**
     * Read once per executeBindings pass. With null, the getters are skipped, so prices, count and
     * minimum stay 0, the toggle is unchecked, the name and thumbnail are null, and the price
     * shows the wait_inquiry text.
     */
    @Nullable
    private CartItem mModel;
    // listeners
    @Nullable
    private final com.draverix.mall.widget.AmountView.OnValueChangeListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener amountcurrentNumAttrChanged = new android.databinding.InverseBindingListener() {
        // Registered on the amount view only during a full rebind; if no model is set when it
        // fires, the number read from the view is dropped.
        @Override
        public void onChange() {
            // writes the amount view's current number back into model.number
            int modelNumber = com.draverix.mall.widget.databinding.AmountViewBindingAdapter.getCurrentNum(amount);
            // model
            com.draverix.mall.entity.CartItem model = mModel;

            if (model != null) {
                model.setNumber(modelNumber);
            }
        }
    };
    /**
     * Bits: 0x1 listener, 0x2 enableTextWatcher, 0x4 model, 0x8 everything; higher bits are set
     * inside executeBindings to record which branch was taken, and some of them gate later steps.
     * Starting at -1 marks every bit pending until invalidateAll in the constructor narrows it to
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemInquiryCartBinding(@NonNull android.databinding.DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // The 0 means this binding observes no fields of its variables.
        super(bindingComponent, root, 0);
        // Fills 13 slots from the tagged views of the layout plus the two id-only views in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.amount = (com.draverix.mall.widget.AmountView) bindings[10];
        // Tags are cleared on each mapped bound view; bottom and priceLayout, found by id, keep
        // theirs.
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
        setRootTag(root);
        // listeners
        mCallback39 = new android.databinding.generated.callback.OnValueChangeListener(this, 4);
        // Callback ids: 4 for amount value changes, 2 for the image, 3 for delete and 1 for the
        // select toggle; each id comes back as sourceId in the matching _internalCallback method.
        mCallback37 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback38 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback36 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings with the full-invalidate bit, and that pass is what
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough because each binding block tests it together with its own
            // variable bit (0xc, 0xa, 0x8).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any setter or invalidateAll has marked bits that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids: 3 listener, 1 enableTextWatcher, 5 model; any other id stores nothing and returns
        // false, and a value of the wrong type fails in the cast with ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((com.draverix.mall.cart.fragment.InquiryCartFragment.OnCartItemClickListener) variable);
        } else if (1 == variableId) {
            setEnableTextWatcher((Boolean) variable);
        } else if (5 == variableId) {
            setModel((com.draverix.mall.entity.CartItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable InquiryCartFragment.OnCartItemClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x1 is tested by no block in executeBindings; a new listener takes effect
            // because the callbacks read mListener when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public InquiryCartFragment.OnCartItemClickListener getListener() {
        return mListener;
    }

    public void setEnableTextWatcher(@Nullable Boolean EnableTextWatcher) {
        this.mEnableTextWatcher = EnableTextWatcher;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Boolean getEnableTextWatcher() {
        return mEnableTextWatcher;
    }

    public void setModel(@Nullable CartItem Model) {
        this.mModel = Model;
        synchronized (this) {
            // A new model reruns the whole 0xc block. Changes made inside the same CartItem object
            // appear only after another setModel or invalidateAll, since onFieldChange observes
            // nothing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public CartItem getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no fields were registered, so there is no observed change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock so that bits set by a setter during this
        // pass stay pending for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enableTextWatcher = mEnableTextWatcher;
        CartItem model = mModel;
        CharSequence priceText = null;
        double modelProductPrice = 0.0;
        double modelProductOrgPrice = 0.0;
        String skuText = null;
        SpannableString orgPriceText = null;
        int thumbVisibility = 0;
        boolean hasPrice = false;
        int modelProSkuMinOrderNum = 0;
        int modelNumber = 0;
        boolean modelSelected = false;
        boolean thumbEmpty = false;
        String modelProductThumb = null;
        String modelProductName = null;

        // Runs for a new model or a full invalidate; 0xc is 0x4 | 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            String modelProductSku = null;
            if (model != null) {
                // read model.productSku
                modelProductSku = model.getProductSku();
                // read model.productPrice
                modelProductPrice = model.getProductPrice();
                // read model.productOrgPrice
                modelProductOrgPrice = model.getProductOrgPrice();
                // read model.proSkuMinOrderNum
                modelProSkuMinOrderNum = model.getProSkuMinOrderNum();
                // read model.number
                modelNumber = model.getNumber();
                // read model.selected
                modelSelected = model.isSelected();
                // read model.productThumb
                modelProductThumb = model.getProductThumb();
                // read model.productName
                modelProductName = model.getProductName();
            }
            // The sku_format resource is filled with the SKU, which is null when there is no
            // model.
            skuText = sku.getResources().getString(R.string.sku_format, modelProductSku);
            // Only a strictly positive price counts; 0.0 or a negative price leads to the
            // wait_inquiry text and a hidden original price.
            hasPrice = modelProductPrice > 0.0;
            orgPriceText = TxtUtils.setOriginalMoney(modelProductOrgPrice);
            thumbEmpty = TextUtils.isEmpty(modelProductThumb);
            if (hasPrice) {
                // 0x200 lets the red price text be built and 0x800 lets the original-price test
                // run; the else bits mark the no-price path.
                dirtyFlags |= 0x200L | 0x800L;
            } else {
                dirtyFlags |= 0x100L | 0x400L;
            }
            if (thumbEmpty) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            thumbVisibility = thumbEmpty ? View.GONE : View.VISIBLE;
        }
        // Example: price 120.0 with orgPrice 150.0 gives true; orgPrice 0.0 gives false.
        boolean hasOrgPrice = (dirtyFlags & 0x800L) != 0 && modelProductOrgPrice > 0.0;
        // Built only on the has-price path; otherwise it stays null and is not used.
        SpannableString redPriceText = (dirtyFlags & 0x200L) != 0 ? TxtUtils.setRedMoney(modelProductPrice) : null;
        if ((dirtyFlags & 0xcL) != 0) {
            priceText = hasPrice ? redPriceText : price.getResources().getString(R.string.wait_inquiry);
            if (!hasPrice) {
                // With no price the original price is never shown, whatever its value.
                hasOrgPrice = false;
            }
            if (hasOrgPrice) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        } else {
            hasOrgPrice = false;
        }
        // the original price is only shown when it differs from the current price
        boolean orgPriceDiffers = (dirtyFlags & 0x80L) != 0 && modelProductOrgPrice != modelProductPrice;
        int orgPriceVisibility = 0;
        // Traces: price 120.0 and org 150.0 set 0x80, the values differ, so VISIBLE; price 100.0
        // and org 100.0 give GONE; price 0.0 forces hasOrgPrice false, so GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            if (!hasOrgPrice) {
                orgPriceDiffers = false;
            }
            if (orgPriceDiffers) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            orgPriceVisibility = orgPriceDiffers ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The count and the minimum from proSkuMinOrderNum both come from the same model
            // snapshot taken above.
            AmountViewBindingAdapter.setCurrentNum(this.amount, modelNumber);
            this.amount.setMin(modelProSkuMinOrderNum);
            CompoundButtonBindingAdapter.setChecked(this.isSelect, modelSelected);
            // mboundView3 receives the thumbEmpty flag, while mboundView4 is set GONE for a null
            // or empty thumbnail and is still passed that value to loadImage.
            ViewBindingAdapter.onShow(this.mboundView3, thumbEmpty);
            this.mboundView4.setVisibility(thumbVisibility);
            ImageViewBindingAdapter.loadImage(this.mboundView4, modelProductThumb);
            TextViewBindingAdapter.setText(this.name, modelProductName);
            // The original-price text is set even when the view ends up GONE.
            TextViewBindingAdapter.setText(this.orgPrice, orgPriceText);
            this.orgPrice.setVisibility(orgPriceVisibility);
            TextViewBindingAdapter.setText(this.price, priceText);
            TextViewBindingAdapter.setText(this.sku, skuText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidate, so normally once after construction: the write-back
            // watcher, the value-change callback and the three click listeners are attached here,
            // and later model swaps reuse them.
            AmountViewBindingAdapter.setCurrentNumWatcher(this.amount, amountcurrentNumAttrChanged);
            AmountViewBindingAdapter.setCurrentNum(this.amount, mCallback39);
            this.delete.setOnClickListener(mCallback38);
            this.image.setOnClickListener(mCallback37);
            this.isSelect.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Applied when the flag changes or on a full invalidate; 0xa is 0x2 | 0x8.
            AmountViewBindingAdapter.setEnableTextWatcher(this.amount, enableTextWatcher);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnValueChange(int sourceId) {
        // localize variables for thread safety
        com.draverix.mall.entity.CartItem model = mModel;
        com.draverix.mall.cart.fragment.InquiryCartFragment.OnCartItemClickListener listener = mListener;

        // Without a listener the value change is ignored, and the model passed on may be null;
        // sourceId is not checked because id 4 is the only value-change callback.
        if (listener != null) {
            listener.onValueChange(model);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // All three click ids (1 toggle, 2 image, 3 delete) make the same call, so the listener
        // has to tell them apart by the view argument; a null listener ignores the click.
        switch (sourceId) {
            case 1: {
                com.draverix.mall.entity.CartItem model = mModel;
                com.draverix.mall.cart.fragment.InquiryCartFragment.OnCartItemClickListener listener = mListener;
                if (listener != null) {
                    listener.onClick(view, model);
                }
                break;
            }
            case 2: {
                com.draverix.mall.entity.CartItem model = mModel;
                com.draverix.mall.cart.fragment.InquiryCartFragment.OnCartItemClickListener listener = mListener;
                if (listener != null) {
                    listener.onClick(view, model);
                }
                break;
            }
            case 3: {
                com.draverix.mall.entity.CartItem model = mModel;
                com.draverix.mall.cart.fragment.InquiryCartFragment.OnCartItemClickListener listener = mListener;
                if (listener != null) {
                    listener.onClick(view, model);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemInquiryCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInquiryCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_inquiry_cart and returns this binding type for
        // it.
        return android.databinding.DataBindingUtil.<ItemInquiryCartBinding>inflate(inflater, R.layout.item_inquiry_cart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemInquiryCartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInquiryCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag and binds.
        return bind(inflater.inflate(R.layout.item_inquiry_cart, null, false), bindingComponent);
    }

    @NonNull
    public static ItemInquiryCartBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInquiryCartBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout root must carry exactly this tag; any other view, including one with no tag,
        // throws a RuntimeException.
        if (!"layout/item_inquiry_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInquiryCartBinding(bindingComponent, view);
    }
}
