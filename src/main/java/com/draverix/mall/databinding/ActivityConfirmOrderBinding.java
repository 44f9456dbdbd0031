/*
 * Binds the order-confirmation screen's layout to a ConfirmOrderViewModel, formatting its
 * observable values into text, visibility and checked state. The constructor maps 61 views and
 * then calls invalidateAll, which sets the full-refresh bit and schedules the first bind. After
 * that, setModel or a change in any registered observable ORs one bit into mDirtyFlags and
 * requests a rebind, with onFieldChange turning each registration slot into its bit.
 * executeBindings takes and clears the flags, recomputes only the expressions whose masks overlap
 * them, and writes only the matching views. The remark EditText is two-way: typed text flows back
 * into model.remark.
 */
package com.draverix.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draverix.mall.R;
import com.draverix.mall.entity.Address;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.order.viewmodel.ConfirmOrderViewModel;
import com.draverix.mall.widget.databinding.ViewBindingAdapter;

/**
 * Each of the 22 observables gets a registration slot from 0 to 21 and a dirty bit 1L << slot:
 * remark is 0x1, paymentType 0x400, the model itself 0x20000 and isPaymentDays 0x200000. Bit
 * 0x400000 forces a full refresh. executeBindings sets bits above that only in a local copy, and
 * uses them to chain dependent expressions.
 */
public class ActivityConfirmOrderBinding extends ViewDataBinding {

    /** 用来绑定 include 包含的的布局 */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /** 只有 id、不参与数据绑定的 View 在绑定数组中的下标 */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each id-only view to a fixed slot from 29 to 60, and mapBindings stores it there.
        // Slots 0 to 28 hold the views that binding expressions write to, so slot numbers in the
        // constructor must match this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar,29);
        sViewsWithIds.put(R.id.back,30);
        sViewsWithIds.put(R.id.title,31);
        sViewsWithIds.put(R.id.address_layout,32);
        sViewsWithIds.put(R.id.address_location,33);
        sViewsWithIds.put(R.id.address_more,34);
        sViewsWithIds.put(R.id.address_bottom,35);
        sViewsWithIds.put(R.id.split_1,36);
        sViewsWithIds.put(R.id.goods_layout,37);
        sViewsWithIds.put(R.id.thumb_list,38);
        sViewsWithIds.put(R.id.thumb_more,39);
        sViewsWithIds.put(R.id.delivery_layout,40);
        sViewsWithIds.put(R.id.delivery_more,41);
        sViewsWithIds.put(R.id.payment_layout,42);
        sViewsWithIds.put(R.id.payment_more,43);
        sViewsWithIds.put(R.id.split_5,44);
        sViewsWithIds.put(R.id.invoice_layout,45);
        sViewsWithIds.put(R.id.invoice_label,46);
        sViewsWithIds.put(R.id.invoice_more,47);
        sViewsWithIds.put(R.id.split_2,48);
        sViewsWithIds.put(R.id.rl_integral,49);
        sViewsWithIds.put(R.id.rl_integral2,50);
        sViewsWithIds.put(R.id.integral_text,51);
        sViewsWithIds.put(R.id.iv_delete,52);
        sViewsWithIds.put(R.id.iv_tips,53);
        sViewsWithIds.put(R.id.split_6,54);
        sViewsWithIds.put(R.id.split_3,55);
        sViewsWithIds.put(R.id.price_layout,56);
        sViewsWithIds.put(R.id.split_4,57);
        sViewsWithIds.put(R.id.bottom_bar,58);
        sViewsWithIds.put(R.id.stat_amount_label,59);
        sViewsWithIds.put(R.id.confirm,60);
    }

    /** 默认的父布局 */
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    /**
     * Receives province + city + district + street from model.address, joined with no separators;
     * bindings slot 6.
     */
    @NonNull
    public final android.widget.TextView addressAddress;

    /**
     * Id-only view at slot 35; no binding expression writes to it.
     */
    @NonNull
    public final android.widget.ImageView addressBottom;

    /**
     * Passed !model.hasAddress through ViewBindingAdapter.onShow, so it is the counterpart of
     * addressContent.
     */
    @NonNull
    public final android.widget.TextView addressEmpty;

    /**
     * Passed model.address.isDefault() through ViewBindingAdapter.onShow; with no Address the
     * value passed is false.
     */
    @NonNull
    public final android.widget.TextView addressIsDefault;

    @NonNull
    public final android.support.constraint.ConstraintLayout addressLayout;

    @NonNull
    public final android.widget.ImageView addressLocation;

    /**
     * Text is the Address mobile, or null when model.address holds no Address.
     */
    @NonNull
    public final android.widget.TextView addressMobile;

    @NonNull
    public final android.widget.ImageView addressMore;

    /**
     * Text is the Address name, or null when model.address holds no Address.
     */
    @NonNull
    public final android.widget.TextView addressName;

    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final android.widget.RelativeLayout bottomBar;

    /**
     * Checked state follows model.isDeduction. No inverse listener is attached, so toggling it
     * does not write back to the model.
     */
    @NonNull
    public final android.widget.ToggleButton btnIntegral;

    /**
     * Id-only at slot 60; no expression here sets its text or listener.
     */
    @NonNull
    public final android.widget.TextView confirm;

    @NonNull
    public final android.widget.RelativeLayout deliveryLayout;

    @NonNull
    public final android.widget.ImageView deliveryMore;

    @NonNull
    public final android.support.constraint.ConstraintLayout goodsLayout;

    @NonNull
    public final android.widget.TextView invoiceLabel;

    @NonNull
    public final android.widget.RelativeLayout invoiceLayout;

    @NonNull
    public final android.widget.ImageView invoiceMore;

    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.ImageView ivTips;

    @NonNull
    public final android.widget.RelativeLayout paymentLayout;

    @NonNull
    public final android.widget.ImageView paymentMore;

    @NonNull
    public final android.widget.LinearLayout priceLayout;

    @NonNull
    public final android.widget.RelativeLayout rlIntegral;

    @NonNull
    public final android.widget.RelativeLayout rlIntegral2;

    /**
     * split1 to split6 are id-only views at slots 36, 48, 55, 57, 44 and 54; nothing in
     * executeBindings touches them.
     */
    @NonNull
    public final android.view.View split1;

    @NonNull
    public final android.view.View split2;

    @NonNull
    public final android.view.View split3;

    @NonNull
    public final android.view.View split4;

    @NonNull
    public final android.view.View split5;

    @NonNull
    public final android.view.View split6;

    /**
     * Id-only label at slot 59. The amount beside it, statAmount, is filled from model.price.
     */
    @NonNull
    public final android.widget.TextView statAmountLabel;

    @NonNull
    public final android.support.v7.widget.RecyclerView thumbList;

    @NonNull
    public final android.widget.ImageView thumbMore;

    @NonNull
    public final android.widget.TextView title;

    /**
     * Title bar at slot 29; back and title sit in slots 30 and 31 and are also id-only.
     */
    @NonNull
    public final android.widget.RelativeLayout titleBar;

    /**
     * Passed model.hasAddress through onShow, while addressEmpty gets the negated value.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout addressContent;

    /**
     * Visibility is VISIBLE when model.discountPrice > 0, otherwise GONE.
     */
    @NonNull
    private final android.widget.RelativeLayout discountLayout;

    /**
     * Shows the discount with a leading minus, e.g. 5.0 becomes "-¥5.00".
     */
    @NonNull
    private final android.widget.TextView discountText;

    /**
     * Shows model.orginFee as "¥%.2f", e.g. 99.5 becomes "¥99.50"; its row is hidden when the fee
     * is not positive.
     */
    @NonNull
    private final android.widget.TextView orginFeeText;

    @NonNull
    private final android.widget.TextView freightText;

    /**
     * Shows the deducted amount: the formatted maxDeductedAmount when isDeduction is true, else
     * "¥0.00".
     */
    @NonNull
    private final android.widget.TextView deductionText;

    /**
     * Shows String.valueOf(Math.ceil(model.integral)), so an integral of 120 is displayed as
     * "120.0".
     */
    @NonNull
    private final android.widget.TextView integralValueText;

    /**
     * Passed to onShow with true only when model.goodsList holds 3 or more items.
     */
    @NonNull
    private final android.view.View goodsMoreDivider;

    @NonNull
    public final android.widget.TextView invoiceInfo;

    /**
     * Text is String.valueOf(model.maxIntegral), e.g. "300". It is one-way, so edits do not reach
     * the model.
     */
    @NonNull
    public final android.widget.EditText etIntegral;

    /**
     * Shows delivery_time_any when model.deliveryTimeType is 2, and delivery_time_working_day for
     * any other value, including a missing observable.
     */
    @NonNull
    public final android.widget.TextView deliveryType;

    /**
     * Two-way bound to model.remark. Model values are written in executeBindings, and edits return
     * through remarkandroidTextAttrChanged.
     */
    @NonNull
    public final android.widget.EditText remark;

    /**
     * Text comes from a two-level choice on isPaymentDays and paymentType; see paymentTypeText in
     * executeBindings.
     */
    @NonNull
    public final android.widget.TextView paymentType;

    /**
     * Shows model.totalQuantityInfo as is, while statTotalQuantity formats the numeric
     * totalQuantity.
     */
    @NonNull
    public final android.widget.TextView totalQuantity;

    /**
     * Visibility is VISIBLE only when model.orginFee > 0.
     */
    @NonNull
    private final android.widget.RelativeLayout orginFeeLayout;

    /**
     * Passed model.isDeduction through onShow, the same value that checks btnIntegral.
     */
    @NonNull
    public final android.widget.LinearLayout llShowIntegral;

    /**
     * Shows model.maxDeductedAmount as "¥%.2f" regardless of isDeduction.
     */
    @NonNull
    private final android.widget.TextView maxDeductedAmountText;

    /**
     * Shows model.totalFee as "¥%.2f", e.g. 12 becomes "¥12.00".
     */
    @NonNull
    private final android.widget.TextView totalFeeText;

    /**
     * Shows model.price as "¥%.2f"; a missing observable displays "¥0.00".
     */
    @NonNull
    public final android.widget.TextView statAmount;

    /**
     * Id-only at slot 51; no expression writes to it.
     */
    @NonNull
    public final android.widget.TextView integralText;

    /**
     * Text is the count_format resource filled with model.totalQuantity as an Integer.
     */
    @NonNull
    public final android.widget.TextView statTotalQuantity;

    /**
     * Passed isDeduction through onShow, and its text is String.valueOf(model.deductionHint),
     * which gives the text "null" when the hint is null.
     */
    @NonNull
    public final android.widget.TextView tvHintTextContext;

    /**
     * Shows String.valueOf(model.userIntegralTotal); a missing observable gives "0".
     */
    @NonNull
    private final android.widget.TextView userIntegralText;

    /**
     * Held in registration slot 17 with dirty bit 0x20000. It may be null; every read in
     * executeBindings and the inverse listener checks for that first.
     */
    @Nullable
    private com.draverix.mall.order.viewmodel.ConfirmOrderViewModel mModel;

    // 实现双向绑定的接口.
    private InverseBindingListener remarkandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText's current text into model.remark. The field is read into a local
        // first, so a concurrent setModel cannot swap it between the null check and the write.
        // Setting remark fires its slot-0 bit, and the later rebind writes back the same text.
        @Override
        public void onChange() {
            // Inverse of model.remark.get()
            //         is model.remark.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(remark);
            // localize variables for thread safety
            // model
            com.draverix.mall.order.viewmodel.ConfirmOrderViewModel model = mModel;
            // model.remark != null
            boolean modelRemarkJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            // With no model or no remark field, the edit is dropped and nothing is stored.
            if (modelJavaLangObjectNull) {
                ObservableField<String> modelRemark = model.remark;
                // model.remark != null
                modelRemarkJavaLangObjectNull = (modelRemark) != (null);
                if (modelRemarkJavaLangObjectNull) {

                    modelRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces that with
     * 0x400000. All reads and writes happen under synchronized(this), because change callbacks and
     * binding passes can come from different threads.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the view references from the inflated root, then schedules the first full bind. The
     * root must already carry the layout tag that bind() checks.
     */
    public ActivityConfirmOrderBinding(
        @NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the count of local observable slots, 0 to 21, that onFieldChange switches on.
        super(bindingComponent, root, 22);
        // Walks the view tree into a 61-entry array. Tagged binding views fill slots 0 to 28, and
        // ids from sViewsWithIds fill 29 to 60.
        final Object[] bindings = mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds);
        this.addressAddress = ((android.widget.TextView) bindings[6]);
        // Tags are cleared on bound views once they have been located, because the framework used
        // those tags only to find them.
        this.addressAddress.setTag(null);
        this.addressBottom = ((android.widget.ImageView) bindings[35]);
        this.addressEmpty = ((android.widget.TextView) bindings[1]);
        this.addressEmpty.setTag(null);
        this.addressIsDefault = ((android.widget.TextView) bindings[5]);
        this.addressIsDefault.setTag(null);
        this.addressLayout = ((android.support.constraint.ConstraintLayout) bindings[32]);
        this.addressLocation = ((android.widget.ImageView) bindings[33]);
        this.addressMobile = ((android.widget.TextView) bindings[4]);
        this.addressMobile.setTag(null);
        this.addressMore = ((android.widget.ImageView) bindings[34]);
        this.addressName = ((android.widget.TextView) bindings[3]);
        this.addressName.setTag(null);
        this.back = ((android.widget.ImageView) bindings[30]);
        this.bottomBar = ((android.widget.RelativeLayout) bindings[58]);
        this.btnIntegral = ((android.widget.ToggleButton) bindings[13]);
        this.btnIntegral.setTag(null);
        this.confirm = ((android.widget.TextView) bindings[60]);
        this.deliveryLayout = ((android.widget.RelativeLayout) bindings[40]);
        this.deliveryMore = ((android.widget.ImageView) bindings[41]);
        this.deliveryType = ((android.widget.TextView) bindings[9]);
        this.deliveryType.setTag(null);
        this.etIntegral = ((android.widget.EditText) bindings[15]);
        this.etIntegral.setTag(null);
        this.goodsLayout = ((android.support.constraint.ConstraintLayout) bindings[37]);
        this.integralText = ((android.widget.TextView) bindings[51]);
        this.invoiceInfo = ((android.widget.TextView) bindings[11]);
        this.invoiceInfo.setTag(null);
        this.invoiceLabel = ((android.widget.TextView) bindings[46]);
        this.invoiceLayout = ((android.widget.RelativeLayout) bindings[45]);
        this.invoiceMore = ((android.widget.ImageView) bindings[47]);
        this.ivDelete = ((android.widget.ImageView) bindings[52]);
        this.ivTips = ((android.widget.ImageView) bindings[53]);
        this.llShowIntegral = ((android.widget.LinearLayout) bindings[14]);
        this.llShowIntegral.setTag(null);
        // Slot 0 is the root view passed in, kept private as the default parent.
        this.rootLayout = ((android.support.constraint.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.maxDeductedAmountText = ((android.widget.TextView) bindings[16]);
        this.maxDeductedAmountText.setTag(null);
        this.userIntegralText = ((android.widget.TextView) bindings[17]);
        this.userIntegralText.setTag(null);
        this.totalFeeText = ((android.widget.TextView) bindings[19]);
        this.totalFeeText.setTag(null);
        this.addressContent = ((android.support.constraint.ConstraintLayout) bindings[2]);
        this.addressContent.setTag(null);
        this.discountLayout = ((android.widget.RelativeLayout) bindings[20]);
        this.discountLayout.setTag(null);
        this.discountText = ((android.widget.TextView) bindings[21]);
        this.discountText.setTag(null);
        this.orginFeeLayout = ((android.widget.RelativeLayout) bindings[22]);
        this.orginFeeLayout.setTag(null);
        this.orginFeeText = ((android.widget.TextView) bindings[23]);
        this.orginFeeText.setTag(null);
        this.freightText = ((android.widget.TextView) bindings[24]);
        this.freightText.setTag(null);
        this.deductionText = ((android.widget.TextView) bindings[25]);
        this.deductionText.setTag(null);
        this.integralValueText = ((android.widget.TextView) bindings[26]);
        this.integralValueText.setTag(null);
        this.goodsMoreDivider = ((android.view.View) bindings[7]);
        this.goodsMoreDivider.setTag(null);
        this.paymentLayout = ((android.widget.RelativeLayout) bindings[42]);
        this.paymentMore = ((android.widget.ImageView) bindings[43]);
        this.paymentType = ((android.widget.TextView) bindings[10]);
        this.paymentType.setTag(null);
        this.priceLayout = ((android.widget.LinearLayout) bindings[56]);
        this.remark = ((android.widget.EditText) bindings[18]);
        this.remark.setTag(null);
        this.rlIntegral = ((android.widget.RelativeLayout) bindings[49]);
        this.rlIntegral2 = ((android.widget.RelativeLayout) bindings[50]);
        this.split1 = ((android.view.View) bindings[36]);
        this.split2 = ((android.view.View) bindings[48]);
        this.split3 = ((android.view.View) bindings[55]);
        this.split4 = ((android.view.View) bindings[57]);
        this.split5 = ((android.view.View) bindings[44]);
        this.split6 = ((android.view.View) bindings[54]);
        this.statAmount = ((android.widget.TextView) bindings[28]);
        this.statAmount.setTag(null);
        this.statAmountLabel = ((android.widget.TextView) bindings[59]);
        this.statTotalQuantity = ((android.widget.TextView) bindings[27]);
        this.statTotalQuantity.setTag(null);
        this.thumbList = ((android.support.v7.widget.RecyclerView) bindings[38]);
        this.thumbMore = ((android.widget.ImageView) bindings[39]);
        this.title = ((android.widget.TextView) bindings[31]);
        this.titleBar = ((android.widget.RelativeLayout) bindings[29]);
        this.totalQuantity = ((android.widget.TextView) bindings[8]);
        this.totalQuantity.setTag(null);
        this.tvHintTextContext = ((android.widget.TextView) bindings[12]);
        this.tvHintTextContext.setTag(null);
        // Associates this binding with the root view so a later lookup on the view returns it.
        setRootTag(root);
        // Sets only the full-refresh bit and requests a rebind, so the first pass computes every
        // expression and attaches the remark text watcher.
        invalidateAll();
    }

    /**
     * Marks everything stale. 0x400000 appears in every mask in executeBindings, so the next pass
     * recomputes and rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because the full-refresh bit already covers any bits that were
        // pending.
        synchronized (this) {
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is still set, meaning executeBindings has work left.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is accepted and routed to setModel. Any other id returns false, so the
     * caller knows the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((com.draverix.mall.order.viewmodel.ConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the bound view model. Registering it in slot 17 first means property changes on the
     * new model, including a whole-model change, set bit 0x20000. Every expression mask includes
     * that bit, so all values are read again from the new model.
     */
    public void setModel(@Nullable com.draverix.mall.order.viewmodel.ConfirmOrderViewModel Model) {
        // Moves the slot-17 listener from the previous model to this one; a null model only
        // removes the old listener.
        updateRegistration(17, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Reports the variable change under id 5, the same id setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public com.draverix.mall.order.viewmodel.ConfirmOrderViewModel getModel() {
        return mModel;
    }

    /**
     * Routes a change callback from registration slot localFieldId to the handler that sets that
     * slot's dirty bit. Slot 3, for example, is model.price and sets 0x8. A return of true makes
     * the framework request a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelDeliveryTimeType((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelMaxIntegral((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelPrice((android.databinding.ObservableDouble) object, fieldId);
            case 4 :
                return onChangeModelOrginFee((android.databinding.ObservableDouble) object, fieldId);
            case 5 :
                return onChangeModelTotalQuantityInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelHasAddress((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeModelFreight((android.databinding.ObservableDouble) object, fieldId);
            case 8 :
                return onChangeModelGoodsList((android.databinding.ObservableList<com.draverix.mall.entity.CartItem>) object, fieldId);
            case 9 :
                return onChangeModelMaxDeductedAmount((android.databinding.ObservableDouble) object, fieldId);
            case 10 :
                return onChangeModelPaymentType((android.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeModelInvoiceInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelDeductionHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelDiscountPrice((android.databinding.ObservableDouble) object, fieldId);
            case 14 :
                return onChangeModelTotalQuantity((android.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeModelUserIntegralTotal((android.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeModelTotalFee((android.databinding.ObservableDouble) object, fieldId);
            case 17 :
                return onChangeModel((com.draverix.mall.order.viewmodel.ConfirmOrderViewModel) object, fieldId);
            case 18 :
                return onChangeModelAddress((android.databinding.ObservableField<com.draverix.mall.entity.Address>) object, fieldId);
            case 19 :
                return onChangeModelIsDeduction((android.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeModelIntegral((android.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeModelIsPaymentDays((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, it reacts only to fieldId 0 and ORs one bit (here 0x1). Any other
     * fieldId returns false, so no rebind is scheduled.
     */
    private boolean onChangeModelRemark(android.databinding.ObservableField<java.lang.String> ModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDeliveryTimeType(android.databinding.ObservableInt ModelDeliveryTimeType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMaxIntegral(android.databinding.ObservableInt ModelMaxIntegral, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPrice(android.databinding.ObservableDouble ModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOrginFee(android.databinding.ObservableDouble ModelOrginFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalQuantityInfo(android.databinding.ObservableField<java.lang.String> ModelTotalQuantityInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasAddress(android.databinding.ObservableBoolean ModelHasAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFreight(android.databinding.ObservableDouble ModelFreight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGoodsList(android.databinding.ObservableList<com.draverix.mall.entity.CartItem> ModelGoodsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMaxDeductedAmount(android.databinding.ObservableDouble ModelMaxDeductedAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPaymentType(android.databinding.ObservableInt ModelPaymentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInvoiceInfo(android.databinding.ObservableField<java.lang.String> ModelInvoiceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDeductionHint(android.databinding.ObservableField<java.lang.String> ModelDeductionHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDiscountPrice(android.databinding.ObservableDouble ModelDiscountPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalQuantity(android.databinding.ObservableInt ModelTotalQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserIntegralTotal(android.databinding.ObservableInt ModelUserIntegralTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalFee(android.databinding.ObservableDouble ModelTotalFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model change sets 0x20000, the same bit setModel sets, so every expression is
     * recomputed.
     */
    private boolean onChangeModel(com.draverix.mall.order.viewmodel.ConfirmOrderViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAddress(android.databinding.ObservableField<com.draverix.mall.entity.Address> ModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsDeduction(android.databinding.ObservableBoolean ModelIsDeduction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIntegral(android.databinding.ObservableInt ModelIntegral, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsPaymentDays(android.databinding.ObservableBoolean ModelIsPaymentDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: compute values from the model for each dirty mask, then write views
     * whose masks overlap. Each mask is the source bit OR 0x20000 (model) OR 0x400000 (full
     * refresh). Some values depend on two or more sources, and those masks combine their bits.
     * Chained expressions set extra high bits in the local copy to pass results forward.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local; a null model leaves every computed value at its
        // default below.
        ConfirmOrderViewModel Model = mModel;
        java.lang.String modelAddressFull = null;
        java.lang.String modelAddressGetName = null;
        java.lang.String modelAddressGetMobile = null;
        java.lang.String valueOfModelUserIntegralTotalGet = null;
        java.lang.String stringModelTotalFeeGet = null;
        java.lang.String stringModelDiscountPriceGet = null;
        java.lang.String twoDecimalModelOrginFeeGet = null;
        java.lang.String stringModelFreightGet = null;
        java.lang.String valueOfModelIntegralGet = null;
        java.lang.String modelRemarkGet = null;
        java.lang.String stringModelPriceGet = null;
        java.lang.String countFormatModelTotalQuantity = null;
        java.lang.String modelTotalQuantityInfoGet = null;
        java.lang.String valueOfModelDeductionHintGet = null;
        boolean modelAddressGetIsDefault = false;
        boolean modelIsPaymentDaysGet = false;
        boolean modelIsDeductionGet = false;
        double modelMaxDeductedAmountGet = 0.0;
        int discountLayoutVisibility = 0;
        int orginFeeLayoutVisibility = 0;
        boolean goodsListSize3 = false;
        java.lang.String deliveryTimeTypeText = null;
        java.lang.String stringModelMaxIntegralGet = null;
        java.lang.String modelInvoiceInfoGet = null;
        boolean modelHasAddressGet = false;
        boolean modelHasAddressGetNot = false;
        java.lang.String stringModelMaxDeductedAmountGet = null;
        // Declared outside the blocks because both the maxDeductedAmount block and the later
        // deduction step read and register it.
        ObservableDouble modelMaxDeductedAmount = null;

        // 0x7fffff covers bits 0 to 22, meaning every observable slot plus full refresh. If none
        // is set, every value keeps its default and no view is written.
        if ((dirtyFlags & 0x7fffffL) != 0) {

            // Mask 0x420001 is remark (0x1) + model (0x20000) + full refresh (0x400000). The same
            // pattern repeats below with each slot's own bit.
            if ((dirtyFlags & 0x420001L) != 0) {
                ObservableField<String> modelRemark = null;
                if (Model != null) {
                    // read model.remark
                    modelRemark = Model.remark;
                }
                // Re-registering on each pass keeps the listener on the current model's field, so
                // swapping the model or replacing the field moves the callback with it.
                updateRegistration(0, modelRemark);
                if (modelRemark != null) {
                    // read model.remark.get()
                    modelRemarkGet = modelRemark.get();
                }
            }
            if ((dirtyFlags & 0x420002L) != 0) {
                ObservableInt modelDeliveryTimeType = null;
                if (Model != null) {
                    // read model.deliveryTimeType
                    modelDeliveryTimeType = Model.deliveryTimeType;
                }
                updateRegistration(1, modelDeliveryTimeType);
                // read model.deliveryTimeType.get() == 2
                boolean modelDeliveryTimeTypeGetInt2 = (modelDeliveryTimeType != null ? modelDeliveryTimeType.get() : 0) == 2;
                if (modelDeliveryTimeTypeGetInt2) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                // read model.deliveryTimeType.get() == 2 ? @string/delivery_time_any : @string/delivery_time_working_day
                deliveryTimeTypeText = modelDeliveryTimeTypeGetInt2
                        ? deliveryType.getResources().getString(R.string.delivery_time_any)
                        : deliveryType.getResources().getString(R.string.delivery_time_working_day);
            }
            if ((dirtyFlags & 0x420004L) != 0) {
                ObservableInt modelMaxIntegral = null;
                if (Model != null) {
                    // read model.maxIntegral
                    modelMaxIntegral = Model.maxIntegral;
                }
                // A null maxIntegral observable displays as "0".
                updateRegistration(2, modelMaxIntegral);
                // read String.valueOf(model.maxIntegral.get())
                stringModelMaxIntegralGet = java.lang.String.valueOf(modelMaxIntegral != null ? modelMaxIntegral.get() : 0);
            }
            if ((dirtyFlags & 0x420008L) != 0) {
                ObservableDouble modelPrice = null;
                if (Model != null) {
                    // read model.price
                    modelPrice = Model.price;
                }
                // Two decimals with a yuan sign, e.g. 199.999 becomes "¥200.00". String.format
                // uses the default locale, so the decimal separator can vary.
                updateRegistration(3, modelPrice);
                // read String.format("¥%.2f", model.price.get())
                stringModelPriceGet = java.lang.String.format("¥%.2f", Double.valueOf(modelPrice != null ? modelPrice.get() : 0.0));
            }
            if ((dirtyFlags & 0x420010L) != 0) {
                ObservableDouble modelOrginFee = null;
                if (Model != null) {
                    // read model.orginFee
                    modelOrginFee = Model.orginFee;
                }
                updateRegistration(4, modelOrginFee);
                // Read once and used both for the text and for the > 0 visibility test.
                double modelOrginFeeGet = modelOrginFee != null ? modelOrginFee.get() : 0.0;
                // read model.orginFee.get() > 0
                boolean modelOrginFeePrice1 = modelOrginFeeGet > 0.0;
                // read String.format("¥%.2f", model.orginFee.get())
                twoDecimalModelOrginFeeGet = java.lang.String.format("¥%.2f", Double.valueOf(modelOrginFeeGet));
                // These extra bits record the branch taken in the local copy only; visibility is
                // taken from orginFeeLayoutVisibility.
                if (modelOrginFeePrice1) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
                // read model.orginFee.get() > 0 ? View.VISIBLE : View.GONE
                orginFeeLayoutVisibility = modelOrginFeePrice1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x420020L) != 0) {
                ObservableField<String> modelTotalQuantityInfo = null;
                if (Model != null) {
                    // read model.totalQuantityInfo
                    modelTotalQuantityInfo = Model.totalQuantityInfo;
                }
                // When the observable is missing, the text stays null.
                updateRegistration(5, modelTotalQuantityInfo);
                if (modelTotalQuantityInfo != null) {
                    modelTotalQuantityInfoGet = modelTotalQuantityInfo.get();
                }
            }
            if ((dirtyFlags & 0x420040L) != 0) {
                ObservableBoolean modelHasAddress = null;
                if (Model != null) {
                    // read model.hasAddress
                    modelHasAddress = Model.hasAddress;
                }
                updateRegistration(6, modelHasAddress);
                if (modelHasAddress != null) {
                    modelHasAddressGet = modelHasAddress.get();
                }
                // read !model.hasAddress.get()
                modelHasAddressGetNot = !modelHasAddressGet;
            }
            if ((dirtyFlags & 0x420080L) != 0) {
                ObservableDouble modelFreight = null;
                if (Model != null) {
                    // read model.freight
                    modelFreight = Model.freight;
                }
                updateRegistration(7, modelFreight);
                // read String.format("¥%.2f", model.freight.get())
                stringModelFreightGet = java.lang.String.format("¥%.2f", Double.valueOf(modelFreight != null ? modelFreight.get() : 0.0));
            }
            if ((dirtyFlags & 0x420100L) != 0) {
                ObservableList<CartItem> modelGoodsList = null;
                if (Model != null) {
                    // read model.goodsList
                    modelGoodsList = Model.goodsList;
                }
                // The list is registered, so adding or removing items sets bit 0x100 and
                // re-evaluates the size >= 3 test. With 2 items the divider gets false; with 3 it
                // gets true.
                updateRegistration(8, modelGoodsList);
                // read model.goodsList.size() >= 3
                goodsListSize3 = (modelGoodsList != null ? modelGoodsList.size() : 0) >= 3;
            }
            if ((dirtyFlags & 0x420200L) != 0) {
                if (Model != null) {
                    // read model.maxDeductedAmount
                    modelMaxDeductedAmount = Model.maxDeductedAmount;
                }
                // Registered here and again in the deduction step, so a change in
                // maxDeductedAmount reaches both maxDeductedAmountText and deductionText.
                updateRegistration(9, modelMaxDeductedAmount);
                if (modelMaxDeductedAmount != null) {
                    modelMaxDeductedAmountGet = modelMaxDeductedAmount.get();
                }
                // read String.format("¥%.2f", model.maxDeductedAmount.get())
                stringModelMaxDeductedAmountGet = java.lang.String.format("¥%.2f", Double.valueOf(modelMaxDeductedAmountGet));
            }
            if ((dirtyFlags & 0x420800L) != 0) {
                ObservableField<String> modelInvoiceInfo = null;
                if (Model != null) {
                    // read model.invoiceInfo
                    modelInvoiceInfo = Model.invoiceInfo;
                }
                updateRegistration(11, modelInvoiceInfo);
                if (modelInvoiceInfo != null) {
                    modelInvoiceInfoGet = modelInvoiceInfo.get();
                }
            }
            if ((dirtyFlags & 0x421000L) != 0) {
                ObservableField<String> modelDeductionHint = null;
                if (Model != null) {
                    // read model.deductionHint
                    modelDeductionHint = Model.deductionHint;
                }
                updateRegistration(12, modelDeductionHint);
                // A missing observable and a null hint both pass null to String.valueOf, which
                // yields the text "null".
                java.lang.String modelDeductionHintGet = modelDeductionHint != null ? modelDeductionHint.get() : null;
                // read String.valueOf(model.deductionHint.get())
                valueOfModelDeductionHintGet = java.lang.String.valueOf(modelDeductionHintGet);
            }
            if ((dirtyFlags & 0x422000L) != 0) {
                ObservableDouble modelDiscountPrice = null;
                if (Model != null) {
                    // read model.discountPrice
                    modelDiscountPrice = Model.discountPrice;
                }
                updateRegistration(13, modelDiscountPrice);
                // Only a strictly positive discount shows its row; 0 hides it while the text still
                // reads "-¥0.00".
                double modelDiscountPriceGet = modelDiscountPrice != null ? modelDiscountPrice.get() : 0.0;
                // read model.discountPrice.get() > 0
                boolean modelDiscountPrice1 = modelDiscountPriceGet > 0.0;
                // read String.format("-¥%.2f", model.discountPrice.get())
                stringModelDiscountPriceGet = java.lang.String.format("-¥%.2f", Double.valueOf(modelDiscountPriceGet));
                if (modelDiscountPrice1) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                // read model.discountPrice.get() > 0 ? View.VISIBLE : View.GONE
                discountLayoutVisibility = modelDiscountPrice1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x424000L) != 0) {
                ObservableInt modelTotalQuantity = null;
                if (Model != null) {
                    // read model.totalQuantity
                    modelTotalQuantity = Model.totalQuantity;
                }
                updateRegistration(14, modelTotalQuantity);
                // Boxed as an Integer because count_format receives it as a vararg argument to
                // getString.
                int modelTotalQuantityGet = modelTotalQuantity != null ? modelTotalQuantity.get() : 0;
                // read @string/count_format(model.totalQuantity.get())
                countFormatModelTotalQuantity = statTotalQuantity.getResources().getString(R.string.count_format, Integer.valueOf(modelTotalQuantityGet));
            }
            if ((dirtyFlags & 0x428000L) != 0) {
                ObservableInt modelUserIntegralTotal = null;
                if (Model != null) {
                    // read model.userIntegralTotal
                    modelUserIntegralTotal = Model.userIntegralTotal;
                }
                updateRegistration(15, modelUserIntegralTotal);
                // read String.valueOf(model.userIntegralTotal.get())
                valueOfModelUserIntegralTotalGet = java.lang.String.valueOf(modelUserIntegralTotal != null ? modelUserIntegralTotal.get() : 0);
            }
            if ((dirtyFlags & 0x430000L) != 0) {
                ObservableDouble modelTotalFee = null;
                if (Model != null) {
                    // read model.totalFee
                    modelTotalFee = Model.totalFee;
                }
                updateRegistration(16, modelTotalFee);
                // read String.format("¥%.2f", model.totalFee.get())
                stringModelTotalFeeGet = java.lang.String.format("¥%.2f", Double.valueOf(modelTotalFee != null ? modelTotalFee.get() : 0.0));
            }
            // Mask 0x460000 is address (0x40000) + model + full refresh. A change to name, mobile
            // and so on inside the same Address object does not fire this unless the
            // ObservableField itself notifies.
            if ((dirtyFlags & 0x460000L) != 0) {
                ObservableField<Address> modelAddress = null;
                if (Model != null) {
                    // read model.address
                    modelAddress = Model.address;
                }
                updateRegistration(18, modelAddress);
                Address modelAddressGet = null;
                if (modelAddress != null) {
                    modelAddressGet = modelAddress.get();
                }
                java.lang.String modelAddressGetProvince = null;
                java.lang.String modelAddressGetCity = null;
                java.lang.String modelAddressGetDistrict = null;
                java.lang.String modelAddressGetAddress = null;
                // With no Address, each part stays null and the concatenation below writes the
                // text "null" for each one, giving "nullnullnullnull".
                if (modelAddressGet != null) {
                    // read model.address.isDefault
                    modelAddressGetIsDefault = modelAddressGet.isDefault();
                    // read model.address.mobile
                    modelAddressGetMobile = modelAddressGet.getMobile();
                    // read model.address.province
                    modelAddressGetProvince = modelAddressGet.getProvince();
                    // read model.address.city
                    modelAddressGetCity = modelAddressGet.getCity();
                    // read model.address.district
                    modelAddressGetDistrict = modelAddressGet.getDistrict();
                    // read model.address.address
                    modelAddressGetAddress = modelAddressGet.getAddress();
                    // read model.address.name
                    modelAddressGetName = modelAddressGet.getName();
                }
                // read model.address.province + model.address.city
                java.lang.String modelAddressGetProvinceModelAddressGetCity = (modelAddressGetProvince) + (modelAddressGetCity);
                // read model.address.province + model.address.city + model.address.district
                java.lang.String modelAddressGetProvinceModelAddressGetCityModelAddressGetDistrict = (modelAddressGetProvinceModelAddressGetCity) + (modelAddressGetDistrict);
                // read model.address.province + model.address.city + model.address.district + model.address.address
                modelAddressFull = (modelAddressGetProvinceModelAddressGetCityModelAddressGetDistrict) + (modelAddressGetAddress);
            }
            // Mask 0x4a0200 joins isDeduction (0x80000) with maxDeductedAmount (0x200), so a
            // change in either one re-evaluates the deduction text.
            if ((dirtyFlags & 0x4a0200L) != 0) {
                ObservableBoolean modelIsDeduction = null;
                if (Model != null) {
                    // read model.isDeduction
                    modelIsDeduction = Model.isDeduction;
                }
                updateRegistration(19, modelIsDeduction);
                if (modelIsDeduction != null) {
                    modelIsDeductionGet = modelIsDeduction.get();
                }
                // Bit 0x1000000000 tells the step after this batch to format maxDeductedAmount;
                // bit 0x800000000 leads to the "¥0.00" branch.
                if (modelIsDeductionGet) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            // The int is widened to double for Math.ceil, so the result always ends in ".0", e.g.
            // 75 becomes "75.0".
            if ((dirtyFlags & 0x520000L) != 0) {
                ObservableInt modelIntegral = null;
                if (Model != null) {
                    // read model.integral
                    modelIntegral = Model.integral;
                }
                updateRegistration(20, modelIntegral);
                // read String.valueOf(Math.ceil(model.integral.get()))
                valueOfModelIntegralGet = java.lang.String.valueOf(Math.ceil(modelIntegral != null ? modelIntegral.get() : 0));
            }
            // Mask 0x620400 joins isPaymentDays (0x200000) with paymentType (0x400). A change in
            // either re-runs this block and the payment step below.
            if ((dirtyFlags & 0x620400L) != 0) {
                ObservableBoolean modelIsPaymentDays = null;
                if (Model != null) {
                    // read model.isPaymentDays
                    modelIsPaymentDays = Model.isPaymentDays;
                }
                updateRegistration(21, modelIsPaymentDays);
                if (modelIsPaymentDays != null) {
                    modelIsPaymentDaysGet = modelIsPaymentDays.get();
                }
                // Bit 0x400000000 picks the account-or-online choice; bit 0x200000000 picks the
                // online-or-offline choice. Only the chosen one is computed.
                if (modelIsPaymentDaysGet) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000000000L) != 0) {

                // Runs only when isDeduction is true. The amount is read again here because a
                // change in isDeduction alone does not run the maxDeductedAmount block earlier.
                if (Model != null) {
                    // read model.maxDeductedAmount
                    modelMaxDeductedAmount = Model.maxDeductedAmount;
                }
                updateRegistration(9, modelMaxDeductedAmount);

                // read String.format("¥%.2f", model.maxDeductedAmount.get())
                stringModelMaxDeductedAmountGet = java.lang.String.format("¥%.2f",
                        Double.valueOf(modelMaxDeductedAmount != null ? modelMaxDeductedAmount.get() : modelMaxDeductedAmountGet));
        }
        java.lang.String paymentTypeOnlineOrOffline = null;
        java.lang.String paymentTypeAccountOrOnline = null;
        // Set only by the isPaymentDays block, so paymentType is read and registered in slot 10
        // only as part of a payment-text update.
        if ((dirtyFlags & 0x600000000L) != 0) {

                ObservableInt modelPaymentType = null;
                if (Model != null) {
                    // read model.paymentType
                    modelPaymentType = Model.paymentType;
                }
                updateRegistration(10, modelPaymentType);
                // A missing paymentType counts as 0 and so takes the non-matching branch in both
                // tests below.
                int modelPaymentTypeGet = modelPaymentType != null ? modelPaymentType.get() : 0;

            // Without payment days: type 2 gives payment_type_online, and any other type, e.g. 1
            // or 4, gives payment_type_offline.
            if ((dirtyFlags & 0x200000000L) != 0) {
                    // read model.paymentType.get() == 2
                    boolean modelPaymentTypeGetInt2 = modelPaymentTypeGet == 2;
                if (modelPaymentTypeGetInt2) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
                    // read model.paymentType.get() == 2 ? @string/payment_type_online : @string/payment_type_offline
                    paymentTypeOnlineOrOffline = modelPaymentTypeGetInt2
                            ? this.paymentType.getResources().getString(R.string.payment_type_online)
                            : this.paymentType.getResources().getString(R.string.payment_type_offline);
            }
            // With payment days: type 4 gives payment_type_account, and any other type, e.g. 2,
            // gives payment_type_online.
            if ((dirtyFlags & 0x400000000L) != 0) {
                    // read model.paymentType.get() == 4
                    boolean modelPaymentTypeGetInt4 = modelPaymentTypeGet == 4;
                if (modelPaymentTypeGetInt4) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
                    // read model.paymentType.get() == 4 ? @string/payment_type_account : @string/payment_type_online
                    paymentTypeAccountOrOnline = modelPaymentTypeGetInt4
                            ? this.paymentType.getResources().getString(R.string.payment_type_account)
                            : this.paymentType.getResources().getString(R.string.payment_type_online);
            }
        }
        java.lang.String paymentTypeText = null;
        // Example: isPaymentDays true with paymentType 4 shows payment_type_account; isPaymentDays
        // false with paymentType 1 shows payment_type_offline.
        if ((dirtyFlags & 0x620400L) != 0) {

                // read model.isPaymentDays ? (paymentType == 4 ? account : online) : (paymentType == 2 ? online : offline)
                paymentTypeText = modelIsPaymentDaysGet ? paymentTypeAccountOrOnline : paymentTypeOnlineOrOffline;
        }
        java.lang.String deductionAmountText = null;
        // Example: isDeduction true with maxDeductedAmount 8.5 gives "¥8.50"; isDeduction false
        // gives "¥0.00" whatever the amount is.
        if ((dirtyFlags & 0x4a0200L) != 0) {

                // read model.isDeduction ? String.format("¥%.2f", model.maxDeductedAmount.get()) : String.format("¥%.2f", 0.0)
                deductionAmountText = modelIsDeductionGet ? stringModelMaxDeductedAmountGet : java.lang.String.format("¥%.2f", Double.valueOf(0.0));
        }
        // batch finished

        if ((dirtyFlags & 0x460000L) != 0) {

            // From here on, each view is written only when its mask overlaps the flags, so views
            // whose sources did not change keep their current content.
            TextViewBindingAdapter.setText(this.addressAddress, modelAddressFull);
            ViewBindingAdapter.onShow(this.addressIsDefault, modelAddressGetIsDefault);
            TextViewBindingAdapter.setText(this.addressMobile, modelAddressGetMobile);
            TextViewBindingAdapter.setText(this.addressName, modelAddressGetName);
        }
        if ((dirtyFlags & 0x420040L) != 0) {

            // Both views come from one read of hasAddress, so exactly one of the two gets true.
            ViewBindingAdapter.onShow(this.addressEmpty, modelHasAddressGetNot);
            ViewBindingAdapter.onShow(this.addressContent, modelHasAddressGet);
        }
        // Mask 0x4a0000 leaves out maxDeductedAmount, so a change in the amount alone does not
        // reset the toggle or its panels.
        if ((dirtyFlags & 0x4a0000L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.btnIntegral, modelIsDeductionGet);
            ViewBindingAdapter.onShow(this.llShowIntegral, modelIsDeductionGet);
            ViewBindingAdapter.onShow(this.tvHintTextContext, modelIsDeductionGet);
        }
        if ((dirtyFlags & 0x420002L) != 0) {

            TextViewBindingAdapter.setText(this.deliveryType, deliveryTimeTypeText);
        }
        if ((dirtyFlags & 0x420004L) != 0) {

            // Runs only when maxIntegral, the model or full refresh is dirty, so text the user
            // types into etIntegral stays until one of those changes.
            TextViewBindingAdapter.setText(this.etIntegral, stringModelMaxIntegralGet);
        }
        if ((dirtyFlags & 0x420800L) != 0) {

            TextViewBindingAdapter.setText(this.invoiceInfo, modelInvoiceInfoGet);
        }
        if ((dirtyFlags & 0x420200L) != 0) {

            TextViewBindingAdapter.setText(this.maxDeductedAmountText, stringModelMaxDeductedAmountGet);
        }
        if ((dirtyFlags & 0x428000L) != 0) {

            TextViewBindingAdapter.setText(this.userIntegralText, valueOfModelUserIntegralTotalGet);
        }
        if ((dirtyFlags & 0x430000L) != 0) {

            TextViewBindingAdapter.setText(this.totalFeeText, stringModelTotalFeeGet);
        }
        if ((dirtyFlags & 0x422000L) != 0) {

            // Visibility is set before the text, and both use the same > 0 result computed above.
            this.discountLayout.setVisibility(discountLayoutVisibility);
            TextViewBindingAdapter.setText(this.discountText, stringModelDiscountPriceGet);
        }
        if ((dirtyFlags & 0x420010L) != 0) {

            this.orginFeeLayout.setVisibility(orginFeeLayoutVisibility);
            TextViewBindingAdapter.setText(this.orginFeeText, twoDecimalModelOrginFeeGet);
        }
        if ((dirtyFlags & 0x420080L) != 0) {

            TextViewBindingAdapter.setText(this.freightText, stringModelFreightGet);
        }
        // Written for both branches; when isDeduction is false this writes "¥0.00".
        if ((dirtyFlags & 0x4a0200L) != 0) {

            TextViewBindingAdapter.setText(this.deductionText, deductionAmountText);
        }
        if ((dirtyFlags & 0x520000L) != 0) {

            TextViewBindingAdapter.setText(this.integralValueText, valueOfModelIntegralGet);
        }
        if ((dirtyFlags & 0x420100L) != 0) {

            // A null or short goods list passes false.
            ViewBindingAdapter.onShow(this.goodsMoreDivider, goodsListSize3);
        }
        // Written only when isPaymentDays, paymentType, the model or full refresh is dirty,
        // matching the mask that computed paymentTypeText.
        if ((dirtyFlags & 0x620400L) != 0) {

            TextViewBindingAdapter.setText(this.paymentType, paymentTypeText);
        }
        // Pushes model.remark into the EditText. Because the watcher feeds edits back into the
        // model, this write and the inverse listener keep the two sides in step.
        if ((dirtyFlags & 0x420001L) != 0) {

            TextViewBindingAdapter.setText(this.remark, modelRemarkGet);
        }
        // Only the full-refresh bit reaches this, so the watcher is attached on the first pass and
        // after each invalidateAll, not on every remark change.
        if ((dirtyFlags & 0x400000L) != 0) {

            // Only the attribute-changed listener is supplied; the before-, on- and after-change
            // callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.remark, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remarkandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x420008L) != 0) {

            TextViewBindingAdapter.setText(this.statAmount, stringModelPriceGet);
        }
        // The quantity is formatted through a string resource, so its wording follows the device's
        // resources.
        if ((dirtyFlags & 0x424000L) != 0) {

            TextViewBindingAdapter.setText(this.statTotalQuantity, countFormatModelTotalQuantity);
        }
        if ((dirtyFlags & 0x420020L) != 0) {

            TextViewBindingAdapter.setText(this.totalQuantity, modelTotalQuantityInfoGet);
        }
        // Shares the deductionHint mask, while this view's visibility follows isDeduction further
        // up.
        if ((dirtyFlags & 0x421000L) != 0) {

            TextViewBindingAdapter.setText(this.tvHintTextContext, valueOfModelDeductionHintGet);
        }
    }

    /**
     * Inflates with the default DataBindingComponent; attachToRoot decides whether the new tree is
     * added to root.
     */
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil so the returned tree is already bound, and casts the result to
     * this class.
     */
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityConfirmOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_confirm_order, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so root layout params are not resolved against any container, and
     * then binds the result.
     */
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_confirm_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityConfirmOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Requires the root view's tag to be exactly the layout tag; a view inflated from any other
     * layout fails here.
     */
    @NonNull
    public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag also fails, because equals on a null tag returns false, and the exception
        // message includes the tag that was found.
        if (!"layout/activity_confirm_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfirmOrderBinding(bindingComponent, view);
    }
}
