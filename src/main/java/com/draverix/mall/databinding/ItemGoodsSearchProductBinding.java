/*
 * Binds one product search result row: a Product's image, name, brand, SKU, current price and
 * original price go into the views, and a tap on the row container reaches a
 * SearchResultActivity.OnProductItemClickListener with the current product. setModel and
 * setListener store their value, set a bit in mDirtyFlags (1 listener, 2 model, 4 full
 * invalidation) and request a rebind. executeBindings snapshots and clears those bits. It then ORs
 * further bits into its local copy to record which side of each price and image condition was
 * taken, and later steps test those bits to pick texts and visibility.
 */
package com.draverix.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draverix.mall.R;
import com.draverix.mall.entity.Product;
import com.draverix.mall.search.activity.SearchResultActivity;
import com.tallarel.library.Utils.TxtUtils;
import com.draverix.mall.widget.databinding.ImageViewBindingAdapter;
import com.draverix.mall.widget.databinding.ViewBindingAdapter;

public class ItemGoodsSearchProductBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View bottom;
    @NonNull
    public final TextView brand;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ConstraintLayout itemContainer;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView orgPrice;
    @NonNull
    public final TextView price;
    @NonNull
    public final RelativeLayout priceLayout;
    @NonNull
    public final TextView sku;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Created once with source id 1 and attached to the row container on the first full pass.
     */
    @Nullable
    private final View.OnClickListener mCallback34;
    private long mDirtyFlags = -1L;
    @Nullable
    private Product mModel;
    @Nullable
    private SearchResultActivity.OnProductItemClickListener mListener;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sIncludes = includedLayouts;
        // price_layout and bottom are found by id at indexes 8 and 9 rather than by tag, which is
        // why their fields below skip setTag(null).
        sparseIntArray.put(R.id.price_layout, 8);
        sViewsWithIds.put(R.id.bottom, 9);
    }

    public ItemGoodsSearchProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        @NonNull
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bottom = (View) bindings[9];
        this.brand = (TextView) bindings[4];
        this.brand.setTag(null);
        this.image = (ImageView) bindings[2];
        this.image.setTag(null);
        this.itemContainer = (ConstraintLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.name = (TextView) bindings[3];
        this.name.setTag(null);
        this.orgPrice = (TextView) bindings[7];
        this.orgPrice.setTag(null);
        this.price = (TextView) bindings[6];
        this.price.setTag(null);
        this.priceLayout = (RelativeLayout) bindings[8];
        this.sku = (TextView) bindings[5];
        this.sku.setTag(null);
        setRootTag(root);
        this.mCallback34 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside the model mask 6, so a full invalidation refreshes every view and
            // also attaches the row click callback.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Accepts only id 3 (listener) and id 5 (model); any other id returns false without storing
     * anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setListener((SearchResultActivity.OnProductItemClickListener) variable);
        } else if (5 != variableId) {
            return false;
        } else {
            setModel((Product) variable);
        }
        return true;
    }

    public void setListener(@Nullable SearchResultActivity.OnProductItemClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 1 is outside mask 6, so a listener change redraws nothing; clicks read mListener
            // when they happen.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public SearchResultActivity.OnProductItemClickListener getListener() {
        return this.mListener;
    }

    public void setModel(@Nullable Product Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 2 lies inside mask 6, so the next pass recomputes every text and visibility from
            // the new product.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public Product getModel() {
        return this.mModel;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears under the lock; the branch bits added below go only into this local
        // copy, never back into mDirtyFlags.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchResultActivity.OnProductItemClickListener Listener = this.mListener;
        Product Model = this.mModel;
        // Nonzero when the model changed (bit 2) or everything was invalidated (bit 4).
        long modelChanged = 6 & dirtyFlags;
        double modelProductMinOrgPrice = 0.0d;
        double modelProductMinPrice;
        int imageVisibility;
        SpannableString orgPriceText;
        boolean imageEmpty;
        String brandText;
        String modelProductImg;
        String modelProductName;
        boolean hasMinPrice;
        boolean minPriceKnown;
        String skuText;
        if (modelChanged != 0) {
            String modelProductSku;
            String modelProductBrandName;
            if (Model != null) {
                modelProductSku = Model.getProductSku();
                modelProductBrandName = Model.getProductBrandName();
                modelProductMinPrice = Model.getProductMinPrice();
                modelProductMinOrgPrice = Model.getProductMinOrgPrice();
                modelProductImg = Model.getProductImg();
                modelProductName = Model.getProductName();
            } else {
                // A null product binds as zero prices with no strings, so the price shows the
                // red-money text for 0 and the original price stays hidden.
                modelProductMinOrgPrice = 0.0d;
                modelProductMinPrice = 0.0d;
                modelProductImg = null;
                modelProductSku = null;
                modelProductBrandName = null;
                modelProductName = null;
            }
            skuText = this.sku.getResources().getString(R.string.sku_format, new Object[]{modelProductSku});
            brandText = this.brand.getResources().getString(R.string.brand_format, new Object[]{modelProductBrandName});
            // Prices at or below one millionth count as absent, so 0.0000005 gives hasMinPrice
            // false. A negative minimum also makes minPriceKnown false, which later swaps in the
            // wait_inquiry text.
            hasMinPrice = modelProductMinPrice > 1.0E-6d;
            minPriceKnown = modelProductMinPrice >= 0.0d;
            orgPriceText = TxtUtils.setOriginalMoney(modelProductMinOrgPrice);
            // extra dirty bits record which branch of each conditional expression is taken
            if (hasMinPrice) {
                dirtyFlags |= 1024;
            } else {
                dirtyFlags |= 512;
            }
            if (minPriceKnown) {
                dirtyFlags |= 64;
            } else {
                dirtyFlags |= 32;
            }
            // A null image URL counts as not empty, so only an empty string hides the image. For
            // example, "" gives INVISIBLE, which keeps the image's layout space, and passes true
            // to onShow for the view at index 1.
            imageEmpty = modelProductImg != null ? modelProductImg.isEmpty() : false;
            imageVisibility = imageEmpty ? View.INVISIBLE : View.VISIBLE;
            if (imageEmpty) {
                dirtyFlags |= 16;
            } else {
                dirtyFlags |= 8;
            }
        } else {
            modelProductMinPrice = 0.0d;
            imageVisibility = 0;
            orgPriceText = null;
            imageEmpty = false;
            brandText = null;
            modelProductImg = null;
            modelProductName = null;
            hasMinPrice = false;
            minPriceKnown = false;
            skuText = null;
        }
        // Red-money text is built only when bit 64 was set, meaning the minimum price is zero or
        // above; for -1 it is skipped here and replaced just below.
        CharSequence priceText = (dirtyFlags & 64) != 0 ? TxtUtils.setRedMoney(modelProductMinPrice) : null;
        // The original price is a candidate only when a positive minimum exists (bit 1024) and the
        // original price is itself above one millionth.
        boolean showOrgPrice = (dirtyFlags & 1024) != 0 && modelProductMinOrgPrice > 1.0E-6d;
        if (modelChanged != 0) {
            // Trace for a minimum of -1: minPriceKnown is false, so the price shows wait_inquiry;
            // hasMinPrice is false, so showOrgPrice is cleared and bit 128 is recorded.
            if (!minPriceKnown) {
                priceText = this.price.getResources().getString(R.string.wait_inquiry);
            }
            if (!hasMinPrice) {
                showOrgPrice = false;
            }
            if (showOrgPrice) {
                dirtyFlags |= 256;
            } else {
                dirtyFlags |= 128;
            }
        } else {
            showOrgPrice = false;
            priceText = null;
        }
        // Shown only when every condition holds and the two prices differ. A minimum of 99 with an
        // original of 120 shows it, while 99 with 99 hides it.
        boolean orgPriceVisible = modelChanged != 0 && showOrgPrice && (dirtyFlags & 256) != 0
                && modelProductMinOrgPrice != modelProductMinPrice;
        if (modelChanged != 0) {
            TextViewBindingAdapter.setText(this.brand, brandText);
            ImageViewBindingAdapter.loadImage(this.image, modelProductImg);
            this.image.setVisibility(imageVisibility);
            ViewBindingAdapter.onShow(this.mboundView1, imageEmpty);
            TextViewBindingAdapter.setText(this.name, modelProductName);
            ViewBindingAdapter.onShow(this.orgPrice, orgPriceVisible);
            TextViewBindingAdapter.setText(this.orgPrice, orgPriceText);
            TextViewBindingAdapter.setText(this.price, priceText);
            TextViewBindingAdapter.setText(this.sku, skuText);
        }
        // Attached only on a full invalidation, which happens in the constructor, so the listener
        // is set once.
        if ((dirtyFlags & 4) != 0) {
            this.itemContainer.setOnClickListener(this.mCallback34);
        }
    }

    /**
     * Reads the current product and listener at click time; a null listener drops the click, and a
     * null product is passed on unchanged.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Product Model = this.mModel;
        SearchResultActivity.OnProductItemClickListener Listener = this.mListener;
        if (Listener != null) {
            Listener.onClick(callbackArg_0, Model);
        }
    }

    @NonNull
    public static ItemGoodsSearchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsSearchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGoodsSearchProductBinding) DataBindingUtil.inflate(inflater, R.layout.item_goods_search_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoodsSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsSearchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's XML layout parameters are ignored, then binds
        // through the tag check below.
        return bind(inflater.inflate(R.layout.item_goods_search_product, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGoodsSearchProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsSearchProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's data-binding tag, including null, throws
        // RuntimeException.
        if ("layout/item_goods_search_product_0".equals(view.getTag())) {
            return new ItemGoodsSearchProductBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no field changes, so edits inside a Product show only after setModel or
        // invalidateAll.
        return false;
    }
}
