/*
 * Binds the online payment screen to a PayOnlineViewModel. Two tappable option rows show and
 * change the model's paymentMethod, and two summary texts show the order's item count and amount.
 * The model itself, its paymentMethod and its order are each registered in a slot, and a change in
 * any of them sets a bit in mDirtyFlags. executeBindings takes and clears that mask under the lock
 * and recomputes only the affected views. Taps on the option rows come back through the two
 * OnClickListener callbacks into _internalCallbackOnClick, which passes 0 or 1 to
 * model.setPaymentMethod.
 */
package com.draverix.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draverix.mall.R;
import com.draverix.mall.entity.OrderResult;
import com.draverix.mall.order.viewmodel.PayOnlineViewModel;
import com.draverix.mall.widget.databinding.ViewBindingAdapter;

public class ActivityPayOnlineBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 12 hold views that carry no binding expressions; the bound views occupy slots
        // 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.payment_method_layout, 9);
        sViewsWithIds.put(R.id.bottom_bar, 10);
        sViewsWithIds.put(R.id.stat_amount_label, 11);
        sViewsWithIds.put(R.id.confirm, 12);
    }
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView header;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final LinearLayout paymentMethodLayout;
    @NonNull
    public final TextView statAmount;
    @NonNull
    public final TextView statAmountLabel;
    @NonNull
    public final TextView statTotalQuantity;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout titleBar;
    // variables
    @Nullable
    private PayOnlineViewModel mModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPayOnlineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed slots: 0 for the model, 1 for paymentMethod and 2 for order, matching
        // onFieldChange.
        super(bindingComponent, root, 3);
        // The 13 is the total number of view slots, bound and unbound.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[6];
        this.bottomBar = (RelativeLayout) bindings[10];
        this.confirm = (TextView) bindings[12];
        this.header = (TextView) bindings[8];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.paymentMethodLayout = (LinearLayout) bindings[9];
        this.statAmount = (TextView) bindings[4];
        this.statAmount.setTag(null);
        this.statAmountLabel = (TextView) bindings[11];
        this.statTotalQuantity = (TextView) bindings[3];
        this.statTotalQuantity.setTag(null);
        this.title = (TextView) bindings[7];
        this.titleBar = (RelativeLayout) bindings[5];
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        mCallback20 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone makes both refresh masks (0xb and 0xd) match and is the only bit that
            // attaches the click listeners.
            mDirtyFlags = 0x8L;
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
        // Only variable id 5 is accepted, the same id setModel passes to notifyPropertyChanged.
        if (5 == variableId) {
            setModel((PayOnlineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable PayOnlineViewModel Model) {
        // The model itself is registered in slot 0, so its own change notifications with field id
        // 0 set bit 0x1. That bit re-reads both paymentMethod and order from it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public PayOnlineViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot from updateRegistration: 0 is the model, 1 is paymentMethod and
        // 2 is order; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModel((PayOnlineViewModel) object, fieldId);
            case 1:
                return onChangeModelPaymentMethod((ObservableInt) object, fieldId);
            case 2:
                return onChangeModelOrder((ObservableField<OrderResult>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the bit and asks for a rebind; the two handlers below do the same with
     * 0x2 and 0x4.
     */
    private boolean onChangeModel(PayOnlineViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPaymentMethod(ObservableInt ModelPaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelOrder(ObservableField<OrderResult> ModelOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step, so changes arriving during the view
        // update are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PayOnlineViewModel model = mModel;
        android.graphics.drawable.Drawable modelPaymentMethod1ModelPaymentMethod0 = null;
        java.lang.String modelOrderGetNumberStatTotalQuantityAndroidStringCountFormatModelOrderGetNumberJavaLangStringObject = null;
        int modelPaymentMethodGet = 0;
        android.databinding.ObservableInt modelPaymentMethodMethod = null;
        boolean modelPaymentMethodMethod1 = false;
        com.draverix.mall.entity.OrderResult modelOrder = null;
        java.lang.String modelOrderGetAmountStringFormatLocalJavaLangString1JavaLangDoublePayOnlineActivityManagerGetModelOrderOrderResult = null;
        android.databinding.ObservableField<com.draverix.mall.entity.OrderResult> modelOrder1 = null;
        android.graphics.drawable.Drawable modelPaymentMethod = null;
        int modelOrderGetNumber = 0;
        double modelOrderGetAmount = 0;
        boolean modelPaymentMethodMethod0 = false;


        // 0xb is full refresh plus model plus paymentMethod, and 0xd is full refresh plus model
        // plus order. For example, an order change sets 0x4: 0x4 & 0xb is zero, so the option rows
        // are left alone and only the amount and count texts refresh.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {

                    if (model != null) {
                        // read model.paymentMethod
                        modelPaymentMethodMethod = model.paymentMethod;
                    }
                    updateRegistration(1, modelPaymentMethodMethod);


                    // If the model or paymentMethod is null, the value stays 0, so the first row
                    // is shown as selected.
                    if (modelPaymentMethodMethod != null) {
                        // read model.paymentMethod.get()
                        modelPaymentMethodGet = modelPaymentMethodMethod.get();
                    }


                    // read model.paymentMethod.get() == 1
                    modelPaymentMethodMethod0 = (modelPaymentMethodGet) == (1);
                if((dirtyFlags & 0xbL) != 0) {
                    if(modelPaymentMethodMethod0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read model.paymentMethod.get() == 1 ? @drawable/selected : null
                    modelPaymentMethod1ModelPaymentMethod0 = ((modelPaymentMethodGet) == (1)) ? (getDrawableFromResource(mboundView2, R.drawable.selected)) : (null);


                    // read model.paymentMethod.get() == 0
                    modelPaymentMethodMethod1 = (modelPaymentMethodGet) == (0);
                if((dirtyFlags & 0xbL) != 0) {
                    if(modelPaymentMethodMethod1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read model.paymentMethod.get() == 0 ? @drawable/selected : null
                    modelPaymentMethod = ((modelPaymentMethodGet) == (0)) ? (getDrawableFromResource(mboundView1, R.drawable.selected)) : (null);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.order
                        modelOrder1 = model.order;
                    }
                    updateRegistration(2, modelOrder1);


                    if (modelOrder1 != null) {
                        // read model.order.get()
                        modelOrder = modelOrder1.get();
                    }


                if(modelOrder != null) {
                    // read model.order.get().getAmount()
                    modelOrderGetAmount = modelOrder.getAmount();
                    // read model.order.get().getNumber()
                    modelOrderGetNumber = modelOrder.getNumber();
                }


                    // read getString(@string/count_format, model.order.get().getNumber())
                    modelOrderGetNumberStatTotalQuantityAndroidStringCountFormatModelOrderGetNumberJavaLangStringObject = statTotalQuantity.getResources().getString(R.string.count_format, modelOrderGetNumber);


                    // read String.format("\u00a5%.2f", model.order.get().getAmount())
                    modelOrderGetAmountStringFormatLocalJavaLangString1JavaLangDoublePayOnlineActivityManagerGetModelOrderOrderResult = String.format("\u00a5%.2f", modelOrderGetAmount);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // mboundView1 is the row for method 0 and mboundView2 the row for method 1; each gets
            // its drawable and selected state together.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView1, modelPaymentMethod);
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onSelected(this.mboundView1, modelPaymentMethodMethod1);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView2, modelPaymentMethod1ModelPaymentMethod0);
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onSelected(this.mboundView2, modelPaymentMethodMethod0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh, so the same two listener objects are reused for the
            // life of the binding.
            this.mboundView1.setOnClickListener(mCallback19);
            this.mboundView2.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.statAmount, modelOrderGetAmountStringFormatLocalJavaLangString1JavaLangDoublePayOnlineActivityManagerGetModelOrderOrderResult);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statTotalQuantity, modelOrderGetNumberStatTotalQuantityAndroidStringCountFormatModelOrderGetNumberJavaLangStringObject);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 belongs to mCallback19 on the first row and selects method 0; id 2 belongs
        // to mCallback20 on the second row and selects method 1. A tap while no model is set does
        // nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.draverix.mall.order.viewmodel.PayOnlineViewModel model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.setPaymentMethod(0);
                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.draverix.mall.order.viewmodel.PayOnlineViewModel model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.setPaymentMethod(1);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityPayOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil with this layout id, attaching to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityPayOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPayOnlineBinding>inflate(inflater, R.layout.activity_pay_online, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPayOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent, then binds it through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.activity_pay_online, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPayOnlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayOnlineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws a
        // RuntimeException before any child is cast.
        if (!"layout/activity_pay_online_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayOnlineBinding(bindingComponent, view);
    }
}
