/*
 * Binds the inquiry cart layout to a ShopInquiryViewModel. The constructor looks up views from the
 * inflated root, and invalidateAll schedules a first full bind. After that, setModel and the
 * callbacks for each observed field only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings takes a snapshot of those bits, clears them, re-reads only the model values the
 * bits touch, and pushes those values to the views. All access to mDirtyFlags is done while
 * synchronized on this.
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
import com.draverix.mall.cart.viewModel.ShopInquiryViewModel;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.widget.databinding.ViewBindingAdapter;

public class FragmentInquiryCartBinding extends ViewDataBinding
 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.go_shopping, 9);
        sViewsWithIds.put(R.id.footer, 10);
        sViewsWithIds.put(R.id.price_layout, 11);
        sViewsWithIds.put(R.id.list, 12);
    }
    // views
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
    // variables
    @Nullable
    private ShopInquiryViewModel mModel;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll narrows
     * the flags to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentInquiryCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 matches the local field slots 0–5 that updateRegistration and onFieldChange use
        // for the model and its five observable members.
        super(bindingComponent, root, 6);
        // 13 is the number of slots, 0–12, that the constructor reads below; slots 9–12 come from
        // sViewsWithIds and the rest from view tags.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.content = (ConstraintLayout) bindings[4];
        // Each view that receives bound values has its lookup tag cleared once found; only the
        // root keeps a tag, through setRootTag.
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
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 6 alone. Every mask tested in executeBindings
                // includes 0x40, so this refreshes every view, including the fixed drawable and
                // empty-basket string.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the -1L start value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id leaves the binding unchanged and returns
        // false. A non-ShopInquiryViewModel value throws ClassCastException.
        if (5 == variableId) {
            setModel((ShopInquiryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ShopInquiryViewModel Model) {
        // Listening on slot 3 moves to the new model, so later notifications from the old model no
        // longer reach onChangeModel; a null model drops the listener.
        updateRegistration(3, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public ShopInquiryViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each change to the handler for the slot registered in executeBindings or setModel;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPriceText((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeModelAllSelected((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelPreferentialText((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 3 :
                return onChangeModel((ShopInquiryViewModel) object, fieldId);
            case 4 :
                return onChangeModelGoText((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 5 :
                return onChangeModelCartItems((ObservableArrayList<CartItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, marks the field dirty. Any other property id is
     * ignored and returns false, so nothing is rebound.
     */
    private boolean onChangeModelPriceText(ObservableField<SpannableStringBuilder> ModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAllSelected(ObservableField<Boolean> ModelAllSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPreferentialText(ObservableField<SpannableStringBuilder> ModelPreferentialText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only notifications with fieldId 0 set bit 3. Because price and orgPrice are plain fields, a
     * change to them is picked up only through this path, setModel or invalidateAll.
     */
    private boolean onChangeModel(ShopInquiryViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGoText(ObservableField<SpannableStringBuilder> ModelGoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCartItems(ObservableArrayList<CartItem> ModelCartItems, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableStringBuilder modelPriceTextGet = null;
        SpannableStringBuilder modelPreferentialTextGet = null;
        SpannableStringBuilder modelGoTextGet = null;
        boolean modelAllSelectedGet = false;
        boolean modelPriceChanged = false;
        float modelOrgPrice = 0f;
        float modelPrice = 0f;
        boolean modelCartItemsEmpty = false;
        int emptyVisibility = 0;
        int contentVisibility = 0;
        boolean showPreferential = false;
        ShopInquiryViewModel model = mModel;
        ObservableField<SpannableStringBuilder> modelPriceText = null;
        ObservableField<Boolean> modelAllSelected = null;
        ObservableField<SpannableStringBuilder> modelPreferentialText = null;
        ObservableField<SpannableStringBuilder> modelGoText = null;
        ObservableArrayList<CartItem> modelCartItems = null;

        // 0x7f covers bits 0–6, every tracked source.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x49 is priceText (0x1) | model (0x8) | full refresh (0x40). For example, after only
            // priceText.set(...), dirtyFlags is 0x1: this block and the price update at the end
            // run, and the other blocks are skipped.
            if ((dirtyFlags & 0x49L) != 0) {
                if (model != null) {
                    // read model.priceText
                    modelPriceText = model.priceText;
                }
                // Re-registers slot 0 on the field that is current now. When the model is replaced
                // or is null, the listener follows or is dropped, so an old field cannot dirty
                // this binding.
                updateRegistration(0, modelPriceText);
                if (modelPriceText != null) {
                    // read model.priceText.get()
                    modelPriceTextGet = modelPriceText.get();
                }
            }
            // 0x48 is model | full refresh. price and orgPrice are re-read only then, since
            // nothing observes them directly.
            if ((dirtyFlags & 0x48L) != 0) {
                if (model != null) {
                    // read model.orgPrice
                    modelOrgPrice = model.orgPrice;
                    // read model.price
                    modelPrice = model.price;
                }
                // read model.price != model.orgPrice
                modelPriceChanged = modelPrice != modelOrgPrice;
                if (modelPriceChanged) {
                    // 0x100 and 0x80 exist only in the local copy and record which branch was
                    // taken; 0x100 is tested again when showPreferential is computed.
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                if (model != null) {
                    // read model.allSelected
                    modelAllSelected = model.allSelected;
                }
                updateRegistration(1, modelAllSelected);
                // read model.allSelected.get()
                modelAllSelectedGet = ViewDataBinding.safeUnbox(modelAllSelected != null ? modelAllSelected.get() : null);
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
            if ((dirtyFlags & 0x68L) != 0) {
                if (model != null) {
                    // read model.cartItems
                    modelCartItems = model.cartItems;
                }
                updateRegistration(5, modelCartItems);
                if (modelCartItems != null) {
                    // read model.cartItems.empty
                    modelCartItemsEmpty = modelCartItems.isEmpty();
                }
                // A null cartItems leaves modelCartItemsEmpty false, so content is shown and the
                // empty view is hidden, the same as for a non-empty list.
                if (modelCartItemsEmpty) {
                    dirtyFlags |= 0x400L | 0x1000L;
                }
                else {
                    dirtyFlags |= 0x200L | 0x800L;
                }
                // read model.cartItems.empty ? View.VISIBLE : View.GONE
                emptyVisibility = modelCartItemsEmpty ? View.VISIBLE : View.GONE;
                // read model.cartItems.empty ? View.GONE : View.VISIBLE
                contentVisibility = modelCartItemsEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // the preferential text is only shown when the price differs from a non-negative original price
        if ((dirtyFlags & 0x48L) != 0) {
            // Tracing it: price 8, orgPrice 10 sets 0x100, and 10 >= 0 gives true; orgPrice -1
            // gives false. A null model leaves both at 0, which gives false.
            showPreferential = modelPriceChanged ? ((dirtyFlags & 0x100L) != 0 && modelOrgPrice >= 0) : false;
        }

        if ((dirtyFlags & 0x68L) != 0) {
            // content and empty are always opposite: one is VISIBLE and the other GONE.
            this.content.setVisibility(contentVisibility);
            this.empty.setVisibility(emptyVisibility);
        }
        // Only a full refresh sets the basket image and the empty-basket text, because neither
        // depends on the model.
        if ((dirtyFlags & 0x40L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, getDrawableFromResource(this.mboundView3, R.drawable.inquiry_basket));
            TextViewBindingAdapter.setText(this.tip, this.tip.getResources().getString(R.string.inquiry_basket_is_empty));
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // This runs on 0x4c, but visibility runs on 0x48, so a change to preferentialText
            // alone updates the text without re-evaluating showPreferential.
            TextViewBindingAdapter.setText(this.mboundView7, modelPreferentialTextGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Passes the computed flag to the app's ViewBindingAdapter.onShow for the preferential
            // text view.
            ViewBindingAdapter.onShow(this.mboundView7, showPreferential);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.price, modelPriceTextGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // The checked state comes from allSelected and is updated on 0x4a (allSelected, model
            // or full refresh).
            CompoundButtonBindingAdapter.setChecked(this.selectAll, modelAllSelectedGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // The settlement button's label comes from goText and is updated on 0x58 (goText,
            // model or full refresh).
            TextViewBindingAdapter.setText(this.settlement, modelGoTextGet);
        }
    }
    @NonNull
    public static FragmentInquiryCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; this is the four-argument overload with that
        // component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInquiryCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentInquiryCartBinding>inflate(inflater, com.draverix.mall.R.layout.fragment_inquiry_cart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInquiryCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInquiryCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind, so the root tag check
        // below still applies.
        return bind(inflater.inflate(com.draverix.mall.R.layout.fragment_inquiry_cart, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentInquiryCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInquiryCartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag written for this layout; any other view, or one with
        // no tag, throws a RuntimeException that includes the tag found.
        if (!"layout/fragment_inquiry_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInquiryCartBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.priceText
        flag 1 (0x2L): model.allSelected
        flag 2 (0x4L): model.preferentialText
        flag 3 (0x8L): model
        flag 4 (0x10L): model.goText
        flag 5 (0x20L): model.cartItems
        flag 6 (0x40L): null
    flag mapping end*/
}
