/*
 * Binds one cart item row: a CartItem's thumbnail, name, SKU, price and quantity go into five
 * views, and a click on the image reaches a GoodsListActivity.OnItemClickListener along with the
 * current item. Callers get an instance through inflate or bind, then call setModel and
 * setListener, either directly or through setVariable. Each setter sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits to decide what to refresh:
 * bit 1 marks the listener, bit 4 the model, and bit 8 a full invalidation, which also attaches
 * the click callback.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draverix.mall.R;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.order.activity.GoodsListActivity;
import com.draverix.mall.widget.databinding.ImageViewBindingAdapter;

public class ItemGoodsListBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView quantity;
    @NonNull
    public final TextView sku;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and attached to the image on the first full
     * binding pass; clicks on it arrive at _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback35;
    @Nullable
    private Boolean mEnableTextWatcher;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 8
     * before any binding pass; it is read and written only under the instance lock.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CartItem mModel;
    @Nullable
    private GoodsListActivity.OnItemClickListener mListener;

    static {
        // No included layouts and no id-only views, so every view here is found through its
        // binding tag and both lookup tables stay null.
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        SparseIntArray sparseIntArray = null;
        sIncludes = includedLayouts;
        sViewsWithIds = sparseIntArray;
    }

    public ItemGoodsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        @NonNull
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.price = (TextView) bindings[5];
        this.price.setTag(null);
        this.quantity = (TextView) bindings[4];
        this.quantity.setTag(null);
        this.sku = (TextView) bindings[3];
        this.sku.setTag(null);
        setRootTag(root);
        this.mCallback35 = new OnClickListener(this, 1);
        // Marks everything dirty so the first pass fills every view and attaches the click
        // callback.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone is enough, because the mask 12 in
            // executeBindings includes it, so all views refresh and the click callback is
            // attached.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Routes a value by its binding id: 3 is the listener, 1 the text-watcher flag and 5 the
     * model. Any other id returns false. A value of the wrong type fails its cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((GoodsListActivity.OnItemClickListener) variable);
        } else if (1 == variableId) {
            setEnableTextWatcher((Boolean) variable);
        } else if (5 == variableId) {
            setModel((CartItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable GoodsListActivity.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 1 lies outside mask 12, so a listener change alone redraws nothing; the click
            // handler reads mListener at click time instead.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public GoodsListActivity.OnItemClickListener getListener() {
        return this.mListener;
    }

    public void setEnableTextWatcher(@Nullable Boolean EnableTextWatcher) {
        this.mEnableTextWatcher = EnableTextWatcher;
    }

    @Nullable
    public Boolean getEnableTextWatcher() {
        return this.mEnableTextWatcher;
    }

    public void setModel(@Nullable CartItem Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 4 lies inside mask 12, so the next pass rewrites all five views from the new
            // item.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public CartItem getModel() {
        return this.mModel;
    }

    protected void executeBindings() {
        String modelProductName;
        int modelNumber;
        long dirtyFlags;
        String modelProductThumb;
        String modelProductSku;
        double modelProductPrice;
        String priceText;
        // Snapshots and clears the flags under the lock, so a setter running during this pass
        // marks its change for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GoodsListActivity.OnItemClickListener Listener = this.mListener;
        CartItem Model = this.mModel;
        // Nonzero when the model changed (bit 4) or everything was invalidated (bit 8); after only
        // setListener the flags are 1, and 12 & 1 is 0, so no view is touched.
        long model = 12 & dirtyFlags;
        String quantityText = null;
        String skuText = null;
        if (model != 0) {
            if (Model != null) {
                modelProductSku = Model.getProductSku();
                modelProductPrice = Model.getProductPrice();
                modelNumber = Model.getNumber();
                modelProductThumb = Model.getProductThumb();
                modelProductName = Model.getProductName();
            } else {
                // A null model still rebinds with defaults: price becomes "¥0.00", quantity "x0",
                // and a null SKU is passed to the sku format.
                modelProductSku = null;
                modelProductPrice = 0.0d;
                modelProductThumb = null;
                modelProductName = null;
                modelNumber = 0;
            }
            skuText = this.sku.getResources().getString(R.string.sku_format, new Object[]{modelProductSku});
            // Uses two decimals, a yuan sign and the default locale; for example, 12.5 becomes
            // "¥12.50", and a quantity of 3 becomes "x3".
            priceText = String.format("¥%.2f", new Object[]{Double.valueOf(modelProductPrice)});
            quantityText = String.format("x%d", new Object[]{Integer.valueOf(modelNumber)});
        } else {
            modelProductName = null;
            modelProductThumb = null;
            priceText = null;
        }
        if (model != 0) {
            ImageViewBindingAdapter.loadImage(this.image, modelProductThumb);
            TextViewBindingAdapter.setText(this.name, modelProductName);
            TextViewBindingAdapter.setText(this.price, priceText);
            TextViewBindingAdapter.setText(this.quantity, quantityText);
            TextViewBindingAdapter.setText(this.sku, skuText);
        }
        // Only a full invalidation attaches the click callback, so it is set on the first pass and
        // left in place by later model or listener changes.
        if ((dirtyFlags & 8) != 0) {
            this.image.setOnClickListener(this.mCallback35);
        }
    }

    /**
     * Reads the model and listener at click time, so a listener set after the last pass still
     * receives clicks. With no listener the click is dropped, and a null model is passed on
     * unchanged. sourceId is not consulted because there is only one callback.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CartItem Model = this.mModel;
        GoodsListActivity.OnItemClickListener Listener = this.mListener;
        if (Listener != null) {
            Listener.onClick(callbackArg_0, Model);
        }
    }

    @NonNull
    public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGoodsListBinding) DataBindingUtil.inflate(inflater, R.layout.item_goods_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout parameters are not applied, then binds
        // the new view.
        return bind(inflater.inflate(R.layout.item_goods_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGoodsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root carries this tag when the layout is set up for data binding; any other
        // tag, including null, is rejected with a RuntimeException.
        if ("layout/item_goods_list_0".equals(view.getTag())) {
            return new ItemGoodsListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no field changes, so edits inside a CartItem show only after setModel or
        // invalidateAll is called again.
        return false;
    }
}
