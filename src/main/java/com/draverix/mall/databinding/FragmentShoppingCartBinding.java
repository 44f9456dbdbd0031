/*
 * Binds the shopping-cart layout to a ShoppingCartViewModel through the Android data binding
 * library. The constructor resolves the layout's views into fields. setModel and the onChange
 * handlers record what changed as bits in mDirtyFlags, always under a lock on this object.
 * executeBindings, run by the library after requestRebind, takes and clears those bits, reads only
 * the model members those bits select, re-registers listeners on the observables it reads, and
 * pushes the results to the views. The static inflate and bind methods are the entry points, and
 * bind rejects a root view whose tag does not name this layout.
 */
package com.draverix.mall.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.draverix.mall.R;
import com.draverix.mall.cart.ShoppingCartViewModel;
import com.draverix.mall.entity.CartItem;

public class FragmentShoppingCartBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id take slots 9 to 12 of the bindings array; the tagged views
        // fill slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.go_shopping, 9);
        sViewsWithIds.put(R.id.footer, 10);
        sViewsWithIds.put(R.id.price_layout, 11);
        sViewsWithIds.put(R.id.list, 12);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout content;
    @NonNull
    public final RelativeLayout empty;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final Button goShopping;
    @NonNull
    public final RecyclerView list;
    @NonNull
    private final android.widget.FrameLayout frame;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView preferential;
    @NonNull
    public final TextView price;
    @NonNull
    public final RelativeLayout priceLayout;
    @NonNull
    public final ToggleButton selectAll;
    @NonNull
    public final TextView settlement;
    @NonNull
    public final TextView tip;
    @Nullable
    private ShoppingCartViewModel model;
    // bits 0x1-0x20: observed model fields, 0x40: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Runs after the view tree exists and ends by scheduling a full first bind.
     */
    public FragmentShoppingCartBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six observable slots, matching local field ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6);
        // The array has 13 slots, one per view indexed in the layout, from 0 for the root frame to
        // 12 for the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.content = (android.support.constraint.ConstraintLayout) bindings[4];
        // The tagged views have their binding tag cleared once they are mapped; the id-mapped
        // views such as footer and list are left untouched.
        this.content.setTag(null);
        this.empty = (RelativeLayout) bindings[1];
        this.empty.setTag(null);
        this.footer = (LinearLayout) bindings[10];
        this.goShopping = (Button) bindings[9];
        this.list = (RecyclerView) bindings[12];
        this.frame = (android.widget.FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.icon = (ImageView) bindings[3];
        this.icon.setTag(null);
        this.preferential = (TextView) bindings[7];
        this.preferential.setTag(null);
        this.price = (TextView) bindings[6];
        this.price.setTag(null);
        this.priceLayout = (RelativeLayout) bindings[11];
        this.selectAll = (ToggleButton) bindings[5];
        this.selectAll.setTag(null);
        this.settlement = (TextView) bindings[8];
        this.settlement.setTag(null);
        this.tip = (TextView) bindings[2];
        this.tip.setTag(null);
        // Tags the root so that later bind lookups on this view can find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with the full-rebind bit. Every mask tested in
                // executeBindings includes 0x40, so the next pass recomputes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the writers use, so a bit set on another thread
        // is seen.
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
        // variable id of "model"
        if (5 == variableId) {
            setModel((ShoppingCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ShoppingCartViewModel Model) {
        // Slot 3 moves the property listener from the old model to the new one. A null model drops
        // the listener.
        updateRegistration(3, Model);
        this.model = Model;
        synchronized(this) {
            // Bit 0x8 is in every model-driven mask (0x49, 0x4a, 0x4c, 0x58, 0x48 and 0x68), so a
            // new model refreshes all of its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public ShoppingCartViewModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the slot numbers passed to updateRegistration in executeBindings. An
        // unknown slot returns false, and the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPriceText((android.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeModelAllSelected((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelPreferentialText((android.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 3 :
                return onChangeModel((ShoppingCartViewModel) object, fieldId);
            case 4 :
                return onChangeModelGoText((android.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 5 :
                return onChangeModelCartItems((android.databinding.ObservableArrayList<CartItem>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onChangeModelPriceText(android.databinding.ObservableField<android.text.SpannableStringBuilder> ModelPriceText, int fieldId) {
        // Any fieldId other than 0 leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAllSelected(android.databinding.ObservableField<Boolean> ModelAllSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPreferentialText(android.databinding.ObservableField<android.text.SpannableStringBuilder> ModelPreferentialText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(ShoppingCartViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGoText(android.databinding.ObservableField<android.text.SpannableStringBuilder> ModelGoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses fieldId 0, like the other handlers. This bit drives the content and empty visibility
     * swap.
     */
    private boolean onChangeModelCartItems(android.databinding.ObservableArrayList<CartItem> ModelCartItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.draverix.mall.cart.ShoppingCartViewModel model = this.model;
        android.databinding.ObservableField<android.text.SpannableStringBuilder> modelPriceText = null;
        android.text.SpannableStringBuilder modelPriceTextGet = null;
        android.databinding.ObservableField<Boolean> modelAllSelected = null;
        boolean modelAllSelectedGet = false;
        android.databinding.ObservableField<android.text.SpannableStringBuilder> modelPreferentialText = null;
        android.text.SpannableStringBuilder modelPreferentialTextGet = null;
        android.databinding.ObservableField<android.text.SpannableStringBuilder> modelGoText = null;
        android.text.SpannableStringBuilder modelGoTextGet = null;
        boolean modelAsShoppingCart = false;
        android.graphics.drawable.Drawable iconDrawable = null;
        java.lang.String tipText = null;
        android.databinding.ObservableArrayList<CartItem> modelCartItems = null;
        boolean modelCartItemsIsEmpty = false;
        int contentVisibility = 0;
        int emptyVisibility = 0;
        float modelOrgPrice = 0f;
        float modelPrice = 0f;
        boolean modelPriceNeOrgPrice = false;
        boolean modelOrgPriceNonNegative = false;
        boolean preferentialShown = false;

        // 0x7f covers the six field bits and the full-rebind bit. The later price blocks depend on
        // bits set inside this block, so nothing further happens when it is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x49 is full rebind, model or priceText. A priceText change alone therefore
            // refreshes only the price text.
            if ((dirtyFlags & 0x49L) != 0) {
                if (model != null) {
                    // read model.priceText
                    modelPriceText = model.priceText;
                }
                // Runs even when the model is null, so a listener left on a previous observable is
                // replaced by null.
                updateRegistration(0, modelPriceText);
                if (modelPriceText != null) {
                    // read model.priceText.get()
                    modelPriceTextGet = modelPriceText.get();
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                if (model != null) {
                    // read model.allSelected
                    modelAllSelected = model.allSelected;
                }
                updateRegistration(1, modelAllSelected);
                // read model.allSelected.get()
                modelAllSelectedGet = android.databinding.ViewDataBinding.safeUnbox(modelAllSelected != null ? modelAllSelected.get() : null);
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                if (model != null) {
                    // read model.preferentialText
                    modelPreferentialText = model.preferentialText;
                }
                updateRegistration(2, modelPreferentialText);
                if (modelPreferentialText != null) {
                    // read model.preferentialText.get()
                    modelPreferentialTextGet = modelPreferentialText.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if (model != null) {
                    // read model.goText
                    modelGoText = model.goText;
                }
                updateRegistration(4, modelGoText);
                if (modelGoText != null) {
                    // read model.goText.get()
                    modelGoTextGet = modelGoText.get();
                }
            }
            // Depends only on the model or full-rebind bits. asShoppingCart is a plain field with
            // no slot of its own, so changing it alone triggers no rebind.
            if ((dirtyFlags & 0x48L) != 0) {
                if (model != null) {
                    // read model.asShoppingCart
                    modelAsShoppingCart = model.asShoppingCart;
                }
                if ((dirtyFlags & 0x48L) != 0) {
                    // When asShoppingCart is true, 0x1000 is set, and that bit later allows the
                    // two prices to be read and compared. When it is false, the comparison is
                    // skipped and preferential stays hidden.
                    if (modelAsShoppingCart) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                // read model.asShoppingCart ? shopping cart icon : inquiry basket icon
                iconDrawable = modelAsShoppingCart ? getDrawableFromResource(icon, R.drawable.shopping_cart) : getDrawableFromResource(icon, R.drawable.inquiry_basket);
                // read model.asShoppingCart ? shopping cart empty text : inquiry basket empty text
                tipText = modelAsShoppingCart ? tip.getResources().getString(R.string.shopping_cart_is_empty) : tip.getResources().getString(R.string.inquiry_basket_is_empty);
            }
            // 0x68 is full rebind, model or cartItems. A list change alone swaps the visibilities
            // and leaves the icon and tip as they are.
            if ((dirtyFlags & 0x68L) != 0) {
                if (model != null) {
                    // read model.cartItems
                    modelCartItems = model.cartItems;
                }
                updateRegistration(5, modelCartItems);
                // With a null model or list, isEmpty stays false, so content shows and the empty
                // view stays hidden.
                if (modelCartItems != null) {
                    // read model.cartItems.isEmpty()
                    modelCartItemsIsEmpty = modelCartItems.isEmpty();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (modelCartItemsIsEmpty) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                // read model.cartItems.isEmpty() ? View.GONE : View.VISIBLE
                contentVisibility = modelCartItemsIsEmpty ? View.GONE : View.VISIBLE;
                // read model.cartItems.isEmpty() ? View.VISIBLE : View.GONE
                emptyVisibility = modelCartItemsIsEmpty ? View.VISIBLE : View.GONE;
            }
        }

        // 0x1000 is set only in the asShoppingCart branch above. Example: asShoppingCart true,
        // price 80, orgPrice 100 gives 80 != 100, which is true.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (model != null) {
                // read model.orgPrice
                modelOrgPrice = model.orgPrice;
                // read model.price
                modelPrice = model.price;
            }
            // read model.price != model.orgPrice
            modelPriceNeOrgPrice = modelPrice != modelOrgPrice;
        }
        // Forces the comparison to false in inquiry-basket mode, whatever the prices are. It then
        // sets 0x100 only when a difference remains.
        if ((dirtyFlags & 0x48L) != 0) {
            // read model.asShoppingCart ? model.price != model.orgPrice : false
            modelPriceNeOrgPrice = modelAsShoppingCart ? modelPriceNeOrgPrice : false;
            if ((dirtyFlags & 0x48L) != 0) {
                if (modelPriceNeOrgPrice) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // Continuing the example, orgPrice 100 passes the 0f check, so preferentialShown becomes
        // true. A negative orgPrice keeps the discount line hidden even when the prices differ.
        if ((dirtyFlags & 0x100L) != 0) {
            if (model != null) {
                // read model.orgPrice
                modelOrgPrice = model.orgPrice;
            }
            // read model.orgPrice >= 0f
            modelOrgPriceNonNegative = modelOrgPrice >= 0f;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // read (model.asShoppingCart && model.price != model.orgPrice) ? model.orgPrice >= 0f : false
            preferentialShown = modelPriceNeOrgPrice ? modelOrgPriceNonNegative : false;
        }

        // The two visibilities are always opposites, so exactly one of content and empty shows.
        if ((dirtyFlags & 0x68L) != 0) {
                this.content.setVisibility(contentVisibility);
                this.empty.setVisibility(emptyVisibility);
        }
        // Icon, discount visibility, price visibility and tip text all follow asShoppingCart, so
        // they are written together under the same mask.
        if ((dirtyFlags & 0x48L) != 0) {
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
                // The discount line shows only when the model is a shopping cart, the prices
                // differ and orgPrice is at least 0.
                com.draverix.mall.widget.databinding.ViewBindingAdapter.onShow(this.preferential, preferentialShown);
                com.draverix.mall.widget.databinding.ViewBindingAdapter.onShow(this.price, modelAsShoppingCart);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tip, tipText);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.preferential, modelPreferentialTextGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.price, modelPriceTextGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
                // Writing the checked state through the adapter keeps the toggle in step with
                // model.allSelected on every relevant change.
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectAll, modelAllSelectedGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.settlement, modelGoTextGet);
        }
    }
    @NonNull
    public static FragmentShoppingCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShoppingCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns a binding of this type for it.
        return android.databinding.DataBindingUtil.<FragmentShoppingCartBinding>inflate(inflater, R.layout.fragment_shopping_cart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShoppingCartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShoppingCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the root view itself.
        return bind(inflater.inflate(R.layout.fragment_shopping_cart, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentShoppingCartBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShoppingCartBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag. Any other view, including one
        // with no tag, throws before any mapping starts.
        if (!"layout/fragment_shopping_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShoppingCartBinding(bindingComponent, view);
    }
}
