/*
 * Binds the invoice-editing screen's views to an EditInvoiceViewModel in both directions.
 * executeBindings reads the InvoiceDetail held in model.data and pushes its strings, a
 * personal/company label, two selection icons and the visibility of two sections into the views.
 * The InverseBindingListener fields copy edited text back into that same InvoiceDetail, and the
 * two click callbacks call setInvoiceType on the model. setModel, invalidateAll and the two
 * onChange handlers only set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits under the object lock and uses them to decide what to refresh. Instances
 * come from the static inflate and bind methods, and bind rejects any view that lacks this
 * layout's tag.
 */
package com.draverix.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.draverix.mall.R;
import com.draverix.mall.order.viewmodel.EditInvoiceViewModel;

/**
 * Implements the callback Listener interface so the two click callback objects built in the
 * constructor can route taps back into _internalCallbackOnClick, each carrying its own source id.
 */
public class ActivityEditInvoiceBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include slots to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no bound expression, each with the slot mapBindings fills
     * for it. That is how titleBar, back and title end up at bindings[18], bindings[19] and
     * bindings[20], after the bound views in slots 0 to 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 18);
        sViewsWithIds.put(R.id.back, 19);
        sViewsWithIds.put(R.id.title, 20);
    }
    // views
    @NonNull
    public final android.widget.ImageView back;
    /**
     * city, district and province are public TextViews that executeBindings writes to and that
     * their inverse listeners read back from. Their text goes through the library's
     * TextViewBindingAdapter rather than the app's CleanableEditText adapter.
     */
    @NonNull
    public final android.widget.TextView city;
    @NonNull
    public final android.widget.TextView district;
    /**
     * Each mboundViewN field holds the layout view in slot N of the bindings array; for example,
     * mboundView10 is bindings[10]. The root LinearLayout is in slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the personal or company label chosen from invoiceTitleType. It is bound one way only,
     * so it has no inverse listener.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The CleanableEditText fields use the app's CleanableEditTextBindingAdapter for both setText
     * and setTextWatcher, so any change to how those fields store or report text belongs in that
     * adapter.
     */
    @NonNull
    private final com.draverix.mall.widget.CleanableEditText mboundView10;
    @NonNull
    private final com.draverix.mall.widget.CleanableEditText mboundView11;
    @NonNull
    private final com.draverix.mall.widget.CleanableEditText mboundView12;
    @NonNull
    private final com.draverix.mall.widget.CleanableEditText mboundView13;
    @NonNull
    private final com.draverix.mall.widget.CleanableEditText mboundView17;
    /**
     * mboundView2 and mboundView3 are the two invoice-type options. Each gets a left drawable and
     * a selected state from invoiceType, and a click listener that sets invoice type 1 or 2.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows invoiceTitle read-only; no listener writes its text back.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.draverix.mall.widget.CleanableEditText mboundView5;
    /**
     * This container is passed to onShow with invoiceType == 2, while mboundView5 gets invoiceType
     * == 1, so the two sections follow opposite values of the type.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.draverix.mall.widget.CleanableEditText mboundView7;
    @NonNull
    private final com.draverix.mall.widget.CleanableEditText mboundView8;
    @NonNull
    private final com.draverix.mall.widget.CleanableEditText mboundView9;
    @NonNull
    public final android.widget.TextView province;
    /**
     * title and titleBar are mapped only from sViewsWithIds and receive no bound values in this
     * class.
     */
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout titleBar;
    // variables
    @Nullable
    private EditInvoiceViewModel mModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * mCallback21 and mCallback22 are built once in the constructor with ids 1 and 2. They are
     * attached to mboundView2 and mboundView3 only in a binding pass that carries flag 0x4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Called once executeBindings attaches it as city's text watcher; it copies the current text
     * into the InvoiceDetail through setCity. It changes the object that model.data already holds
     * rather than setting a new value on model.data.
     */
    private android.databinding.InverseBindingListener cityandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.city
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(city);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.draverix.mall.order.viewmodel.EditInvoiceViewModel model = mModel;
            // model.data
            android.databinding.ObservableField<com.draverix.mall.entity.InvoiceDetail> modelData = null;
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;
            // model.data.get()
            com.draverix.mall.entity.InvoiceDetail modelDataGet = null;
            // model.data.get() != null
            boolean modelDataGetJavaLangObjectNull = false;



            // Each link of model, model.data and model.data.get() is checked in turn, and a null
            // at any link drops the edit without error. For example, text typed before setModel is
            // called changes only the view.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    modelDataGet = modelData.get();

                    modelDataGetJavaLangObjectNull = (modelDataGet) != (null);
                    if (modelDataGetJavaLangObjectNull) {




                        // This is the only write; nothing here sets a dirty flag or requests a
                        // rebind, so the other views change only when something else triggers a
                        // binding pass.
                        modelDataGet.setCity(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies district's text into the InvoiceDetail through setDistrict, with the same null checks
     * on model, model.data and its value as the city listener.
     */
    private android.databinding.InverseBindingListener districtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.district
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(district);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.draverix.mall.order.viewmodel.EditInvoiceViewModel model = mModel;
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;
            // model.data.get() != null
            boolean modelDataGetJavaLangObjectNull = false;
            // model.data
            android.databinding.ObservableField<com.draverix.mall.entity.InvoiceDetail> modelData = null;
            // model.data.get()
            com.draverix.mall.entity.InvoiceDetail modelDataGet = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    modelDataGet = modelData.get();

                    modelDataGetJavaLangObjectNull = (modelDataGet) != (null);
                    if (modelDataGetJavaLangObjectNull) {




                        modelDataGet.setDistrict(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView10's text into vatBankName. Unlike the TextView listeners, it reads the
     * CleanableEditText's getText directly instead of going through
     * TextViewBindingAdapter.getTextString.
     */
    private android.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.vatBankName
            java.lang.CharSequence callbackArg_0 = mboundView10.getText();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.draverix.mall.order.viewmodel.EditInvoiceViewModel model = mModel;
            // model.data
            android.databinding.ObservableField<com.draverix.mall.entity.InvoiceDetail> modelData = null;
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;
            // model.data.get() != null
            boolean modelDataGetJavaLangObjectNull = false;
            // model.data.get()
            com.draverix.mall.entity.InvoiceDetail modelDataGet = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    modelDataGet = modelData.get();

                    modelDataGetJavaLangObjectNull = (modelDataGet) != (null);
                    if (modelDataGetJavaLangObjectNull) {




                        modelDataGet.setVatBankName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView11's text into vatBankAccount. The edit is dropped if the model, model.data
     * or its InvoiceDetail is null.
     */
    private android.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.vatBankAccount
            java.lang.CharSequence callbackArg_0 = mboundView11.getText();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.draverix.mall.order.viewmodel.EditInvoiceViewModel model = mModel;
            // model.data
            android.databinding.ObservableField<com.draverix.mall.entity.InvoiceDetail> modelData = null;
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;
            // model.data.get()
            com.draverix.mall.entity.InvoiceDetail modelDataGet = null;
            // model.data.get() != null
            boolean modelDataGetJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    modelDataGet = modelData.get();

                    modelDataGetJavaLangObjectNull = (modelDataGet) != (null);
                    if (modelDataGetJavaLangObjectNull) {




                        modelDataGet.setVatBankAccount(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView12's text into receiverName on the InvoiceDetail held by model.data.
     */
    private android.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.receiverName
            java.lang.CharSequence callbackArg_0 = mboundView12.getText();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.draverix.mall.order.viewmodel.EditInvoiceViewModel model = mModel;
            // model.data.get()
            com.draverix.mall.entity.InvoiceDetail modelDataGet = null;
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;
            // model.data
            android.databinding.ObservableField<com.draverix.mall.entity.InvoiceDetail> modelData = null;
            // model.data.get() != null
            boolean modelDataGetJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    modelDataGet = modelData.get();

                    modelDataGetJavaLangObjectNull = (modelDataGet) != (null);
                    if (modelDataGetJavaLangObjectNull) {




                        modelDataGet.setReceiverName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView13's text into receiverPhone on the InvoiceDetail held by model.data. Any
     * null link drops the edit.
     */
    private android.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.receiverPhone
            java.lang.CharSequence callbackArg_0 = mboundView13.getText();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.draverix.mall.order.viewmodel.EditInvoiceViewModel model = mModel;
            // model.data.get() != null
            boolean modelDataGetJavaLangObjectNull = false;
            // model.data.get()
            com.draverix.mall.entity.InvoiceDetail modelDataGet = null;
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;
            // model.data
            android.databinding.ObservableField<com.draverix.mall.entity.InvoiceDetail> modelData = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    modelDataGet = modelData.get();

                    modelDataGetJavaLangObjectNull = (modelDataGet) != (null);
                    if (modelDataGetJavaLangObjectNull) {




                        modelDataGet.setReceiverPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView17's text into detailAddress. This is the last CleanableEditText in slot
     * order, and it sits after the province, city and district TextViews in slots 14 to 16.
     */
    private android.databinding.InverseBindingListener mboundView17androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.detailAddress
            java.lang.CharSequence callbackArg_0 = mboundView17.getText();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.draverix.mall.order.viewmodel.EditInvoiceViewModel model = mModel;
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;
            // model.data
            android.databinding.ObservableField<com.draverix.mall.entity.InvoiceDetail> modelData = null;
            // model.data.get() != null
            boolean modelDataGetJavaLangObjectNull = false;
            // model.data.get()
            com.draverix.mall.entity.InvoiceDetail modelDataGet = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    modelDataGet = modelData.get();

                    modelDataGetJavaLangObjectNull = (modelDataGet) != (null);
                    if (modelDataGetJavaLangObjectNull) {




                        modelDataGet.setDetailAddress(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView5's text into taxpayerIdentificationNumber. This edit sits in the section
     * shown when invoiceType is 1.
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.taxpayerIdentificationNumber
            java.lang.CharSequence callbackArg_0 = mboundView5.getText();
            // localize variables for thread safety
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;
            // model.data
            android.databinding.ObservableField<com.draverix.mall.entity.InvoiceDetail> modelData = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.draverix.mall.order.viewmodel.EditInvoiceViewModel model = mModel;
            // model.data.get() != null
            boolean modelDataGetJavaLangObjectNull = false;
            // model.data.get()
            com.draverix.mall.entity.InvoiceDetail modelDataGet = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    modelDataGet = modelData.get();

                    modelDataGetJavaLangObjectNull = (modelDataGet) != (null);
                    if (modelDataGetJavaLangObjectNull) {




                        modelDataGet.setTaxpayerIdentificationNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Also writes taxpayerIdentificationNumber, like mboundView5's listener, so the edit made last
     * sets the stored value. executeBindings then pushes that single value into both mboundView5
     * and mboundView7.
     */
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.taxpayerIdentificationNumber
            java.lang.CharSequence callbackArg_0 = mboundView7.getText();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.draverix.mall.order.viewmodel.EditInvoiceViewModel model = mModel;
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;
            // model.data
            android.databinding.ObservableField<com.draverix.mall.entity.InvoiceDetail> modelData = null;
            // model.data.get()
            com.draverix.mall.entity.InvoiceDetail modelDataGet = null;
            // model.data.get() != null
            boolean modelDataGetJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    modelDataGet = modelData.get();

                    modelDataGetJavaLangObjectNull = (modelDataGet) != (null);
                    if (modelDataGetJavaLangObjectNull) {




                        modelDataGet.setTaxpayerIdentificationNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView8's text into vatRegisteredAddress on the InvoiceDetail held by model.data.
     */
    private android.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.vatRegisteredAddress
            java.lang.CharSequence callbackArg_0 = mboundView8.getText();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.draverix.mall.order.viewmodel.EditInvoiceViewModel model = mModel;
            // model.data.get() != null
            boolean modelDataGetJavaLangObjectNull = false;
            // model.data.get()
            com.draverix.mall.entity.InvoiceDetail modelDataGet = null;
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;
            // model.data
            android.databinding.ObservableField<com.draverix.mall.entity.InvoiceDetail> modelData = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    modelDataGet = modelData.get();

                    modelDataGetJavaLangObjectNull = (modelDataGet) != (null);
                    if (modelDataGetJavaLangObjectNull) {




                        modelDataGet.setVatRegisteredAddress(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView9's text into vatRegisteredPhone. The edit is dropped if any link from the
     * model down to the InvoiceDetail is null.
     */
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.vatRegisteredPhone
            java.lang.CharSequence callbackArg_0 = mboundView9.getText();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.draverix.mall.order.viewmodel.EditInvoiceViewModel model = mModel;
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;
            // model.data
            android.databinding.ObservableField<com.draverix.mall.entity.InvoiceDetail> modelData = null;
            // model.data.get() != null
            boolean modelDataGetJavaLangObjectNull = false;
            // model.data.get()
            com.draverix.mall.entity.InvoiceDetail modelDataGet = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    modelDataGet = modelData.get();

                    modelDataGetJavaLangObjectNull = (modelDataGet) != (null);
                    if (modelDataGetJavaLangObjectNull) {




                        modelDataGet.setVatRegisteredPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies province's text into the InvoiceDetail through setProvince. This is the third
     * TextView listener, alongside city and district.
     */
    private android.databinding.InverseBindingListener provinceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data.province
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(province);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.draverix.mall.order.viewmodel.EditInvoiceViewModel model = mModel;
            // model.data
            android.databinding.ObservableField<com.draverix.mall.entity.InvoiceDetail> modelData = null;
            // model.data != null
            boolean modelDataJavaLangObjectNull = false;
            // model.data.get()
            com.draverix.mall.entity.InvoiceDetail modelDataGet = null;
            // model.data.get() != null
            boolean modelDataGetJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelData = model.data;

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    modelDataGet = modelData.get();

                    modelDataGetJavaLangObjectNull = (modelDataGet) != (null);
                    if (modelDataGetJavaLangObjectNull) {




                        modelDataGet.setProvince(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;


    /**
     * Builds the binding for a root view that was already inflated from this layout.
     */
    public ActivityEditInvoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local slots: slot 0 for model.data and slot 1 for the
        // model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree under root and fills 21 slots: indexes 0 to 17 from the views bound
        // in the layout, and 18 to 20 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[19];
        this.city = (android.widget.TextView) bindings[15];
        // Clears the tag that mapBindings used to find this bound view. back, title and titleBar
        // are found by id instead, so they have no setTag call.
        this.city.setTag(null);
        this.district = (android.widget.TextView) bindings[16];
        this.district.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.draverix.mall.widget.CleanableEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.draverix.mall.widget.CleanableEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.draverix.mall.widget.CleanableEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.draverix.mall.widget.CleanableEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (com.draverix.mall.widget.CleanableEditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.draverix.mall.widget.CleanableEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.draverix.mall.widget.CleanableEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.draverix.mall.widget.CleanableEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.draverix.mall.widget.CleanableEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.province = (android.widget.TextView) bindings[14];
        this.province.setTag(null);
        this.title = (android.widget.TextView) bindings[20];
        this.titleBar = (android.widget.RelativeLayout) bindings[18];
        // Links root to this binding so the root view can lead back to it.
        setRootTag(root);
        // listeners
        mCallback21 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback22 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value with 0x4 and requests the first rebind, so the
        // first pass both fills every view and attaches the watchers and click listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than ORing it in, so any pending bits are replaced. 0x4 lies inside the
     * 0x7 mask, so every view value is refreshed, and it is the only bit that triggers the
     * listener wiring.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings to take it. The check
     * is done under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the model's, which tells the caller this layout has no
     * such variable; the value is then ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the "model" variable
        if (5 == variableId) {
            setModel((com.draverix.mall.order.viewmodel.EditInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the observed model in slot 1 to the new one before storing it, so property changes
     * from the previous model no longer mark this binding dirty. Passing null clears the model,
     * and the next pass then shows empty text and no selection.
     */
    public void setModel(@Nullable com.draverix.mall.order.viewmodel.EditInvoiceViewModel Model) {
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so the next pass re-reads model.data and refreshes
            // all values. It does not include 0x4, so the listeners are not attached again.
            mDirtyFlags |= 0x2L;
        }
        // Notifies anyone observing this binding that variable 5 changed, and then schedules the
        // rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.draverix.mall.order.viewmodel.EditInvoiceViewModel getModel() {
        return mModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is model.data and 1 is the model.
     * Returning true tells the base class that the change marked this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelData((android.databinding.ObservableField<com.draverix.mall.entity.InvoiceDetail>) object, fieldId);
            case 1 :
                return onChangeModel((com.draverix.mall.order.viewmodel.EditInvoiceViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only for fieldId 0, the catch-all id an ObservableField reports when its value is
     * set. Any other id returns false and causes no rebind.
     */
    private boolean onChangeModelData(android.databinding.ObservableField<com.draverix.mall.entity.InvoiceDetail> ModelData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only the catch-all fieldId 0 marks 0x2. A change reported under a specific property id of
     * the model returns false and leaves the views unchanged.
     */
    private boolean onChangeModel(com.draverix.mall.order.viewmodel.EditInvoiceViewModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies pending changes to the views, refreshing values for any of bits 0x1 to 0x4 and
     * attaching listeners only for 0x4.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock, so a setter that runs while this pass is
        // in progress sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDataCity = null;
        com.draverix.mall.entity.InvoiceDetail modelDataGet = null;
        // mModel is read once, so the whole pass uses one model even if setModel runs meanwhile.
        com.draverix.mall.order.viewmodel.EditInvoiceViewModel model = mModel;
        java.lang.String modelDataDistrict = null;
        java.lang.String stringValueOfMboundView1InvoiceTitleTypeTypePersonalTitleTypeTypeCompanyTitleTypeMboundView1Getstringper = null;
        java.lang.String modelDataVatBankName = null;
        boolean invoiceDetailInvoiceTitleTypeInvoiceTitleType1 = false;
        boolean invoiceDetailInvoiceTypeInvoiceType1 = false;
        java.lang.String modelDataVatBankAccount = null;
        int invoiceDetailInvoiceType = 0;
        java.lang.String modelDataReceiverName = null;
        android.graphics.drawable.Drawable mboundView2DrawableLeft = null;
        android.graphics.drawable.Drawable mboundView3DrawableLeft = null;
        java.lang.String modelDataReceiverPhone = null;
        int invoiceDetailInvoiceTitleType = 0;
        java.lang.String modelDataDetailAddress = null;
        java.lang.String invoiceDetailInvoiceTitle = null;
        boolean invoiceDetailInvoiceTypeInvoiceType2 = false;
        java.lang.String modelDataTaxpayerIdentificationNumber = null;
        java.lang.String modelDataVatRegisteredAddress = null;
        android.databinding.ObservableField<com.draverix.mall.entity.InvoiceDetail> modelData = null;
        java.lang.String modelDataProvince = null;
        java.lang.String modelDataVatRegisteredPhone = null;

        // True for any of 0x1 (model.data changed), 0x2 (model replaced or changed) or 0x4
        // (invalidate all). With 0x7 all values are recomputed together; no view is updated field
        // by field.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.data
                    modelData = model.data;
                }
                // Re-points slot 0 at the current model.data on every pass, so replacing the model
                // also moves the data observer. When modelData is null, slot 0 stops observing.
                updateRegistration(0, modelData);


                if (modelData != null) {
                    // read model.data.get()
                    modelDataGet = modelData.get();
                }


                // When there is no InvoiceDetail, every string stays null and both type ints stay
                // 0. Both comparisons below are then false.
                if (modelDataGet != null) {
                    // read model.data.city
                    modelDataCity = modelDataGet.getCity();
                    // read model.data.taxpayerIdentificationNumber
                    modelDataTaxpayerIdentificationNumber = modelDataGet.getTaxpayerIdentificationNumber();
                    // read model.data.province
                    modelDataProvince = modelDataGet.getProvince();
                    // read model.data.vatRegisteredAddress
                    modelDataVatRegisteredAddress = modelDataGet.getVatRegisteredAddress();
                    // read model.data.invoiceTitle
                    invoiceDetailInvoiceTitle = modelDataGet.getInvoiceTitle();
                    // read model.data.invoiceTitleType
                    invoiceDetailInvoiceTitleType = modelDataGet.getInvoiceTitleType();
                    // read model.data.invoiceType
                    invoiceDetailInvoiceType = modelDataGet.getInvoiceType();
                    // read model.data.receiverName
                    modelDataReceiverName = modelDataGet.getReceiverName();
                    // read model.data.vatBankAccount
                    modelDataVatBankAccount = modelDataGet.getVatBankAccount();
                    // read model.data.district
                    modelDataDistrict = modelDataGet.getDistrict();
                    // read model.data.detailAddress
                    modelDataDetailAddress = modelDataGet.getDetailAddress();
                    // read model.data.vatBankName
                    modelDataVatBankName = modelDataGet.getVatBankName();
                    // read model.data.vatRegisteredPhone
                    modelDataVatRegisteredPhone = modelDataGet.getVatRegisteredPhone();
                    // read model.data.receiverPhone
                    modelDataReceiverPhone = modelDataGet.getReceiverPhone();
                }


                // read model.data.invoiceTitleType == 1
                invoiceDetailInvoiceTitleTypeInvoiceTitleType1 = (invoiceDetailInvoiceTitleType) == (1);
                // read model.data.invoiceType == 1
                invoiceDetailInvoiceTypeInvoiceType1 = (invoiceDetailInvoiceType) == (1);
                // read model.data.invoiceType == 2
                invoiceDetailInvoiceTypeInvoiceType2 = (invoiceDetailInvoiceType) == (2);
            // Records which branch each comparison took, using bits 0x8 to 0x100 of the local copy
            // only. mDirtyFlags was already cleared and is not touched here.
            if((dirtyFlags & 0x7L) != 0) {
                if(invoiceDetailInvoiceTitleTypeInvoiceTitleType1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(invoiceDetailInvoiceTypeInvoiceType1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The three comparisons are computed once and shared by the label, both icons, both
            // onSelected calls and both onShow calls, so these views always agree with a single
            // invoiceType value.
            if((dirtyFlags & 0x7L) != 0) {
                if(invoiceDetailInvoiceTypeInvoiceType2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read model.data.invoiceTitleType == 1 ? @string/personal : @string/company
                stringValueOfMboundView1InvoiceTitleTypeTypePersonalTitleTypeTypeCompanyTitleTypeMboundView1Getstringper = ((invoiceDetailInvoiceTitleTypeInvoiceTitleType1) ? (mboundView1.getResources().getString(R.string.personal)) : (mboundView1.getResources().getString(R.string.company)));
                // read model.data.invoiceType == 1 ? @drawable/icon_select : @drawable/icon_no_select
                mboundView2DrawableLeft = ((invoiceDetailInvoiceTypeInvoiceType1) ? (getDrawableFromResource(mboundView2, R.drawable.icon_select)) : (getDrawableFromResource(mboundView2, R.drawable.icon_no_select)));
                // read model.data.invoiceType == 2 ? @drawable/icon_select : @drawable/icon_no_select
                mboundView3DrawableLeft = ((invoiceDetailInvoiceTypeInvoiceType2) ? (getDrawableFromResource(mboundView3, R.drawable.icon_select)) : (getDrawableFromResource(mboundView3, R.drawable.icon_no_select)));
        }
        // batch finished

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: for invoiceType 2 and invoiceTitleType 1, mboundView1 shows
            // R.string.personal, mboundView2 gets icon_no_select and onSelected false, mboundView3
            // gets icon_select and true, mboundView5 gets onShow false and mboundView6 gets true.
            // With no InvoiceDetail, both types read 0, so the label is company and both options
            // are unselected.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.city, modelDataCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.district, modelDataDistrict);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfMboundView1InvoiceTitleTypeTypePersonalTitleTypeTypeCompanyTitleTypeMboundView1Getstringper);
            // The CleanableEditText values go through the app's adapter, so any handling of null
            // or unchanged text is decided there.
            com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter.setText(this.mboundView10, modelDataVatBankName);
            com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter.setText(this.mboundView11, modelDataVatBankAccount);
            com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter.setText(this.mboundView12, modelDataReceiverName);
            com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter.setText(this.mboundView13, modelDataReceiverPhone);
            com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter.setText(this.mboundView17, modelDataDetailAddress);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView2, mboundView2DrawableLeft);
            // onSelected receives the same boolean that chose mboundView2's icon, so the icon and
            // the selected state agree.
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onSelected(this.mboundView2, invoiceDetailInvoiceTypeInvoiceType1);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView3, mboundView3DrawableLeft);
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onSelected(this.mboundView3, invoiceDetailInvoiceTypeInvoiceType2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, invoiceDetailInvoiceTitle);
            com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter.setText(this.mboundView5, modelDataTaxpayerIdentificationNumber);
            // mboundView5 is driven by type 1 and mboundView6 by type 2. For any other value,
            // including the 0 used when no InvoiceDetail exists, both receive false.
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onShow(this.mboundView5, invoiceDetailInvoiceTypeInvoiceType1);
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onShow(this.mboundView6, invoiceDetailInvoiceTypeInvoiceType2);
            // mboundView7 receives the same taxpayerIdentificationNumber as mboundView5, so the
            // two edits show one value after each pass.
            com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter.setText(this.mboundView7, modelDataTaxpayerIdentificationNumber);
            com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter.setText(this.mboundView8, modelDataVatRegisteredAddress);
            com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter.setText(this.mboundView9, modelDataVatRegisteredPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.province, modelDataProvince);
        }
        // Only 0x4 attaches watchers and click listeners. invalidateAll sets that bit, and the
        // constructor calls it, so the first pass does this wiring while later setModel calls do
        // not repeat it.
        if ((dirtyFlags & 0x4L) != 0) {

            // The before, on and after text callbacks are null, so the only work on each change is
            // the inverse listener writing city back into the InvoiceDetail.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.city, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.district, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, districtandroidTextAttrChanged);
            // Each CleanableEditText gets exactly its own inverse listener; the pairing by slot
            // number must stay matched or edits land in the wrong field.
            com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter.setTextWatcher(this.mboundView10, mboundView10androidTextAttrChanged);
            com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter.setTextWatcher(this.mboundView11, mboundView11androidTextAttrChanged);
            com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter.setTextWatcher(this.mboundView12, mboundView12androidTextAttrChanged);
            com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter.setTextWatcher(this.mboundView13, mboundView13androidTextAttrChanged);
            com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter.setTextWatcher(this.mboundView17, mboundView17androidTextAttrChanged);
            // Click listeners are set here, not in the constructor, so taps reach
            // _internalCallbackOnClick only after the first binding pass.
            this.mboundView2.setOnClickListener(mCallback21);
            this.mboundView3.setOnClickListener(mCallback22);
            com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter.setTextWatcher(this.mboundView5, mboundView5androidTextAttrChanged);
            com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter.setTextWatcher(this.mboundView7, mboundView7androidTextAttrChanged);
            com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter.setTextWatcher(this.mboundView8, mboundView8androidTextAttrChanged);
            com.draverix.mall.widget.databinding.CleanableEditTextBindingAdapter.setTextWatcher(this.mboundView9, mboundView9androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.province, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, provinceandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean modelJavaLangObjectNull;
        com.draverix.mall.order.viewmodel.EditInvoiceViewModel model;
        // sourceId is the id given to each callback object: 1 comes from mCallback21 on
        // mboundView2 and sets invoice type 1, while 2 comes from mCallback22 on mboundView3 and
        // sets type 2. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = false;
                // model
                model = mModel;



                // A tap made while no model is set is ignored.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.setInvoiceType(1);
                }
                break;
            }
            // This case mirrors case 1 but passes 2, which is the value that drives mboundView3's
            // selected icon and the visibility of mboundView6.
            case 2: {
                // model != null
                modelJavaLangObjectNull = false;
                // model
                model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.setInvoiceType(2);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component and a parent view; whether the result is attached depends
     * on attachToRoot.
     */
    @NonNull
    public static ActivityEditInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate inflates the layout under root, so the root's layout_ attributes
     * take effect, and returns this binding type.
     */
    @NonNull
    public static ActivityEditInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityEditInvoiceBinding>inflate(inflater, R.layout.activity_edit_invoice, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static ActivityEditInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is inflated with a null parent and attachToRoot false, so it is not added to any
     * view and its root layout_ attributes produce no layout params. The result is then passed
     * through bind, which checks the tag.
     */
    @NonNull
    public static ActivityEditInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_edit_invoice, null, false), bindingComponent);
    }
    /**
     * Wraps an existing view using the default binding component.
     */
    @NonNull
    public static ActivityEditInvoiceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals this layout's tag string. For any other tag, including
     * null, it throws.
     */
    @NonNull
    public static ActivityEditInvoiceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // only views inflated from this layout carry this tag
        if (!"layout/activity_edit_invoice_0".equals(view.getTag())) {
            // The message includes the tag that was found, which helps tell a wrong layout from a
            // missing tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, which maps the views again and runs invalidateAll.
        return new ActivityEditInvoiceBinding(bindingComponent, view);
    }
    // flag mapping
        // flag 0 (0x1L) model.data
        // flag 1 (0x2L) model
        // flag 2 (0x4L) null (invalidate all)
        // flag 3 (0x8L) model.data.invoiceTitleType == 1 is false
        // flag 4 (0x10L) model.data.invoiceTitleType == 1 is true
        // flag 5 (0x20L) model.data.invoiceType == 2 is false
        // flag 6 (0x40L) model.data.invoiceType == 2 is true
        // flag 7 (0x80L) model.data.invoiceType == 1 is false
        // flag 8 (0x100L) model.data.invoiceType == 1 is true
}
