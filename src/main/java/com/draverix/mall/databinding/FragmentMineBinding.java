/*
 * Shows three String variables, the invoice title, total integral and mobile, in three TextViews
 * of the "mine" screen layout. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings then copies and clears the bits and sets text only on the views whose
 * bits are set. Nothing observable is registered, so changes come only from the setters or
 * invalidateAll.
 */
package com.draverix.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draverix.mall.R;

public class FragmentMineBinding extends ViewDataBinding
 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_setting, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_make_integral, 6);
        sViewsWithIds.put(R.id.ll_all_orders, 7);
        sViewsWithIds.put(R.id.ll_pending_payment, 8);
        sViewsWithIds.put(R.id.ll_pending_receipt, 9);
        sViewsWithIds.put(R.id.ll_completed, 10);
        sViewsWithIds.put(R.id.ll_all_inquiry_sheet, 11);
        sViewsWithIds.put(R.id.ll_quoted_price, 12);
        sViewsWithIds.put(R.id.ll_pending_quotation, 13);
        sViewsWithIds.put(R.id.detailed_list, 14);
        sViewsWithIds.put(R.id.my_integral, 15);
        sViewsWithIds.put(R.id.history_pay, 16);
        sViewsWithIds.put(R.id.invoice_manage, 17);
        sViewsWithIds.put(R.id.modify_password, 18);
        sViewsWithIds.put(R.id.online_service, 19);
        sViewsWithIds.put(R.id.address_manage, 20);
        sViewsWithIds.put(R.id.about_zkh, 21);
    }
    // views
    @NonNull
    public final TextView aboutZkh;
    @NonNull
    public final TextView addressManage;
    @NonNull
    public final TextView detailedList;
    @NonNull
    public final TextView historyPay;
    @NonNull
    public final TextView invoiceManage;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llAllInquirySheet;
    @NonNull
    public final LinearLayout llAllOrders;
    @NonNull
    public final LinearLayout llCompleted;
    @NonNull
    public final LinearLayout llPendingPayment;
    @NonNull
    public final LinearLayout llPendingQuotation;
    @NonNull
    public final LinearLayout llPendingReceipt;
    @NonNull
    public final LinearLayout llQuotedPrice;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final TextView modifyPassword;
    @NonNull
    public final TextView myIntegral;
    @NonNull
    public final TextView onlineService;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView tvCompanyAddress;
    @NonNull
    public final TextView tvMakeIntegral;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final TextView tvTotalIntegral;
    // variables
    @Nullable
    private String mInvoiceTitle;
    @Nullable
    private String mTotalIntegral;
    @Nullable
    private String mMobile;
    /**
     * Every bit is set at the start, so a bind is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed slots, because all three variables are plain Strings with no change
        // listeners.
        super(bindingComponent, root, 0);
        // 22 slots: 0–3 are found by view tags, and 4–21 come from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.aboutZkh = (TextView) bindings[21];
        this.addressManage = (TextView) bindings[20];
        this.detailedList = (TextView) bindings[14];
        this.historyPay = (TextView) bindings[16];
        this.invoiceManage = (TextView) bindings[17];
        this.ivIcon = (ImageView) bindings[5];
        this.llAllInquirySheet = (LinearLayout) bindings[11];
        this.llAllOrders = (LinearLayout) bindings[7];
        this.llCompleted = (LinearLayout) bindings[10];
        this.llPendingPayment = (LinearLayout) bindings[8];
        this.llPendingQuotation = (LinearLayout) bindings[13];
        this.llPendingReceipt = (LinearLayout) bindings[9];
        this.llQuotedPrice = (LinearLayout) bindings[12];
        this.mboundView0 = (ScrollView) bindings[0];
        // Views that receive bound text have their lookup tags cleared once found; only the root
        // keeps its tag, through setRootTag.
        this.mboundView0.setTag(null);
        this.modifyPassword = (TextView) bindings[18];
        this.myIntegral = (TextView) bindings[15];
        this.onlineService = (TextView) bindings[19];
        this.phone = (TextView) bindings[1];
        this.phone.setTag(null);
        this.tvCompanyAddress = (TextView) bindings[2];
        this.tvCompanyAddress.setTag(null);
        this.tvMakeIntegral = (TextView) bindings[6];
        this.tvSetting = (TextView) bindings[4];
        this.tvTotalIntegral = (TextView) bindings[3];
        this.tvTotalIntegral.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is the full-refresh bit; each mask in executeBindings includes 0x8,
                // so all three texts are set again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 2, 8 and 4 select the invoice title, total integral and mobile. Any other
        // id returns false, and a non-String value throws ClassCastException.
        if (2 == variableId) {
            setInvoiceTitle((String) variable);
        }
        else if (8 == variableId) {
            setTotalIntegral((String) variable);
        }
        else if (4 == variableId) {
            setMobile((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * There is no equality check, so setting the same value again still marks bit 0 and schedules
     * a rebind.
     */
    public void setInvoiceTitle(@Nullable String InvoiceTitle) {
        this.mInvoiceTitle = InvoiceTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public String getInvoiceTitle() {
        return mInvoiceTitle;
    }
    /**
     * Marks bit 1 and notifies variable id 8; the new value appears only after the next
     * executeBindings.
     */
    public void setTotalIntegral(@Nullable String TotalIntegral) {
        this.mTotalIntegral = TotalIntegral;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public String getTotalIntegral() {
        return mTotalIntegral;
    }
    /**
     * Marks bit 2 and notifies variable id 4; the phone text changes only on the next bind.
     */
    public void setMobile(@Nullable String Mobile) {
        this.mMobile = Mobile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public String getMobile() {
        return mMobile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are ever registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock; a setter called during the view
            // updates sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String invoiceTitle = mInvoiceTitle;
        java.lang.String totalIntegral = mTotalIntegral;
        java.lang.String mobile = mMobile;

        // 0xc is mobile (0x4) | full refresh (0x8). For example, calling only setMobile leaves
        // dirtyFlags at 0x4, so only phone is updated and the other two texts keep their values.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, mobile);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 is invoiceTitle | full refresh; the invoice title is shown in tvCompanyAddress.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyAddress, invoiceTitle);
        }
        // 0xa is totalIntegral | full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalIntegral, totalIntegral);
        }
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMineBinding>inflate(inflater, com.draverix.mall.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then runs the tag check in bind.
        return bind(inflater.inflate(com.draverix.mall.R.layout.fragment_mine, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag that
        // was found.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): invoiceTitle
        flag 1 (0x2L): totalIntegral
        flag 2 (0x4L): mobile
        flag 3 (0x8L): null
    flag mapping end*/
}
