/*
 * Binds a small cart item thumbnail: a CartItem's product image goes into the thumb view, its
 * quantity goes through the quantity_format resource into the quantity text, and a tap on the root
 * LinearLayout calls ConfirmOrderActivity.OnThumbClickListener with the current item. Setters
 * record a bit in mDirtyFlags (1 listener, 4 model, 8 full invalidation) and request a rebind.
 * executeBindings snapshots and clears the bits, refreshes both views when bit 4 or 8 is set, and
 * attaches the click callback only on bit 8.
 */
package com.draverix.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draverix.mall.R;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.order.activity.ConfirmOrderActivity;
import com.draverix.mall.widget.databinding.ImageViewBindingAdapter;

public class ItemGoodsThumbBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView quantity;
    @NonNull
    public final ImageView thumb;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private Boolean mEnableTextWatcher;
    private long mDirtyFlags = -1L;
    @Nullable
    private CartItem mModel;
    @Nullable
    private ConfirmOrderActivity.OnThumbClickListener mListener;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        SparseIntArray sparseIntArray = null;
        sIncludes = includedLayouts;
        sViewsWithIds = sparseIntArray;
    }

    public ItemGoodsThumbBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        @NonNull
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quantity = (TextView) bindings[2];
        this.quantity.setTag(null);
        this.thumb = (ImageView) bindings[1];
        this.thumb.setTag(null);
        setRootTag(root);
        this.mCallback18 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 is enough: mask 12 includes it, so both views refresh and the click
            // callback is attached.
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
     * Routes by binding id: 3 is the listener, 1 the text-watcher flag and 5 the model; other ids
     * return false, and a value of the wrong type fails its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((ConfirmOrderActivity.OnThumbClickListener) variable);
        } else if (1 == variableId) {
            setEnableTextWatcher((Boolean) variable);
        } else if (5 == variableId) {
            setModel((CartItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable ConfirmOrderActivity.OnThumbClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 1 is outside mask 12, so a listener change redraws nothing; the click handler
            // reads mListener itself.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public ConfirmOrderActivity.OnThumbClickListener getListener() {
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
            // Bit 4 lies inside mask 12, so the next pass reloads the thumbnail and the quantity
            // text.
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
        long dirtyFlags;
        // Snapshots and clears under the lock, so a setter called during the pass is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ConfirmOrderActivity.OnThumbClickListener Listener = this.mListener;
        CartItem Model = this.mModel;
        long model = 12 & dirtyFlags;
        // These defaults stand when the model is null: the quantity is formatted as 0 and a null
        // thumb URL goes to loadImage.
        int modelNumber = 0;
        String productThumb = null;
        String quantityText = null;
        if (model != 0) {
            if (Model != null) {
                modelNumber = Model.getNumber();
                productThumb = Model.getProductThumb();
            }
            // The item count is passed as an Integer to the quantity_format resource, so a count
            // of 2 fills that format with 2.
            quantityText = this.quantity.getResources().getString(R.string.quantity_format, new Object[]{Integer.valueOf(modelNumber)});
        }
        // Only bit 8 attaches the click callback, and only invalidateAll sets it, so the root gets
        // the listener on the first pass.
        if ((dirtyFlags & 8) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback18);
        }
        if (model != 0) {
            TextViewBindingAdapter.setText(this.quantity, quantityText);
            ImageViewBindingAdapter.loadImage(this.thumb, productThumb);
        }
    }

    /**
     * Looks up the listener and item when the tap happens; with no listener the tap is ignored,
     * and a null item is passed on unchanged.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CartItem Model = this.mModel;
        ConfirmOrderActivity.OnThumbClickListener Listener = this.mListener;
        if (Listener != null) {
            Listener.onClick(callbackArg_0, Model);
        }
    }

    @NonNull
    public static ItemGoodsThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGoodsThumbBinding) DataBindingUtil.inflate(inflater, R.layout.item_goods_thumb, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoodsThumbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's XML layout parameters are not applied before
        // binding.
        return bind(inflater.inflate(R.layout.item_goods_thumb, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGoodsThumbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsThumbBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag matches this layout's data-binding tag is accepted; any other tag
        // throws RuntimeException.
        if ("layout/item_goods_thumb_0".equals(view.getTag())) {
            return new ItemGoodsThumbBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no field changes, so a CartItem edited in place shows only after setModel or
        // invalidateAll.
        return false;
    }
}
