/*
 * Binds one product row layout to a Product model and an OnProductItemClickListener. It formats
 * the name, brand, SKU and prices into text and chooses which image and price views show. Setters
 * record a dirty bit and request a rebind. executeBindings snapshots those bits, then adds branch
 * bits to its local copy while evaluating, so that sub-expressions needed by only one side of a
 * condition are computed only when that side is taken. The whole row is one click target, whose
 * callback passes the current model to the listener at click time.
 */
package com.draverix.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.draverix.mall.R;

/**
 * Implements the callback Listener so that the single OnClickListener, source id 1, comes back
 * through _internalCallbackOnClick.
 */
public class ItemAgreementGoodsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // priceLayout and bottom have ids but no binding expression; they take slots 8 and 9 of
        // the 10-slot array and keep their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_layout, 8);
        sViewsWithIds.put(R.id.bottom, 9);
    }
    // views
    @NonNull
    public final android.view.View bottom;
    @NonNull
    public final android.widget.TextView brand;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.support.constraint.ConstraintLayout itemContainer;
    @NonNull
    private final android.widget.ImageView mboundView1;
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
    private com.draverix.mall.main.category.fragment.AgreementGoodsFragment.OnProductItemClickListener mListener;
    @Nullable
    private com.draverix.mall.entity.Product mModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Pending-work bits: 0x1 listener, 0x2 model, 0x4 full refresh. The higher bits, up to 0x400,
     * are set only on the local copy inside executeBindings, to record which branch each condition
     * took.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAgreementGoodsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bottom = (android.view.View) bindings[9];
        this.brand = (android.widget.TextView) bindings[4];
        this.brand.setTag(null);
        this.image = (android.widget.ImageView) bindings[2];
        this.image.setTag(null);
        this.itemContainer = (android.support.constraint.ConstraintLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.name = (android.widget.TextView) bindings[3];
        this.name.setTag(null);
        this.orgPrice = (android.widget.TextView) bindings[7];
        this.orgPrice.setTag(null);
        this.price = (android.widget.TextView) bindings[6];
        this.price.setTag(null);
        this.priceLayout = (android.widget.RelativeLayout) bindings[8];
        this.sku = (android.widget.TextView) bindings[5];
        this.sku.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, the only one that attaches the click listener, so it must
        // follow the creation of mCallback5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone suffices, since every data block uses mask 0x6, which includes it.
                mDirtyFlags = 0x4L;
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
        // Variable id 3 is the listener and 5 the model; any other id returns false to signal that
        // the variable does not belong to this layout.
        if (3 == variableId) {
            setListener((com.draverix.mall.main.category.fragment.AgreementGoodsFragment.OnProductItemClickListener) variable);
        }
        else if (5 == variableId) {
            setModel((com.draverix.mall.entity.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.draverix.mall.main.category.fragment.AgreementGoodsFragment.OnProductItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No block tests 0x1, so setting a listener changes no view; the click callback reads
            // mListener when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.draverix.mall.main.category.fragment.AgreementGoodsFragment.OnProductItemClickListener getListener() {
        return mListener;
    }
    public void setModel(@Nullable com.draverix.mall.entity.Product Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit 0x2 is in mask 0x6, which recomputes and reapplies every text, image
            // and visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.draverix.mall.entity.Product getModel() {
        return mModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a setter that runs mid-pass
            // schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        com.draverix.mall.main.category.fragment.AgreementGoodsFragment.OnProductItemClickListener Listener = mListener;
        // model
        com.draverix.mall.entity.Product Model = mModel;
        // model.getProductMinOrgPrice() > 1.0e-6
        boolean modelGetProductMinOrgPriceGt1Ne6 = false;
        // model.getProductMinPrice() >= 0
        boolean modelGetProductMinPriceGe0 = false;
        // model.getProductMinPrice() > 1.0e-6
        boolean modelGetProductMinPriceGt1Ne61 = false;
        // model.getProductName()
        java.lang.String ModelGetProductName = null;
        // TxtUtils.setOriginalMoney(model.getProductMinOrgPrice())
        android.text.SpannableString utilSetOriginalMoneyModelGetProduc = null;
        // model.getProductSku()
        java.lang.String ModelGetProductSku = null;
        // view.brand.getResources().getString(R.string.brand_format, model.getProductBrandName())
        java.lang.String viewBrandGetResourcesGetStringBrandFormatModelGetProductBrandName = null;
        // view.price.getResources().getString(R.string.wait_inquiry)
        java.lang.String viewPriceGetResourcesGetStringWaitInquiry = null;
        // model.getProductMinPrice() >= 0 ? TxtUtils.setRedMoney(model.getProductMinPrice()) : view.price.getResources().getString(R.string.wait_inquiry)
        java.lang.CharSequence modelGetProductMinPriceGe0PriceText = null;
        // model.getProductMinPrice()
        double modelGetProductMinPrice = 0.0;
        // model.getProductBrandName()
        java.lang.String ModelGetProductBrandName = null;
        // model.getProductMinOrgPrice()
        double modelGetProductMinOrgPrice = 0.0;
        // view.sku.getResources().getString(R.string.sku_format, model.getProductSku())
        java.lang.String viewSkuGetResourcesGetStringSkuFormatModelGetProductSku = null;
        // TxtUtils.setRedMoney(model.getProductMinPrice())
        android.text.SpannableString utilSetRedMoneyModelGetProductMinPrice = null;
        // model.getProductMinPrice() > 1.0e-6 ? model.getProductMinOrgPrice() > 1.0e-6 : false
        boolean modelGetProductMinPriceGt1Ne6ModelGetProductMinOrgPriceGt1Ne6 = false;
        // model.getProductMinOrgPrice() != model.getProductMinPrice()
        boolean modelGetProductMinOrgPriceNeModelGetProductMinPrice = false;
        // (model.getProductMinPrice() > 1.0e-6 ? model.getProductMinOrgPrice() > 1.0e-6 : false) ? model.getProductMinOrgPrice() != model.getProductMinPrice() : false
        boolean modelGetProductMinOrgPriceModelGetProductMinPriceModel = false;
        // model.getProductImg().isEmpty() ? View.INVISIBLE : View.VISIBLE
        int modelGetProductImgIsEmptyViewINVISIBLEViewVISIBLE = 0;
        // model.getProductImg()
        java.lang.String ModelGetProductImg = null;
        // model.getProductImg().isEmpty()
        boolean modelGetProductImgIsEmpty = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model the strings stay null and both prices stay 0.0, so the price
                // takes the >= 0 branch and shows TxtUtils.setRedMoney(0.0).
                if (Model != null) {
                    ModelGetProductSku = Model.getProductSku();
                    ModelGetProductBrandName = Model.getProductBrandName();
                    modelGetProductMinPrice = Model.getProductMinPrice();
                    modelGetProductMinOrgPrice = Model.getProductMinOrgPrice();
                    ModelGetProductImg = Model.getProductImg();
                    ModelGetProductName = Model.getProductName();
                }
                // The SKU and brand lines come from format resources, so the words around each
                // value come from the resource strings.
                viewSkuGetResourcesGetStringSkuFormatModelGetProductSku = this.sku.getResources().getString(R.string.sku_format, ModelGetProductSku);
                viewBrandGetResourcesGetStringBrandFormatModelGetProductBrandName = this.brand.getResources().getString(R.string.brand_format, ModelGetProductBrandName);
                // Two thresholds apply. A price above 1.0e-6 decides whether the original price
                // may be shown at all, while price >= 0 chooses between money text and the
                // wait_inquiry string. A price of exactly 0 passes the second test but not the
                // first.
                modelGetProductMinPriceGt1Ne61 = (modelGetProductMinPrice) > (1.0e-6);
                modelGetProductMinPriceGe0 = (modelGetProductMinPrice) >= (0);
                utilSetOriginalMoneyModelGetProduc = com.tallarel.library.Utils.TxtUtils.setOriginalMoney(modelGetProductMinOrgPrice);
            if((dirtyFlags & 0x6L) != 0) {
                if(modelGetProductMinPriceGt1Ne61) {
                        // Branch bits: 0x400 when the price exceeds the threshold, which asks for
                        // the original-price check below; 0x200 otherwise, which leaves that check
                        // false.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelGetProductMinPriceGe0) {
                        // 0x40 requests the red money text; 0x20 means the price is negative, and
                        // the wait_inquiry string is used instead.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // A null image URL leaves isEmpty false and the image VISIBLE. Only an empty
                // string makes it INVISIBLE, which keeps its space in the layout, and passes true
                // to onShow for mboundView1.
                if (ModelGetProductImg != null) {
                    modelGetProductImgIsEmpty = ModelGetProductImg.isEmpty();
                }
                modelGetProductImgIsEmptyViewINVISIBLEViewVISIBLE = ((modelGetProductImgIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x6L) != 0) {
                if(modelGetProductImgIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Computed only when the >= 0 branch was taken, so a negative price is never passed to
        // setRedMoney.
        if ((dirtyFlags & 0x40L) != 0) {
                utilSetRedMoneyModelGetProductMinPrice = com.tallarel.library.Utils.TxtUtils.setRedMoney(modelGetProductMinPrice);
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // Evaluated only when the price passed its threshold, matching the short-circuit
                // of the conditional it models.
                modelGetProductMinOrgPriceGt1Ne6 = (modelGetProductMinOrgPrice) > (1.0e-6);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if(modelGetProductMinPriceGe0) {
                        modelGetProductMinPriceGe0PriceText = utilSetRedMoneyModelGetProductMinPrice;
                }
                else {
                        viewPriceGetResourcesGetStringWaitInquiry = this.price.getResources().getString(R.string.wait_inquiry);
                        modelGetProductMinPriceGe0PriceText = viewPriceGetResourcesGetStringWaitInquiry;
                }
                // True only if both the price and the original price exceed 1.0e-6; it sets 0x100
                // or 0x80 to decide whether the inequality below is checked.
                modelGetProductMinPriceGt1Ne6ModelGetProductMinOrgPriceGt1Ne6 = ((modelGetProductMinPriceGt1Ne61) ? (modelGetProductMinOrgPriceGt1Ne6) : (false));
            if((dirtyFlags & 0x6L) != 0) {
                if(modelGetProductMinPriceGt1Ne6ModelGetProductMinOrgPriceGt1Ne6) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // An exact double comparison, reached only through the 0x100 branch.
                modelGetProductMinOrgPriceNeModelGetProductMinPrice = (modelGetProductMinOrgPrice) != (modelGetProductMinPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Final flag for orgPrice. For example, price 10.0 with original 12.0 gives true;
                // price 0.0 or original 0.0 gives false without comparing; 10.0 with 10.0 gives
                // false.
                modelGetProductMinOrgPriceModelGetProductMinPriceModel = ((modelGetProductMinPriceGt1Ne6ModelGetProductMinOrgPriceGt1Ne6) ? (modelGetProductMinOrgPriceNeModelGetProductMinPrice) : (false));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.brand, viewBrandGetResourcesGetStringBrandFormatModelGetProductBrandName);
            // The URL goes to loadImage even when it is null or empty; the visibility is set right
            // after from the isEmpty result.
            com.draverix.mall.widget.databinding.ImageViewBindingAdapter.loadImage(this.image, ModelGetProductImg);
            this.image.setVisibility(modelGetProductImgIsEmptyViewINVISIBLEViewVISIBLE);
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onShow(this.mboundView1, modelGetProductImgIsEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, ModelGetProductName);
            // orgPrice receives its formatted text whatever the flag is; the flag goes separately
            // to onShow.
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onShow(this.orgPrice, modelGetProductMinOrgPriceModelGetProductMinPriceModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orgPrice, utilSetOriginalMoneyModelGetProduc);
            // price gets either the red money span or the wait_inquiry string, both as a
            // CharSequence.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, modelGetProductMinPriceGe0PriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sku, viewSkuGetResourcesGetStringSkuFormatModelGetProductSku);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The whole row container is the click target, attached only on a full refresh.
            this.itemContainer.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.draverix.mall.entity.Product Model = mModel;
        // listener
        com.draverix.mall.main.category.fragment.AgreementGoodsFragment.OnProductItemClickListener Listener = mListener;


        // listener != null
        boolean ListenerJavaLangObjectNull = false;



        // With one callback the source id is not checked. The listener gets the clicked view and
        // the model current at click time, which may be null, and nothing happens when no listener
        // is set.
        ListenerJavaLangObjectNull = (Listener) != (null);
        if (ListenerJavaLangObjectNull) {


            Listener.onClick(callbackArg_0, Model);
        }
    }
    @NonNull
    public static ItemAgreementGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAgreementGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into the given parent through DataBindingUtil, which returns this binding for
        // the item_agreement_goods layout.
        return (ItemAgreementGoodsBinding)android.databinding.DataBindingUtil.<ItemAgreementGoodsBinding>inflate(inflater, com.draverix.mall.R.layout.item_agreement_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAgreementGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAgreementGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes through bind, so the tag check applies.
        return bind(inflater.inflate(com.draverix.mall.R.layout.item_agreement_goods, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAgreementGoodsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAgreementGoodsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root view's tag names this layout, so the slot numbers used by the
        // constructor match the view tree.
        if (!"layout/item_agreement_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAgreementGoodsBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (a count of 0 in the super call), so every field
        // change is reported as unhandled.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.getProductImg().isEmpty() ? View.INVISIBLE : View.VISIBLE (false branch)
        flag 4 (0x10L): model.getProductImg().isEmpty() ? View.INVISIBLE : View.VISIBLE (true branch)
        flag 5 (0x20L): model.getProductMinPrice() >= 0 ? TxtUtils.setRedMoney(...) : wait_inquiry (false branch)
        flag 6 (0x40L): model.getProductMinPrice() >= 0 ? TxtUtils.setRedMoney(...) : wait_inquiry (true branch)
        flag 7 (0x80L): (...) ? model.getProductMinOrgPrice() != model.getProductMinPrice() : false (false branch)
        flag 8 (0x100L): (...) ? model.getProductMinOrgPrice() != model.getProductMinPrice() : false (true branch)
        flag 9 (0x200L): model.getProductMinPrice() > 1.0e-6 ? model.getProductMinOrgPrice() > 1.0e-6 : false (false branch)
        flag 10 (0x400L): model.getProductMinPrice() > 1.0e-6 ? model.getProductMinOrgPrice() > 1.0e-6 : false (true branch)
    flag mapping end*/
}
