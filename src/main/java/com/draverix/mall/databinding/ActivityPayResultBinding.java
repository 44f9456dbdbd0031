/*
 * Binds the pay-result screen's views to a PayResultViewModel. The model's observable orderNo,
 * tradeNo, paymentType, paymentmethod and order feed four text views, the result label and a
 * visibility adapter on the trade-number view. setModel, or a change in any registered observable,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock and refreshes only the views whose inputs changed. The constructor ends with
 * invalidateAll, which sets a bit that every refresh mask contains, so the first pass fills every
 * bound view. Instances come from the static inflate and bind methods, which require the layout's
 * root tag.
 */
package com.draverix.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draverix.mall.R;

public class ActivityPayResultBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 6 to 11 in the array
        // mapBindings returns; slots 0 to 5 hold the root and the views found through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.detail, 9);
        sViewsWithIds.put(R.id.return_index, 10);
        sViewsWithIds.put(R.id.view_order, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout detail;
    @NonNull
    public final android.widget.ImageView image;
    /**
     * The root and the four unnamed text views are private because in this class only
     * executeBindings writes to them; callers reach the other views through the public fields.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView result;
    @NonNull
    public final android.widget.Button returnIndex;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout titleBar;
    @NonNull
    public final android.widget.Button viewOrder;
    // variables
    @Nullable
    private com.draverix.mall.order.viewmodel.PayResultViewModel mModel;

    /**
     * The 6 passed to super is the number of observable slots, matching local ids 0 to 5 used by
     * updateRegistration and onFieldChange; the 12 is the number of view slots mapBindings fills.
     */
    public ActivityPayResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.detail = (LinearLayout) bindings[9];
        this.image = (ImageView) bindings[8];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag on each view that has a binding expression removes the marker
        // mapBindings found it by; views looked up by id in sViewsWithIds are not touched.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.result = (TextView) bindings[1];
        this.result.setTag(null);
        this.returnIndex = (Button) bindings[10];
        this.title = (TextView) bindings[7];
        this.titleBar = (RelativeLayout) bindings[6];
        this.viewOrder = (Button) bindings[11];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, using null text,
        // zero amounts and false flags until setModel supplies a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is enough: every refresh mask below
                // (0x51, 0x52, 0x54, 0x58, 0x70) contains it, so this one bit reruns all reads and
                // setters.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a refresh is queued; executeBindings zeroes the field when
            // it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only id this binding accepts; any other id returns false so the
        // caller can tell nothing was set.
        if (5 == variableId) {
            setModel((com.draverix.mall.order.viewmodel.PayResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.draverix.mall.order.viewmodel.PayResultViewModel Model) {
        // Registering under local id 4 makes the model's own notifications arrive as onFieldChange
        // case 4, and it replaces any listener on the previous model.
        updateRegistration(4, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x10 appears in every refresh mask, so a new model, or null, rereads every field and
            // rewrites every bound view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.draverix.mall.order.viewmodel.PayResultViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id given to each updateRegistration call picks the handler; each handler sets
        // only its own dirty bit, so executeBindings rereads just that input and the views built
        // from it.
        switch (localFieldId) {
            case 0 :
                return onChangeModelOrderNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelTradeNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelPaymentType((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelPaymentmethod((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModel((com.draverix.mall.order.viewmodel.PayResultViewModel) object, fieldId);
            case 5 :
                return onChangeModelOrder((android.databinding.ObservableField<com.draverix.mall.entity.OrderDetailsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelOrderNo(android.databinding.ObservableField<java.lang.String> ModelOrderNo, int fieldId) {
        // Only fieldId 0, the whole-value notice an observable field sends when set, marks orderNo
        // dirty; any other id returns false and nothing is refreshed.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeModelTradeNo(android.databinding.ObservableField<java.lang.String> ModelTradeNo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeModelPaymentType(android.databinding.ObservableInt ModelPaymentType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeModelPaymentmethod(android.databinding.ObservableField<java.lang.String> ModelPaymentmethod, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeModel(com.draverix.mall.order.viewmodel.PayResultViewModel Model, int fieldId) {
        // For the model object, fieldId 0 means any of its properties may have changed, so bit
        // 0x10 reruns every read; notices for single properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOrder(android.databinding.ObservableField<com.draverix.mall.entity.OrderDetailsEntity> ModelOrder, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that lands during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the model or one of its fields is null: null
        // strings, 0 for the ints and the amount, false for the flags.
        boolean modelPaymentTypeEquals2 = false;
        // mModel is read once, so the whole pass works on one model even if setModel runs while it
        // is in progress.
        com.draverix.mall.order.viewmodel.PayResultViewModel model = mModel;
        com.draverix.mall.entity.OrderDetailsEntity modelOrderGet = null;
        java.lang.String orderNoFormatJavaLangStringModelOrderNoGet = null;
        int modelPaymentTypeGet = 0;
        java.lang.String java8Format = null;
        android.databinding.ObservableField<com.draverix.mall.entity.OrderDetailsEntity> modelOrder = null;
        java.lang.String modelTradeNoGet = null;
        java.lang.String modelOrderNoGet = null;
        android.databinding.ObservableField<java.lang.String> modelOrderNo = null;
        android.databinding.ObservableField<java.lang.String> modelTradeNo = null;
        android.databinding.ObservableInt modelPaymentType = null;
        java.lang.String tradeNoFormatJavaLangStringModelTradeNoGet = null;
        java.lang.String modelPaymentmethodGet = null;
        double modelOrderGetAmount = 0d;
        java.lang.String resultText = null;
        boolean modelOrderPaymentTypeEquals3 = false;
        android.databinding.ObservableField<java.lang.String> modelPaymentmethod = null;

        // 0x7f covers bits 0 to 6, every input bit; with none of them set, no property is read.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x51 is orderNo (0x1), model (0x10) or full refresh (0x40); each block below
                // follows the same pattern, its own bit plus the model and refresh bits.
                if ((dirtyFlags & 0x51L) != 0) {
                        // read model.orderNo
                        modelOrderNo = (model != null) ? model.orderNo : null;
                        // Re-registering with the field just read moves the listener when the
                        // model or its field instance has changed; a null field leaves slot 0 with
                        // nothing to observe.
                        updateRegistration(0, modelOrderNo);


                        // read model.orderNo.get()
                        modelOrderNoGet = (modelOrderNo != null) ? modelOrderNo.get() : null;


                        // read @string/order_no_format
                        orderNoFormatJavaLangStringModelOrderNoGet = mboundView2.getResources().getString(R.string.order_no_format, modelOrderNoGet);
                }
                if ((dirtyFlags & 0x52L) != 0) {
                        // read model.tradeNo
                        modelTradeNo = (model != null) ? model.tradeNo : null;
                        updateRegistration(1, modelTradeNo);


                        // read model.tradeNo.get()
                        modelTradeNoGet = (modelTradeNo != null) ? modelTradeNo.get() : null;


                        // read @string/trade_no_format
                        tradeNoFormatJavaLangStringModelTradeNoGet = mboundView5.getResources().getString(R.string.trade_no_format, modelTradeNoGet);
                }
                // Example: paymentType holding 2 gives true; a null model reads 0 and gives false,
                // as does any other value.
                if ((dirtyFlags & 0x54L) != 0) {
                        // read model.paymentType
                        modelPaymentType = (model != null) ? model.paymentType : null;
                        updateRegistration(2, modelPaymentType);


                        // read model.paymentType.get()
                        modelPaymentTypeGet = (modelPaymentType != null) ? modelPaymentType.get() : 0;


                        // read model.paymentType.get() == 2
                        modelPaymentTypeEquals2 = (modelPaymentTypeGet) == (2);
                }
                if ((dirtyFlags & 0x58L) != 0) {
                        // read model.paymentmethod
                        modelPaymentmethod = (model != null) ? model.paymentmethod : null;
                        updateRegistration(3, modelPaymentmethod);


                        // read model.paymentmethod.get()
                        modelPaymentmethodGet = (modelPaymentmethod != null) ? modelPaymentmethod.get() : null;
                }
                // 0x70 is order (0x20), model or full refresh; the amount text and the result
                // label both come from the order, so they share this mask.
                if ((dirtyFlags & 0x70L) != 0) {
                        // read model.order
                        modelOrder = (model != null) ? model.order : null;
                        updateRegistration(5, modelOrder);


                        // read model.order.get()
                        modelOrderGet = (modelOrder != null) ? modelOrder.get() : null;


                        // read model.order.get().paymentType
                        int modelOrderGetPaymentType = (modelOrderGet != null) ? modelOrderGet.getPaymentType() : 0;
                        // read model.order.get().amount
                        modelOrderGetAmount = (modelOrderGet != null) ? modelOrderGet.getAmount() : 0d;


                        // read (model.order.get().paymentType) == (3)
                        modelOrderPaymentTypeEquals3 = (modelOrderGetPaymentType) == (3);


                        // read String.format("¥%.2f", model.order.get().amount)
                        java8Format = java.lang.String.format("¥%.2f", new java.lang.Object[]{modelOrderGetAmount});
                        if ((dirtyFlags & 0x70L) != 0) {
                                // Example: an order with paymentType 3 selects order_succeed. Any
                                // other type, or a null order read as 0, selects pay_succeed. By
                                // this point the amount is formatted to two decimals, so 12.5
                                // gives ¥12.50 and a null order gives ¥0.00.
                                if (modelOrderPaymentTypeEquals3) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
                        }


                        // read (model.order.get().paymentType == 3) ? @string/order_succeed : @string/pay_succeed
                        resultText = (modelOrderPaymentTypeEquals3) ? result.getResources().getString(R.string.order_succeed) : result.getResources().getString(R.string.pay_succeed);
                }
        }
        // Each setter uses the same mask as the read that computed its value, so a view is written
        // only in passes where its local was filled; in other passes the locals still hold their
        // defaults.
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderNoFormatJavaLangStringModelOrderNoGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Both setters here depend only on the order, so a paymentType or paymentmethod change
            // alone does not rewrite them.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, java8Format);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.result, resultText);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // paymentmethod's text is set as read, with no formatting; a null model or value shows
            // empty text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelPaymentmethodGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tradeNoFormatJavaLangStringModelTradeNoGet);
        }
        // The trade-number view's onShow adapter receives true only when paymentType is 2, and
        // runs in the same passes that read paymentType.
        if ((dirtyFlags & 0x54L) != 0) {

            com.draverix.mall.widget.databinding.ViewBindingAdapter.onShow(this.mboundView5, modelPaymentTypeEquals2);
        }
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null if none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it when attachToRoot is true,
        // and returns the binding built for it.
        return DataBindingUtil.<ActivityPayResultBinding>inflate(inflater, R.layout.activity_pay_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then goes through
        // bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_pay_result, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_pay_result_0; a view from another layout
        // fails here rather than at a cast in the constructor.
        if (!"layout/activity_pay_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayResultBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.orderNo
        flag 1 (0x2L): model.tradeNo
        flag 2 (0x4L): model.paymentType
        flag 3 (0x8L): model.paymentmethod
        flag 4 (0x10L): model
        flag 5 (0x20L): model.order
        flag 6 (0x40L): null
        flag 7 (0x80L): (model.order.get().paymentType == 3) ? @string/order_succeed : @string/pay_succeed
        flag 8 (0x100L): (model.order.get().paymentType == 3) ? @string/order_succeed : @string/pay_succeed
    flag mapping end*/
}
