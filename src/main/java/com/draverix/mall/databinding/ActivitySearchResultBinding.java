/*
 * Binds the search-result screen's views to a SearchResultViewModel and sends clicks and price
 * edits back to it. Each model observable is registered under a local id from 0 to 11. A change to
 * one sets a matching bit in mDirtyFlags and requests a rebind, so executeBindings reads only the
 * model values those bits cover and pushes them to the views. Every click listener made in the
 * constructor calls _internalCallbackOnClick, which turns its source id into setTouched,
 * setLayer(0), resetPrice or confirmPrice. The two price EditTexts are two-way: inverse listeners
 * write edited text back into model.minPrice and model.maxPrice, and the rebind writes model
 * values into the fields.
 */
package com.draverix.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draverix.mall.R;
import com.draverix.mall.entity.Product;
import com.draverix.mall.search.viewmodel.SearchResultViewModel;
import com.draverix.mall.widget.databinding.ViewBindingAdapter;

import java.util.List;

/**
 * Bit map of mDirtyFlags used below: 0x1 layer, 0x2 minPrice, 0x4 isShowView, 0x8 touched, 0x10
 * categoryTitle, 0x20 maxPrice, 0x40 brandTitle, 0x80 ifBlurry, 0x100 model replaced or fully
 * changed, 0x200 sortBy, 0x400 keywords, 0x800 searchType, 0x1000 model results, 0x2000 full
 * invalidation.
 */
public class ActivitySearchResultBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have no binding expression are found by resource id and placed in array slots 25
     * to 32. The constructor reads them from those slots and never clears their tags, unlike the
     * tagged views in slots 0 to 24.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 25);
        sViewsWithIds.put(R.id.back, 26);
        sViewsWithIds.put(R.id.product_list, 27);
        sViewsWithIds.put(R.id.empty_message, 28);
        sViewsWithIds.put(R.id.category_level_one, 29);
        sViewsWithIds.put(R.id.category_level_two, 30);
        sViewsWithIds.put(R.id.brand_list, 31);
        sViewsWithIds.put(R.id.price_range, 32);
    }
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView brandList;
    @NonNull
    public final ConstraintLayout brandSelect;
    @NonNull
    public final View brandSelectSpacing;
    @NonNull
    public final RecyclerView categoryLevelOne;
    @NonNull
    public final RecyclerView categoryLevelTwo;
    @NonNull
    public final ConstraintLayout categorySelect;
    @NonNull
    public final View categorySelectSpacing;
    @NonNull
    public final TextView emptyMessage;
    @NonNull
    public final TextView etSearchView;
    @NonNull
    public final TextView filterBrand;
    @NonNull
    public final TextView filterCategory;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final TextView filterPopularity;
    @NonNull
    public final TextView filterPrice;
    @NonNull
    public final TextView filterSales;
    @NonNull
    public final TextView filterScreening;
    @NonNull
    public final EditText maxPrice;
    /**
     * The root view sits in slot 0. It is private because it has no id for outside code to use.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Together with mboundView8, this view has its flag set from model.searchType, not from any
     * id-based lookup.
     */
    @NonNull
    private final View mboundView10;
    @NonNull
    private final TextView mboundView23;
    /**
     * Clicking this view resets the price range through callback id 10, and mboundView24 confirms
     * it through id 11.
     */
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final View mboundView8;
    @NonNull
    public final EditText minPrice;
    @NonNull
    public final RelativeLayout noResultLayout;
    @NonNull
    public final TextView priceRange;
    @NonNull
    public final ConstraintLayout priceSelect;
    @NonNull
    public final View priceSelectSpacing;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout rlDefault;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout titleBar;
    // variables
    @Nullable
    private SearchResultViewModel mModel;
    /**
     * Each listener forwards to _internalCallbackOnClick with the source id it was built with. The
     * number in the field name is not that id: mCallback23 carries id 1, and mCallback33 carries
     * id 11.
     */
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback29;
    // Inverse Binding Event Handlers
    private InverseBindingListener maxPriceandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the maxPrice text changes and copies the current text into model.maxPrice.
        // With no model, or a null maxPrice field, the edit is dropped and the model keeps its old
        // value.
        @Override
        public void onChange() {
            // Inverse of model.maxPrice.get()
            //         is model.maxPrice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(maxPrice);
            // model
            SearchResultViewModel model = mModel;
            // model.maxPrice
            ObservableField<java.lang.String> modelMaxPrice = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.maxPrice != null
            boolean modelMaxPriceJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelMaxPrice = model.maxPrice;

                modelMaxPriceJavaLangObjectNull = (modelMaxPrice) != (null);
                if (modelMaxPriceJavaLangObjectNull) {

                    // A changed value notifies slot 5, and onChangeModelMaxPrice sets bit 0x20.
                    // The next pass then writes this same text back into maxPrice at the 0x2120
                    // block.
                    modelMaxPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener minPriceandroidTextAttrChanged = new InverseBindingListener() {
        // Mirror of the maxPrice listener for minPrice. A changed value goes through slot 1 and
        // bit 0x2 back to the 0x2102 block.
        @Override
        public void onChange() {
            // Inverse of model.minPrice.get()
            //         is model.minPrice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(minPrice);
            // model
            SearchResultViewModel model = mModel;
            // model.minPrice
            ObservableField<java.lang.String> modelMinPrice = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.minPrice != null
            boolean modelMinPriceJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelMinPrice = model.minPrice;

                modelMinPriceJavaLangObjectNull = (modelMinPrice) != (null);
                if (modelMinPriceJavaLangObjectNull) {

                    modelMinPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Must run before any binding work, because it resolves every view reference and creates all
     * click listeners that executeBindings attaches.
     */
    public ActivitySearchResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of observable slots, matching local ids 0 to 11 passed to
        // updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 12);
        // 33 slots: 0 to 24 hold views found by binding tag, and 25 to 32 hold views found through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[26];
        this.brandList = (RecyclerView) bindings[31];
        this.brandSelect = (ConstraintLayout) bindings[17];
        // Tag-found views get their tag cleared once mapped. Id-found views such as back,
        // brandList and productList keep theirs.
        this.brandSelect.setTag(null);
        this.brandSelectSpacing = (View) bindings[18];
        this.brandSelectSpacing.setTag(null);
        this.categoryLevelOne = (RecyclerView) bindings[29];
        this.categoryLevelTwo = (RecyclerView) bindings[30];
        this.categorySelect = (ConstraintLayout) bindings[15];
        this.categorySelect.setTag(null);
        this.categorySelectSpacing = (View) bindings[16];
        this.categorySelectSpacing.setTag(null);
        this.emptyMessage = (TextView) bindings[28];
        this.etSearchView = (TextView) bindings[2];
        this.etSearchView.setTag(null);
        this.filterBrand = (TextView) bindings[7];
        this.filterBrand.setTag(null);
        this.filterCategory = (TextView) bindings[4];
        this.filterCategory.setTag(null);
        this.filterLayout = (LinearLayout) bindings[3];
        this.filterLayout.setTag(null);
        this.filterPopularity = (TextView) bindings[9];
        this.filterPopularity.setTag(null);
        this.filterPrice = (TextView) bindings[6];
        this.filterPrice.setTag(null);
        this.filterSales = (TextView) bindings[5];
        this.filterSales.setTag(null);
        this.filterScreening = (TextView) bindings[11];
        this.filterScreening.setTag(null);
        this.maxPrice = (EditText) bindings[22];
        this.maxPrice.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.minPrice = (EditText) bindings[21];
        this.minPrice.setTag(null);
        this.noResultLayout = (RelativeLayout) bindings[14];
        this.noResultLayout.setTag(null);
        this.priceRange = (TextView) bindings[32];
        this.priceSelect = (ConstraintLayout) bindings[19];
        this.priceSelect.setTag(null);
        this.priceSelectSpacing = (View) bindings[20];
        this.priceSelectSpacing.setTag(null);
        this.productList = (RecyclerView) bindings[27];
        this.refreshLayout = (SmartRefreshLayout) bindings[13];
        this.refreshLayout.setTag(null);
        this.rlDefault = (LinearLayout) bindings[12];
        this.rlDefault.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.titleBar = (RelativeLayout) bindings[25];
        // Associates the root view with this binding so the data binding library can find the
        // binding from the view later.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 5);
        mCallback28 = new OnClickListener(this, 6);
        mCallback25 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 4);
        mCallback23 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 2);
        mCallback33 = new OnClickListener(this, 11);
        mCallback30 = new OnClickListener(this, 8);
        mCallback32 = new OnClickListener(this, 10);
        mCallback31 = new OnClickListener(this, 9);
        mCallback29 = new OnClickListener(this, 7);
        // Sets bit 0x2000 and requests a rebind. The first executeBindings pass therefore reads
        // every model value and attaches the listeners and text watchers.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x2000 rather than OR-ing it in. That is enough, because every
     * top-level mask tested in executeBindings includes 0x2000, so the whole screen is recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any bits set before this, including the all-ones field initializer, are
                // discarded here.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, meaning a change has been recorded but
     * executeBindings has not yet consumed it.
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
     * Only variable id 5, the model, is accepted. Any other id returns false so the caller knows
     * the variable was not handled here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: model
        if (5 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // for id 5.
            setModel((SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Can be called with null. Every read in executeBindings then sees a null model, so strings
     * stay null, integers read as 0 and booleans as false, and every click callback does nothing.
     */
    public void setModel(@Nullable SearchResultViewModel Model) {
        // Slot 8 listens to the model object itself, which reaches onChangeModel. Re-registering
        // moves the listener off any previous model.
        updateRegistration(8, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x100 appears in every model-dependent mask, so the next pass re-reads all
            // values from the new model and moves registrations 0 to 11 onto its observables.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its model property, id 5, changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public SearchResultViewModel getModel() {
        return mModel;
    }

    /**
     * localFieldId is the slot an observable was registered under in executeBindings or setModel.
     * Each handler returns true only for changes it records, and true makes the library request a
     * rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLayer((ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelMinPrice((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsShowView((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelTouched((ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelCategoryTitle((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelMaxPrice((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelBrandTitle((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelIfBlurry((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeModel((SearchResultViewModel) object, fieldId);
            case 9 :
                return onChangeModelSortBy((ObservableInt) object, fieldId);
            case 10 :
                return onChangeModelKeywords((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelSearchType((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change reported by observable fields and primitives. Any other
     * field id is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeModelLayer(ObservableInt ModelLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only the 0x2102 blocks read, so only minPrice's text is rewritten.
     */
    private boolean onChangeModelMinPrice(ObservableField<java.lang.String> ModelMinPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only matters through the results block (mask 0x3104), because noResultLayout depends
     * on both isShowView and the results.
     */
    private boolean onChangeModelIsShowView(ObservableBoolean ModelIsShowView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 recomputes all six selection flags for the filter tabs at once.
     */
    private boolean onChangeModelTouched(ObservableInt ModelTouched, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCategoryTitle(ObservableField<java.lang.String> ModelCategoryTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 for the maxPrice text block. This is also the path that follows the inverse
     * listener's own writes.
     */
    private boolean onChangeModelMaxPrice(ObservableField<java.lang.String> ModelMaxPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandTitle(ObservableField<java.lang.String> ModelBrandTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds both the filterLayout flag (mask 0x2180) and the rlDefault flag (mask
     * 0x3180).
     */
    private boolean onChangeModelIfBlurry(ObservableBoolean ModelIfBlurry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means all properties changed, so 0x100 re-reads everything. Field id 6 means only
     * the results changed, so 0x1000 runs just the blocks masked 0x3104, 0x3180 and 0x3100.
     */
    private boolean onChangeModel(SearchResultViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // 6: results
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 only re-picks the drawable shown on filterPrice.
     */
    private boolean onChangeModelSortBy(ObservableInt ModelSortBy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the keyword text in both etSearchView and title.
     */
    private boolean onChangeModelKeywords(ObservableField<java.lang.String> ModelKeywords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 recomputes the flags for the search-type-dependent views.
     */
    private boolean onChangeModelSearchType(ObservableInt ModelSearchType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages: it reads the model values selected by the dirty bits, then derives
     * combined flags, then writes to views. Derived choices are recorded in local bits above
     * 0x3fff, and later blocks test those bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultViewModel model = mModel;
        java.lang.String modelKeywordsGet = null;
        List<Product> modelResults = null;
        Drawable modelSortByDrawable = null;
        java.lang.String modelMaxPriceGet = null;
        java.lang.String modelMinPriceGet = null;
        java.lang.String modelBrandTitleGet = null;
        java.lang.String modelCategoryTitleGet = null;
        boolean modelLayer1 = false;
        boolean modelLayer2 = false;
        boolean modelLayer3 = false;
        boolean modelSearchType0 = false;
        boolean modelSearchTypeNot0 = false;
        boolean modelSearchType2 = false;
        boolean modelSearchTypeNot2 = false;
        boolean modelTouched1 = false;
        boolean modelTouched2 = false;
        boolean modelTouched3 = false;
        boolean modelTouched4 = false;
        boolean modelTouched5 = false;
        boolean modelTouched6 = false;
        boolean modelCategoryTitleIsEmpty = false;
        boolean modelBrandTitleIsEmpty = false;
        boolean modelResultsIsEmpty = false;
        boolean modelResultsNotEmpty = false;
        boolean modelIfBlurryGet = false;
        boolean modelIfBlurryNot = false;

        // 0x3fff covers bits 0x1 through 0x2000, all the bits set outside this method. When none
        // are set, no model value is read.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Example: layer 2 makes modelLayer2 true, so brandSelect gets true and categorySelect
            // and priceSelect get false. A null model or null layer reads as 0, which makes all
            // three false.
            if ((dirtyFlags & 0x2101L) != 0) {
                // read model.layer
                ObservableInt modelLayer = null;
                if (model != null) {
                    modelLayer = model.layer;
                }
                // Registration is refreshed on every pass that reads the value. This keeps slot 0
                // on the current model's layer, and a null value clears the slot.
                updateRegistration(0, modelLayer);
                int modelLayerGet = 0;
                if (modelLayer != null) {
                    modelLayerGet = modelLayer.get();
                }
                modelLayer2 = modelLayerGet == 2;
                modelLayer3 = modelLayerGet == 3;
                modelLayer1 = modelLayerGet == 1;
            }
            if ((dirtyFlags & 0x2102L) != 0) {
                // read model.minPrice.get()
                ObservableField<java.lang.String> modelMinPrice = null;
                if (model != null) {
                    modelMinPrice = model.minPrice;
                }
                updateRegistration(1, modelMinPrice);
                if (modelMinPrice != null) {
                    modelMinPriceGet = modelMinPrice.get();
                }
            }
            // Each flag is true for exactly one value from 1 to 6. A value of 0, or anything else,
            // makes all six tabs unselected.
            if ((dirtyFlags & 0x2108L) != 0) {
                // read model.touched
                ObservableInt modelTouched = null;
                if (model != null) {
                    modelTouched = model.touched;
                }
                updateRegistration(3, modelTouched);
                int modelTouchedGet = 0;
                if (modelTouched != null) {
                    modelTouchedGet = modelTouched.get();
                }
                modelTouched2 = modelTouchedGet == 2;
                modelTouched1 = modelTouchedGet == 1;
                modelTouched3 = modelTouchedGet == 3;
                modelTouched5 = modelTouchedGet == 5;
                modelTouched6 = modelTouchedGet == 6;
                modelTouched4 = modelTouchedGet == 4;
            }
            // The mask includes isShowView's 0x4 because the no-result flag combines both values.
            // A null model or null list leaves modelResultsIsEmpty false, so it is treated as
            // non-empty.
            if ((dirtyFlags & 0x3104L) != 0) {
                // read model.results.isEmpty()
                if (model != null) {
                    modelResults = model.getResults();
                }
                if (modelResults != null) {
                    modelResultsIsEmpty = modelResults.isEmpty();
                }
                if (modelResultsIsEmpty) {
                    // Bit 0x8000 (results empty) gates the isShowView read further down. Bit
                    // 0x4000 records the opposite case.
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
                // Only computed when the model or results bit is dirty. If just isShowView
                // changed, it stays false, but the refreshLayout block (mask 0x3100) then does not
                // run either.
                modelResultsNotEmpty = (dirtyFlags & 0x3100L) != 0 && !modelResultsIsEmpty;
            }
            // A null or empty title sets 0x800000 so that the fallback string is substituted
            // later. A non-empty title sets 0x400000 and is used as is.
            if ((dirtyFlags & 0x2110L) != 0) {
                // read model.categoryTitle.get()
                ObservableField<java.lang.String> modelCategoryTitle = null;
                if (model != null) {
                    modelCategoryTitle = model.categoryTitle;
                }
                updateRegistration(4, modelCategoryTitle);
                if (modelCategoryTitle != null) {
                    modelCategoryTitleGet = modelCategoryTitle.get();
                }
                modelCategoryTitleIsEmpty = TextUtils.isEmpty(modelCategoryTitleGet);
                if (modelCategoryTitleIsEmpty) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x2120L) != 0) {
                // read model.maxPrice.get()
                ObservableField<java.lang.String> modelMaxPrice = null;
                if (model != null) {
                    modelMaxPrice = model.maxPrice;
                }
                updateRegistration(5, modelMaxPrice);
                if (modelMaxPrice != null) {
                    modelMaxPriceGet = modelMaxPrice.get();
                }
            }
            // Same pattern as the category title, using bits 0x20000 for empty and 0x10000 for
            // non-empty.
            if ((dirtyFlags & 0x2140L) != 0) {
                // read model.brandTitle.get()
                ObservableField<java.lang.String> modelBrandTitle = null;
                if (model != null) {
                    modelBrandTitle = model.brandTitle;
                }
                updateRegistration(6, modelBrandTitle);
                if (modelBrandTitle != null) {
                    modelBrandTitleGet = modelBrandTitle.get();
                }
                modelBrandTitleIsEmpty = TextUtils.isEmpty(modelBrandTitleGet);
                if (modelBrandTitleIsEmpty) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // The mask includes results bits because rlDefault combines ifBlurry with the results.
            // A null field reads as false.
            if ((dirtyFlags & 0x3180L) != 0) {
                // read model.ifBlurry.get()
                ObservableBoolean modelIfBlurry = null;
                if (model != null) {
                    modelIfBlurry = model.ifBlurry;
                }
                updateRegistration(7, modelIfBlurry);
                if (modelIfBlurry != null) {
                    modelIfBlurryGet = modelIfBlurry.get();
                }
                if (modelIfBlurryGet) {
                    // Bit 0x200000 (ifBlurry true) makes the later block re-check the results.
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
                // The filterLayout flag is the negation of ifBlurry, computed only when a bit in
                // 0x2180 is dirty.
                modelIfBlurryNot = (dirtyFlags & 0x2180L) != 0 && !modelIfBlurryGet;
            }
            if ((dirtyFlags & 0x2300L) != 0) {
                // read model.sortBy.get() == 1
                ObservableInt modelSortBy = null;
                if (model != null) {
                    modelSortBy = model.sortBy;
                }
                updateRegistration(9, modelSortBy);
                // A null sortBy counts as 0. Example: sortBy 1 picks sort_desc_selectable, while 0
                // or 2 picks sort_asc_selectable.
                boolean modelSortBy1 = ((modelSortBy != null) ? (modelSortBy.get()) : (0)) == 1;
                if (modelSortBy1) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
                // The drawable is resolved through filterPrice, the view that shows it.
                modelSortByDrawable = (modelSortBy1) ? (getDrawableFromResource(filterPrice, R.drawable.sort_desc_selectable)) : (getDrawableFromResource(filterPrice, R.drawable.sort_asc_selectable));
            }
            if ((dirtyFlags & 0x2500L) != 0) {
                // read model.keywords.get()
                ObservableField<java.lang.String> modelKeywords = null;
                if (model != null) {
                    modelKeywords = model.keywords;
                }
                updateRegistration(10, modelKeywords);
                if (modelKeywords != null) {
                    modelKeywordsGet = modelKeywords.get();
                }
            }
            // Example: type 0 gives etSearchView true and title false. Type 2 gives
            // filterPopularity and mboundView10 true, and filterBrand and mboundView8 false. Type
            // 1 gives title, filterBrand and mboundView8 true.
            if ((dirtyFlags & 0x2900L) != 0) {
                // read model.searchType.get()
                ObservableInt modelSearchType = null;
                if (model != null) {
                    modelSearchType = model.searchType;
                }
                updateRegistration(11, modelSearchType);
                int modelSearchTypeGet = 0;
                if (modelSearchType != null) {
                    modelSearchTypeGet = modelSearchType.get();
                }
                modelSearchTypeNot0 = modelSearchTypeGet != 0;
                modelSearchType0 = modelSearchTypeGet == 0;
                modelSearchType2 = modelSearchTypeGet == 2;
                modelSearchTypeNot2 = modelSearchTypeGet != 2;
            }
        }
        // The fallback runs after the read, so an empty brand title shows the brand string
        // resource instead of blank text.
        if ((dirtyFlags & 0x2140L) != 0) {
            // empty brand title falls back to @string/brand
            if (modelBrandTitleIsEmpty) {
                modelBrandTitleGet = filterBrand.getResources().getString(R.string.brand);
            }
        }
        // When ifBlurry is true, the results are re-read even if the results block did not run,
        // for example when only bit 0x80 changed. rlDefault needs a current emptiness value.
        if ((dirtyFlags & 0x200000L) != 0) {
            // model.ifBlurry is set: re-read model.results.isEmpty()
            List<Product> results = (model != null) ? (model.getResults()) : (modelResults);
            if (results != null) {
                modelResultsIsEmpty = results.isEmpty();
            }
            // The empty and non-empty bits are only set when a results-related bit is dirty. With
            // only 0x80 dirty, the isShowView read below is therefore skipped.
            if ((dirtyFlags & 0x3104L) != 0) {
                if (modelResultsIsEmpty) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            modelResultsNotEmpty = !modelResultsIsEmpty;
        }
        // An empty category title shows the category string resource on filterCategory instead.
        if ((dirtyFlags & 0x2110L) != 0) {
            // empty category title falls back to @string/category
            if (modelCategoryTitleIsEmpty) {
                modelCategoryTitleGet = filterCategory.getResources().getString(R.string.category);
            }
        }
        // model.ifBlurry && !model.results.isEmpty()
        boolean modelIfBlurryAndResultsNotEmpty = ((dirtyFlags & 0x3180L) != 0 && modelIfBlurryGet) ? (modelResultsNotEmpty) : (false);
        boolean modelIsShowViewGet = false;
        // isShowView is read, and slot 2 re-registered, only on passes where the results were
        // found empty. With results present, its value is unused and stays false.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read model.isShowView.get()
            ObservableBoolean modelIsShowView = null;
            if (model != null) {
                modelIsShowView = model.isShowView;
            }
            updateRegistration(2, modelIsShowView);
            if (modelIsShowView != null) {
                modelIsShowViewGet = modelIsShowView.get();
            }
        }
        // model.results.isEmpty() && model.isShowView.get()
        boolean modelResultsIsEmptyAndIsShowView = ((dirtyFlags & 0x3104L) != 0 && modelResultsIsEmpty) ? (modelIsShowViewGet) : (false);

        if ((dirtyFlags & 0x2101L) != 0) {
            ViewBindingAdapter.onShow(this.brandSelect, modelLayer2);
            ViewBindingAdapter.onShow(this.categorySelect, modelLayer1);
            ViewBindingAdapter.onShow(this.priceSelect, modelLayer3);
        }
        // Listeners and text watchers are attached only on a full invalidation, such as the
        // constructor's first pass. They read mModel at click or edit time, so swapping the model
        // needs no re-attachment.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.brandSelectSpacing.setOnClickListener(mCallback30);
            this.categorySelectSpacing.setOnClickListener(mCallback29);
            this.filterBrand.setOnClickListener(mCallback26);
            this.filterCategory.setOnClickListener(mCallback23);
            this.filterPopularity.setOnClickListener(mCallback27);
            this.filterPrice.setOnClickListener(mCallback25);
            this.filterSales.setOnClickListener(mCallback24);
            this.filterScreening.setOnClickListener(mCallback28);
            // Only the final InverseBindingListener slot is filled. Each text change in maxPrice
            // calls maxPriceandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.maxPrice, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null,(TextViewBindingAdapter.AfterTextChanged)null, maxPriceandroidTextAttrChanged);
            this.mboundView23.setOnClickListener(mCallback32);
            this.mboundView24.setOnClickListener(mCallback33);
            TextViewBindingAdapter.setTextWatcher(this.minPrice, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null,(TextViewBindingAdapter.AfterTextChanged)null, minPriceandroidTextAttrChanged);
            this.priceSelectSpacing.setOnClickListener(mCallback31);
        }
        // The same keyword string goes to both views. searchType decides which of the two gets a
        // true onShow flag.
        if ((dirtyFlags & 0x2500L) != 0) {
            TextViewBindingAdapter.setText(this.etSearchView, modelKeywordsGet);
            TextViewBindingAdapter.setText(this.title, modelKeywordsGet);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            ViewBindingAdapter.onShow(this.etSearchView, modelSearchType0);
            ViewBindingAdapter.onShow(this.filterBrand, modelSearchTypeNot2);
            ViewBindingAdapter.onShow(this.filterPopularity, modelSearchType2);
            ViewBindingAdapter.onShow(this.mboundView10, modelSearchType2);
            ViewBindingAdapter.onShow(this.mboundView8, modelSearchTypeNot2);
            ViewBindingAdapter.onShow(this.title, modelSearchTypeNot0);
        }
        if ((dirtyFlags & 0x2140L) != 0) {
            TextViewBindingAdapter.setText(this.filterBrand, modelBrandTitleGet);
        }
        // The tab numbering matches the click ids: category 1, sales 2, price 3, brand 4,
        // popularity 5, screening 6. Clicking a tab calls setTouched with its own number.
        if ((dirtyFlags & 0x2108L) != 0) {
            ViewBindingAdapter.onSelected(this.filterBrand, modelTouched4);
            ViewBindingAdapter.onSelected(this.filterCategory, modelTouched1);
            ViewBindingAdapter.onSelected(this.filterPopularity, modelTouched5);
            ViewBindingAdapter.onSelected(this.filterPrice, modelTouched3);
            ViewBindingAdapter.onSelected(this.filterSales, modelTouched2);
            ViewBindingAdapter.onSelected(this.filterScreening, modelTouched6);
        }
        if ((dirtyFlags & 0x2110L) != 0) {
            TextViewBindingAdapter.setText(this.filterCategory, modelCategoryTitleGet);
        }
        // filterLayout gets true only when ifBlurry is false.
        if ((dirtyFlags & 0x2180L) != 0) {
            ViewBindingAdapter.onShow(this.filterLayout, modelIfBlurryNot);
        }
        if ((dirtyFlags & 0x2300L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.filterPrice, modelSortByDrawable);
        }
        // Writing text here fires the maxPrice text watcher, so the inverse listener may set
        // model.maxPrice again with the same string.
        if ((dirtyFlags & 0x2120L) != 0) {
            TextViewBindingAdapter.setText(this.maxPrice, modelMaxPriceGet);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            TextViewBindingAdapter.setText(this.minPrice, modelMinPriceGet);
        }
        // Mask 0x3104 means a change to isShowView alone is enough to update this view.
        if ((dirtyFlags & 0x3104L) != 0) {
            ViewBindingAdapter.onShow(this.noResultLayout, modelResultsIsEmptyAndIsShowView);
        }
        // refreshLayout gets true only when the results list is non-null and non-empty.
        if ((dirtyFlags & 0x3100L) != 0) {
            ViewBindingAdapter.onShow(this.refreshLayout, modelResultsNotEmpty);
        }
        if ((dirtyFlags & 0x3180L) != 0) {
            ViewBindingAdapter.onShow(this.rlDefault, modelIfBlurryAndResultsNotEmpty);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Every case reads mModel at click time, and a click does nothing while no model is set.
        // Ids 1 to 6 select a tab through setTouched, ids 7 to 9 call setLayer(0), 10 calls
        // resetPrice and 11 calls confirmPrice.
        switch(sourceId) {
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                SearchResultViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Sent by filterCategory, whose selection flag at the 0x2108 block is true
                    // when touched equals 1.
                    model.setTouched(1);
                }
                break;
            }
            case 5: {
                // model
                SearchResultViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.setTouched(5);
                }
                break;
            }
            case 10: {
                // model
                SearchResultViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Sent by mboundView23.
                    model.resetPrice();
                }
                break;
            }
            case 3: {
                // model
                SearchResultViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.setTouched(3);
                }
                break;
            }
            case 2: {
                // model
                SearchResultViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.setTouched(2);
                }
                break;
            }
            case 11: {
                // model
                SearchResultViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Sent by mboundView24.
                    model.confirmPrice();
                }
                break;
            }
            case 8: {
                // model
                SearchResultViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Sent by brandSelectSpacing. Layer 0 gives false to all three panel flags at
                    // the 0x2101 block.
                    model.setLayer(0);
                }
                break;
            }
            case 6: {
                // model
                SearchResultViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.setTouched(6);
                }
                break;
            }
            case 9: {
                // model
                SearchResultViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Sent by priceSelectSpacing, with the same layer-0 effect as the brand
                    // spacing.
                    model.setLayer(0);
                }
                break;
            }
            case 7: {
                // model
                SearchResultViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Sent by categorySelectSpacing.
                    model.setLayer(0);
                }
                break;
            }
            case 4: {
                // model
                SearchResultViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.setTouched(4);
                }
                break;
            }
        }
    }

    /**
     * Uses the process-wide default DataBindingComponent.
     */
    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and builds this binding for
        // it.
        return DataBindingUtil.<ActivitySearchResultBinding>inflate(inflater, R.layout.activity_search_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_search_result, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must equal this layout's binding tag string. Any other tag, including null,
     * makes equals false and throws RuntimeException before a binding is built.
     */
    @NonNull
    public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchResultBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
