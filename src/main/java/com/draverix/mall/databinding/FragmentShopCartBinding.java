/*
 * Binds the shop cart fragment layout to a ShopCartViewModel. The constructor maps the inflated
 * view tree into fields. After that, setModel or any change to an observed field sets bits in a
 * shared dirty mask and requests a rebind. executeBindings then reads and clears that mask under a
 * lock and updates only the views whose bits are set, re-registering listeners on the model's
 * observable fields as it goes. Bit 8 marks a new model, bits 1, 2, 4, 16 and 32 mark the price
 * text, select-all flag, discount text, button text and item list, and bit 64 forces every view to
 * refresh.
 */
package com.draverix.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.draverix.mall.R;
import com.draverix.mall.cart.viewModel.ShopCartViewModel;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.widget.databinding.ViewBindingAdapter;

public class FragmentShopCartBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final RelativeLayout empty;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final Button goShopping;
    @NonNull
    public final RecyclerView list;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView7;
    /**
     * Bit mask of pending view updates, read and written only inside synchronized(this). Each
     * observed source owns one bit, and the bits from 128 upward are set only as scratch inside
     * executeBindings.
     */
    private long mDirtyFlags;
    @Nullable
    private ShopCartViewModel mModel;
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

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here, so mapBindings stores
        // them at the fixed indices 9 to 12 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.go_shopping, 9);
        sViewsWithIds.put(R.id.footer, 10);
        sViewsWithIds.put(R.id.price_layout, 11);
        sViewsWithIds.put(R.id.list, 12);
    }

    public FragmentShopCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of observable slots used with updateRegistration, ids 0 to 5, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 6);
        this.mDirtyFlags = -1;
        // 13 is the size of the view array, indices 0 to 12. Bound views are located through their
        // layout tags and the rest through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.content = (ConstraintLayout) bindings[4];
        // Clearing the tag on each bound view removes the binding marker that mapBindings used to
        // locate it.
        this.content.setTag(null);
        this.empty = (RelativeLayout) bindings[1];
        this.empty.setTag(null);
        this.footer = (LinearLayout) bindings[10];
        this.goShopping = (Button) bindings[9];
        this.list = (RecyclerView) bindings[12];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.price = (TextView) bindings[6];
        this.price.setTag(null);
        this.priceLayout = (RelativeLayout) bindings[11];
        this.selectAll = (ToggleButton) bindings[5];
        this.selectAll.setTag(null);
        this.settlement = (TextView) bindings[8];
        this.settlement.setTag(null);
        this.tip = (TextView) bindings[2];
        this.tip.setTag(null);
        setRootTag(root);
        // Queues the first full bind so every view receives its initial value before the model is
        // known.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask tested in executeBindings contains 64, so this
            // bit alone makes all views refresh.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 5, the model, is accepted. Any other id returns false and leaves the
     * binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((ShopCartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ShopCartViewModel Model) {
        // Slot 3 watches the model object itself. Registering a new model moves the listener off
        // the previous one, and null simply drops it.
        updateRegistration(3, Model);
        this.mModel = Model;
        synchronized (this) {
            // Every model-dependent mask in executeBindings (73, 72, 74, 76, 88, 104) includes 8,
            // so a new model re-reads all of its fields.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public ShopCartViewModel getModel() {
        return this.mModel;
    }

    /**
     * localFieldId is the slot number passed to updateRegistration. A true result means a dirty
     * bit was set and a rebind will be scheduled; unknown slots return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelPriceText((ObservableField) object, fieldId);
            case 1:
                return onChangeModelAllSelected((ObservableField) object, fieldId);
            case 2:
                return onChangeModelPreferentialText((ObservableField) object, fieldId);
            case 3:
                return onChangeModel((ShopCartViewModel) object, fieldId);
            case 4:
                return onChangeModelGoText((ObservableField) object, fieldId);
            case 5:
                return onChangeModelCartItems((ObservableArrayList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelPriceText(ObservableField<SpannableStringBuilder> ModelPriceText, int fieldId) {
        // Only fieldId 0, a whole-object change notification, marks the price text dirty. Other
        // property ids return false and cause no rebind; the handlers below follow the same rule
        // with their own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeModelAllSelected(ObservableField<Boolean> ModelAllSelected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeModelPreferentialText(ObservableField<SpannableStringBuilder> ModelPreferentialText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeModel(ShopCartViewModel Model, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeModelGoText(ObservableField<SpannableStringBuilder> ModelGoText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeModelCartItems(ObservableArrayList<CartItem> ModelCartItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask in one locked step means a change arriving while views are
        // being updated sets a fresh bit for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShopCartViewModel Model = this.mModel;
        SpannableStringBuilder ModelPriceTextGet = null;
        SpannableStringBuilder ModelPreferentialTextGet = null;
        SpannableStringBuilder ModelGoTextGet = null;
        // These hold View.VISIBLE (0) or View.GONE (8) for the empty placeholder and the cart
        // content respectively.
        int ModelCartItemsEmptyViewVISIBLEViewGONE = 0;
        int ModelCartItemsEmptyViewGONEViewVISIBLE = 0;
        boolean ModelPriceNotEqualModelOrgPrice = false;
        float ModelOrgPrice = 0.0f;
        boolean ModelAllSelected = false;
        // 127 is the union of bits 1 through 64, so any pending change enters this block.
        if ((dirtyFlags & 127) != 0) {
            // 73 is 64 | 8 | 1, meaning a full refresh, a new model, or a price text change. The
            // masks below follow the same pattern with their own bit.
            if ((dirtyFlags & 73) != 0) {
                ObservableField<SpannableStringBuilder> ModelPriceText = null;
                if (Model != null) {
                    ModelPriceText = Model.priceText;
                }
                // Re-registering on every pass keeps slot 0 listening to the current model's
                // field. If the model is null, the field is null and the slot is unregistered.
                updateRegistration(0, ModelPriceText);
                if (ModelPriceText != null) {
                    ModelPriceTextGet = ModelPriceText.get();
                }
            }
            // 72 is 64 | 8. The price and orgPrice fields are plain floats with no listener, so
            // they are re-read only on a new model or a full refresh.
            if ((dirtyFlags & 72) != 0) {
                float ModelPrice = 0.0f;
                if (Model != null) {
                    ModelOrgPrice = Model.orgPrice;
                    ModelPrice = Model.price;
                }
                // This is an exact float comparison. For example, price 80 against orgPrice 100
                // differs and sets bit 256, while equal values set bit 128.
                if (ModelPrice != ModelOrgPrice) {
                    ModelPriceNotEqualModelOrgPrice = true;
                }
                if ((dirtyFlags & 72) != 0) {
                    if (ModelPriceNotEqualModelOrgPrice) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
            }
            if ((dirtyFlags & 74) != 0) {
                ObservableField<Boolean> ModelAllSelectedField = null;
                if (Model != null) {
                    ModelAllSelectedField = Model.allSelected;
                }
                updateRegistration(1, ModelAllSelectedField);
                // safeUnbox turns a null Boolean, including the case of a missing field, into
                // false, so the toggle shows as unchecked.
                ModelAllSelected = safeUnbox(ModelAllSelectedField != null ? ModelAllSelectedField.get() : null);
            }
            if ((dirtyFlags & 76) != 0) {
                ObservableField<SpannableStringBuilder> ModelPreferentialText = null;
                if (Model != null) {
                    ModelPreferentialText = Model.preferentialText;
                }
                updateRegistration(2, ModelPreferentialText);
                if (ModelPreferentialText != null) {
                    ModelPreferentialTextGet = ModelPreferentialText.get();
                }
            }
            if ((dirtyFlags & 88) != 0) {
                ObservableField<SpannableStringBuilder> ModelGoText = null;
                if (Model != null) {
                    ModelGoText = Model.goText;
                }
                updateRegistration(4, ModelGoText);
                if (ModelGoText != null) {
                    ModelGoTextGet = ModelGoText.get();
                }
            }
            // 104 is 64 | 32 | 8, so adding or removing a cart item reaches this block through
            // slot 5.
            if ((dirtyFlags & 104) != 0) {
                ObservableArrayList<CartItem> ModelCartItems = null;
                if (Model != null) {
                    ModelCartItems = Model.cartItems;
                }
                updateRegistration(5, ModelCartItems);
                boolean ModelCartItemsEmpty = false;
                // A null list is treated as not empty, so the content stays visible and the empty
                // placeholder is hidden.
                if (ModelCartItems != null) {
                    ModelCartItemsEmpty = ModelCartItems.isEmpty();
                }
                if ((dirtyFlags & 104) != 0) {
                    if (ModelCartItemsEmpty) {
                        dirtyFlags |= 1024 | 4096;
                    } else {
                        dirtyFlags |= 512 | 2048;
                    }
                }
                // For an empty list the placeholder gets 0 (visible) and the content gets 8
                // (gone); otherwise it is the reverse.
                ModelCartItemsEmptyViewGONEViewVISIBLE = ModelCartItemsEmpty ? 0 : 8;
                ModelCartItemsEmptyViewVISIBLEViewGONE = ModelCartItemsEmpty ? 8 : 0;
            }
        }
        // The discount label is shown only when the price differs from a non-negative original price.
        boolean ModelShowPreferential = (dirtyFlags & 72) != 0 && ModelPriceNotEqualModelOrgPrice
                ? (dirtyFlags & 256) != 0 && ModelOrgPrice >= 0.0f
                : false;
        if ((dirtyFlags & 104) != 0) {
            this.content.setVisibility(ModelCartItemsEmptyViewVISIBLEViewGONE);
            this.empty.setVisibility(ModelCartItemsEmptyViewGONEViewVISIBLE);
        }
        // The cart icon and the empty-cart message never depend on the model, so they are set only
        // on a full refresh.
        if ((dirtyFlags & 64) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, getDrawableFromResource(this.mboundView3, R.drawable.shopping_cart));
            TextViewBindingAdapter.setText(this.tip, this.tip.getResources().getString(R.string.shopping_cart_is_empty));
        }
        if ((dirtyFlags & 76) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, ModelPreferentialTextGet);
        }
        if ((dirtyFlags & 72) != 0) {
            // Gated by 72 like the values it uses, so a change to the discount text alone leaves
            // visibility untouched. For example, price 80 with orgPrice 100 shows the label, while
            // orgPrice -1 hides it.
            ViewBindingAdapter.onShow(this.mboundView7, ModelShowPreferential);
        }
        if ((dirtyFlags & 73) != 0) {
            TextViewBindingAdapter.setText(this.price, ModelPriceTextGet);
        }
        if ((dirtyFlags & 74) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectAll, ModelAllSelected);
        }
        if ((dirtyFlags & 88) != 0) {
            TextViewBindingAdapter.setText(this.settlement, ModelGoTextGet);
        }
    }

    @NonNull
    public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding through the generated mapper, which ends in the
        // constructor above.
        return (FragmentShopCartBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_shop_cart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.fragment_shop_cart, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentShopCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopCartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root carries this tag only when it comes from the fragment_shop_cart layout. Any
        // other view, including one without a tag, throws instead of binding wrong view types.
        if ("layout/fragment_shop_cart_0".equals(view.getTag())) {
            return new FragmentShopCartBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
