/*
 * Connects the agreement-goods fragment layout to an AgreementGoodsViewModel. It looks up the
 * layout's views once, observes eleven of the model's observable values, and pushes their state
 * into view text, visibility, a sort drawable, and boolean flags passed to the project's
 * ViewBindingAdapter. A change in any observed value sets a bit in the shared mDirtyFlags mask
 * under the instance lock and requests a rebind; executeBindings then snapshots and clears the
 * mask and refreshes only the views tied to the set bits. Clicks on filter tabs, panel spacers and
 * price buttons go through numbered callbacks back into the model, and text typed in the two price
 * fields is written back into the model. Until setModel (or setVariable with id 5) supplies a
 * model, every pass runs against null and views get the default values.
 */
package com.draverix.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draverix.mall.R;

/**
 * Implementing OnClickListener.Listener lets each OnClickListener built in the constructor carry a
 * numeric source id and report clicks to _internalCallbackOnClick.
 */
public class FragmentAgreementGoodsBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no binding expressions. Each R.id maps to a fixed slot from 22
     * to 29 in the array mapBindings fills, after the bound views in slots 0 to 21.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id product_list lands in slot 22, which the constructor casts
        // to RecyclerView for productList.
        sViewsWithIds.put(R.id.product_list, 22);
        sViewsWithIds.put(R.id.no_image, 23);
        sViewsWithIds.put(R.id.empty_message, 24);
        sViewsWithIds.put(R.id.category_level_one, 25);
        sViewsWithIds.put(R.id.category_level_two, 26);
        sViewsWithIds.put(R.id.brand_list, 27);
        sViewsWithIds.put(R.id.price_range, 28);
        sViewsWithIds.put(R.id.iv_close, 29);
    }

    /**
     * The fields filled from sViewsWithIds slots (brandList, categoryLevelOne, categoryLevelTwo,
     * emptyMessage, ivClose, noImage, priceRange, productList) get no values from the model here.
     * This class only exposes them, and the constructor leaves their tags as they are.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView brandList;
    /**
     * The onShow flag for this panel is true only when model.layer == 2.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout brandSelect;
    /**
     * A click here calls setLayer(0), and layer 0 makes the onShow flags of all three panels
     * false.
     */
    @NonNull
    public final android.view.View brandSelectSpacing;
    @NonNull
    public final android.support.v7.widget.RecyclerView categoryLevelOne;
    @NonNull
    public final android.support.v7.widget.RecyclerView categoryLevelTwo;
    /**
     * The onShow flag for this panel is true only when model.layer == 1.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout categorySelect;
    /**
     * A click here also calls setLayer(0), the same as the brand panel's spacer.
     */
    @NonNull
    public final android.view.View categorySelectSpacing;
    @NonNull
    public final android.widget.TextView emptyMessage;
    /**
     * Text is model.brandTitle, or the brand string resource when that title is null or empty.
     * onSelected gets true when touched == 4, and onShow gets true when searchType != 2.
     */
    @NonNull
    public final android.widget.TextView filterBrand;
    /**
     * Text is model.categoryTitle, or the category string resource when it is null or empty.
     * onSelected gets true when touched == 1.
     */
    @NonNull
    public final android.widget.TextView filterCategory;
    /**
     * The onShow flag is true when the results list is not empty. When the list is empty, the flag
     * takes the value of model.isShowView.
     */
    @NonNull
    public final android.widget.LinearLayout filterLayout;
    /**
     * onShow gets true only when searchType == 2, and onSelected gets true when touched == 5.
     */
    @NonNull
    public final android.widget.TextView filterPopularity;
    /**
     * The right drawable is sort_desc_selectable when sortBy == 1 and sort_asc_selectable for any
     * other value. onSelected gets true when touched == 3.
     */
    @NonNull
    public final android.widget.TextView filterPrice;
    /**
     * onSelected gets true when touched == 2.
     */
    @NonNull
    public final android.widget.TextView filterSales;
    /**
     * onSelected gets true when touched == 6.
     */
    @NonNull
    public final android.widget.TextView filterScreening;
    @NonNull
    public final android.widget.ImageView ivClose;
    /**
     * Set VISIBLE when model.isFirst is false and GONE when it is true.
     */
    @NonNull
    public final android.widget.LinearLayout llHintShow;
    /**
     * Its text follows model.maxPrice. Typing here writes the text back into model.maxPrice
     * through maxPriceandroidTextAttrChanged.
     */
    @NonNull
    public final android.widget.EditText maxPrice;
    /**
     * Bits 0x1 to 0x400 match slots 0 to 10 of onFieldChange, 0x800 marks a results change and
     * 0x1000 a full invalidation. Starting at -1 sets every bit, so hasPendingBindings reports
     * true before the first pass. It is read and written only under the instance lock.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private com.draverix.mall.main.category.viewModel.AgreementGoodsViewModel mModel;
    /**
     * The layout root, taken from slot 0.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * A click calls model.resetPrice() through callback id 9.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * A click calls model.confirmPrice() through callback id 10.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Gets the same onShow flag as filterBrand: true when searchType != 2.
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Gets the same onShow flag as filterPopularity: true when searchType == 2.
     */
    @NonNull
    private final android.view.View mboundView8;
    /**
     * Its text follows model.minPrice. Typing here writes the text back through
     * minPriceandroidTextAttrChanged.
     */
    @NonNull
    public final android.widget.EditText minPrice;
    @NonNull
    public final android.widget.ImageView noImage;
    /**
     * Its onShow flag is true only when the results list is non-null and empty. A null list counts
     * as not empty.
     */
    @NonNull
    public final android.widget.RelativeLayout noResultLayout;
    @NonNull
    public final android.widget.TextView priceRange;
    @NonNull
    public final android.support.constraint.ConstraintLayout priceSelect;
    @NonNull
    public final android.support.v7.widget.RecyclerView productList;
    /**
     * Its onShow flag is the opposite of noResultLayout's, so it is true when the results list is
     * null or has items.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    public FragmentAgreementGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of observable slots the base class tracks, matching localFieldIds 0 to
        // 10 in onFieldChange.
        super(bindingComponent, root, 11);
        // Walks the view tree once and fills 30 slots: bound views by the index in their layout
        // tag, and id-only views through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.brandList = (android.support.v7.widget.RecyclerView) bindings[27];
        this.brandSelect = (android.support.constraint.ConstraintLayout) bindings[14];
        // Clearing the tag on each bound view removes the layout marker once the view is captured.
        // Id-only views, such as brandList, keep their tags.
        this.brandSelect.setTag(null);
        this.brandSelectSpacing = (android.view.View) bindings[15];
        this.brandSelectSpacing.setTag(null);
        this.categoryLevelOne = (android.support.v7.widget.RecyclerView) bindings[25];
        this.categoryLevelTwo = (android.support.v7.widget.RecyclerView) bindings[26];
        this.categorySelect = (android.support.constraint.ConstraintLayout) bindings[12];
        this.categorySelect.setTag(null);
        this.categorySelectSpacing = (android.view.View) bindings[13];
        this.categorySelectSpacing.setTag(null);
        this.emptyMessage = (android.widget.TextView) bindings[24];
        this.filterBrand = (android.widget.TextView) bindings[5];
        this.filterBrand.setTag(null);
        this.filterCategory = (android.widget.TextView) bindings[2];
        this.filterCategory.setTag(null);
        this.filterLayout = (android.widget.LinearLayout) bindings[1];
        this.filterLayout.setTag(null);
        this.filterPopularity = (android.widget.TextView) bindings[7];
        this.filterPopularity.setTag(null);
        this.filterPrice = (android.widget.TextView) bindings[4];
        this.filterPrice.setTag(null);
        this.filterSales = (android.widget.TextView) bindings[3];
        this.filterSales.setTag(null);
        this.filterScreening = (android.widget.TextView) bindings[9];
        this.filterScreening.setTag(null);
        this.ivClose = (android.widget.ImageView) bindings[29];
        this.llHintShow = (android.widget.LinearLayout) bindings[21];
        this.llHintShow.setTag(null);
        this.maxPrice = (android.widget.EditText) bindings[18];
        this.maxPrice.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.minPrice = (android.widget.EditText) bindings[17];
        this.minPrice.setTag(null);
        this.noImage = (android.widget.ImageView) bindings[23];
        this.noResultLayout = (android.widget.RelativeLayout) bindings[11];
        this.noResultLayout.setTag(null);
        this.priceRange = (android.widget.TextView) bindings[28];
        this.priceSelect = (android.support.constraint.ConstraintLayout) bindings[16];
        this.priceSelect.setTag(null);
        this.productList = (android.support.v7.widget.RecyclerView) bindings[22];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10];
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 5);
        mCallback11 = new OnClickListener(this, 9);
        mCallback12 = new OnClickListener(this, 10);
        mCallback10 = new OnClickListener(this, 8);
        mCallback6 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // Runs last, after every view and callback field is assigned, so the first pass can attach
        // listeners and push defaults without reading an unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x1000 is in every dirty check.
                // The only exception is the isShowView read, which depends on a bit derived during
                // the pass.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the -1 value present before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 5 is known to this layout. Any other id leaves state untouched and returns
        // false, so a caller can tell the variable does not belong here.
        boolean variableSet = true;
        // 5 is the id of the "model" variable
        if (5 == variableId) {
            setModel((com.draverix.mall.main.category.viewModel.AgreementGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.draverix.mall.main.category.viewModel.AgreementGoodsViewModel Model) {
        // Swaps the slot-8 listener from the old model to the new one, so changes on a replaced
        // model stop marking this binding dirty.
        updateRegistration(8, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x100 is in every mask that reads from the model, so a new model makes each
            // model-derived value be read again on the next pass.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that property id 5 changed, then schedules the pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.draverix.mall.main.category.viewModel.AgreementGoodsViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLayer((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelMinPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsShowView((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelTouched((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelCategoryTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelMaxPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelBrandTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelIsFirst((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeModel((com.draverix.mall.main.category.viewModel.AgreementGoodsViewModel) object, fieldId);
            case 9 :
                return onChangeModelSortBy((android.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeModelSearchType((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLayer(android.databinding.ObservableInt Model, int fieldId) {
        // Only fieldId 0, the notification for the whole value changing, marks the bit. Other ids
        // are ignored, and the same pattern repeats for each single observable below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMinPrice(android.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowView(android.databinding.ObservableBoolean Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTouched(android.databinding.ObservableInt Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCategoryTitle(android.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMaxPrice(android.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandTitle(android.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsFirst(android.databinding.ObservableBoolean Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.draverix.mall.main.category.viewModel.AgreementGoodsViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 on the model marks 0x100, which reruns every block. The bit for
                    // fieldId 6 appears only in the masks 0x1904 and 0x1900, so just the
                    // filterLayout, noResultLayout and refreshLayout updates rerun.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 6) {
            // marks the results dependent bindings dirty
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSortBy(android.databinding.ObservableInt Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSearchType(android.databinding.ObservableInt Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // updating then sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at null, 0 or false. When the model or one of its observables is
        // null, those defaults are what reach the views.
        java.util.List<com.draverix.mall.entity.Product> modelResults = null;
        android.databinding.ObservableInt modelLayer = null;
        int modelLayerGet = 0;
        android.graphics.drawable.Drawable modelSortByDescSortAscDrawableFilterPrice = null;
        android.databinding.ObservableBoolean modelIsShowView = null;
        boolean modelIsShowViewGet = false;
        boolean modelResultsIsEmptyNotBooleanTrueModelIsShowView = false;
        android.databinding.ObservableInt modelTouched = null;
        int modelTouchedGet = 0;
        boolean modelTouchedInt1 = false;
        boolean modelTouchedInt2 = false;
        boolean modelTouchedInt3 = false;
        boolean modelTouchedInt4 = false;
        boolean modelTouchedInt5 = false;
        boolean modelTouchedInt6 = false;
        android.databinding.ObservableField<java.lang.String> modelBrandTitle = null;
        java.lang.String modelBrandTitleGet = null;
        boolean modelBrandTitleIsEmpty = false;
        boolean modelResultsIsEmpty = false;
        boolean modelResultsIsEmptyNot = false;
        android.databinding.ObservableField<java.lang.String> modelCategoryTitle = null;
        java.lang.String modelCategoryTitleGet = null;
        boolean modelCategoryTitleIsEmpty = false;
        java.lang.String javaLangStringModelCategoryTitle = null;
        boolean modelLayerInt1 = false;
        boolean modelLayerInt2 = false;
        boolean modelLayerInt3 = false;
        android.databinding.ObservableInt modelSearchType = null;
        int modelSearchTypeGet = 0;
        boolean modelSearchTypeInt2 = false;
        boolean modelSearchTypeNotInt2 = false;
        android.databinding.ObservableBoolean modelIsFirst = null;
        boolean modelIsFirstGet = false;
        boolean javaLangBooleanTrueModelIsFirstNot = false;
        int modelIsFirstNotViewVisibleViewGone = 0;
        android.databinding.ObservableField<java.lang.String> modelMinPrice = null;
        java.lang.String modelMinPriceGet = null;
        android.databinding.ObservableField<java.lang.String> modelMaxPrice = null;
        java.lang.String modelMaxPriceGet = null;
        android.databinding.ObservableInt modelSortBy = null;
        int modelSortByGet = 0;
        boolean modelSortByInt1 = false;
        // Reads mModel once so every block in this pass uses the same model, even if setModel runs
        // meanwhile.
        com.draverix.mall.main.category.viewModel.AgreementGoodsViewModel model = mModel;

        // 0x1fff covers all base bits 0x1 to 0x1000. The branch bits added inside this block are
        // not needed to enter it.
        if ((dirtyFlags & 0x1fffL) != 0) {
                // Runs when layer changed, the model was replaced, or the view was fully
                // invalidated.
                if ((dirtyFlags & 0x1101L) != 0) {

                        if (model != null) {
                                // read model.layer
                                modelLayer = model.layer;
                        }
                        // Registering again on every run tracks a new layer object if the model
                        // swapped it. Passing null when the model is null drops the old listener.
                        updateRegistration(0, modelLayer);

                        // A null layer leaves modelLayerGet at 0, which matches none of 1, 2 or 3,
                        // so all three panels get false.
                        if (modelLayer != null) {
                                // read model.layer.get()
                                modelLayerGet = modelLayer.get();
                        }

                        // read model.layer == 1
                        modelLayerInt1 = (modelLayerGet) == (1);
                        // read model.layer == 3
                        modelLayerInt3 = (modelLayerGet) == (3);
                        // read model.layer == 2
                        modelLayerInt2 = (modelLayerGet) == (2);
                }
                if ((dirtyFlags & 0x1102L) != 0) {

                        if (model != null) {
                                // read model.minPrice
                                modelMinPrice = model.minPrice;
                        }
                        updateRegistration(1, modelMinPrice);

                        if (modelMinPrice != null) {
                                // read model.minPrice.get()
                                modelMinPriceGet = modelMinPrice.get();
                        }
                }
                // For example, touched = 3 makes only modelTouchedInt3 true, so only filterPrice
                // gets onSelected true. A value outside 1 to 6 makes every flag false.
                if ((dirtyFlags & 0x1108L) != 0) {

                        if (model != null) {
                                // read model.touched
                                modelTouched = model.touched;
                        }
                        updateRegistration(3, modelTouched);

                        if (modelTouched != null) {
                                // read model.touched.get()
                                modelTouchedGet = modelTouched.get();
                        }

                        // read (model.touched) == (2)
                        modelTouchedInt2 = (modelTouchedGet) == (2);
                        // read (model.touched) == (3)
                        modelTouchedInt3 = (modelTouchedGet) == (3);
                        // read (model.touched) == (5)
                        modelTouchedInt5 = (modelTouchedGet) == (5);
                        // read (model.touched) == (1)
                        modelTouchedInt1 = (modelTouchedGet) == (1);
                        // read (model.touched) == (4)
                        modelTouchedInt4 = (modelTouchedGet) == (4);
                        // read (model.touched) == (6)
                        modelTouchedInt6 = (modelTouchedGet) == (6);
                }
                // 0x1904 includes 0x4 (isShowView) because filterLayout's flag can depend on it,
                // and 0x800 because the results list is read from the model through a getter
                // rather than through a registered observable.
                if ((dirtyFlags & 0x1904L) != 0) {

                        if (model != null) {
                                // read model.results
                                modelResults = model.getResults();
                        }


                        // read model.results.isEmpty()
                        modelResultsIsEmpty = ((modelResults != null) ? modelResults.isEmpty(): false);

                        // read !(model.results.isEmpty())
                        modelResultsIsEmptyNot = !modelResultsIsEmpty;
                        // Records which branch applies in the local mask only: 0x100000 for a
                        // non-empty list, 0x80000 for an empty one. For example, a null list gives
                        // modelResultsIsEmpty false, so 0x100000 is set and isShowView is never
                        // read.
                        if((dirtyFlags & 0x1904L) != 0) {
                                if(modelResultsIsEmptyNot) {
                                        dirtyFlags |= 0x100000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000L;
                                }
                        }
                }
                if ((dirtyFlags & 0x1110L) != 0) {

                        if (model != null) {
                                // read model.categoryTitle
                                modelCategoryTitle = model.categoryTitle;
                        }
                        updateRegistration(4, modelCategoryTitle);

                        if (modelCategoryTitle != null) {
                                // read model.categoryTitle.get()
                                modelCategoryTitleGet = modelCategoryTitle.get();
                        }


                        // read TextUtils.isEmpty(model.categoryTitle)
                        modelCategoryTitleIsEmpty = android.text.TextUtils.isEmpty(modelCategoryTitleGet);
                        // The branch bits 0x400000 and 0x200000 are set here, but the later text
                        // choice tests modelCategoryTitleIsEmpty directly.
                        if((dirtyFlags & 0x1110L) != 0) {
                                if(modelCategoryTitleIsEmpty) {
                                        dirtyFlags |= 0x400000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000L;
                                }
                        }
                }
                // A null maxPrice field leaves modelMaxPriceGet null, and that null is passed to
                // setText for the maxPrice view.
                if ((dirtyFlags & 0x1120L) != 0) {

                        if (model != null) {
                                // read model.maxPrice
                                modelMaxPrice = model.maxPrice;
                        }
                        updateRegistration(5, modelMaxPrice);

                        if (modelMaxPrice != null) {
                                // read model.maxPrice.get()
                                modelMaxPriceGet = modelMaxPrice.get();
                        }
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing brand title and an
                // empty one both fall back to the brand string.
                if ((dirtyFlags & 0x1140L) != 0) {

                        if (model != null) {
                                // read model.brandTitle
                                modelBrandTitle = model.brandTitle;
                        }
                        updateRegistration(6, modelBrandTitle);

                        if (modelBrandTitle != null) {
                                // read model.brandTitle.get()
                                modelBrandTitleGet = modelBrandTitle.get();
                        }


                        // read TextUtils.isEmpty(model.brandTitle)
                        modelBrandTitleIsEmpty = android.text.TextUtils.isEmpty(modelBrandTitleGet);
                        if((dirtyFlags & 0x1140L) != 0) {
                                if(modelBrandTitleIsEmpty) {
                                        dirtyFlags |= 0x4000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000L;
                                }
                        }
                }
                // For example, isFirst false gives !false = true, so llHintShow is VISIBLE. A null
                // isFirst observable leaves the value false and also gives VISIBLE.
                if ((dirtyFlags & 0x1180L) != 0) {

                        if (model != null) {
                                // read model.isFirst
                                modelIsFirst = model.isFirst;
                        }
                        updateRegistration(7, modelIsFirst);

                        if (modelIsFirst != null) {
                                // read model.isFirst.get()
                                modelIsFirstGet = modelIsFirst.get();
                        }
                        // read !(model.isFirst)
                        javaLangBooleanTrueModelIsFirstNot = !modelIsFirstGet;
                        if((dirtyFlags & 0x1180L) != 0) {
                                if(javaLangBooleanTrueModelIsFirstNot) {
                                        dirtyFlags |= 0x40000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000L;
                                }
                        }
                        // read !(model.isFirst) ? View.VISIBLE : View.GONE
                        modelIsFirstNotViewVisibleViewGone = (javaLangBooleanTrueModelIsFirstNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // The drawable is resolved through filterPrice's resources. sortBy 1 picks the
                // descending drawable, and any other value, including 0 from a null observable,
                // picks the ascending one.
                if ((dirtyFlags & 0x1300L) != 0) {

                        if (model != null) {
                                // read model.sortBy
                                modelSortBy = model.sortBy;
                        }
                        updateRegistration(9, modelSortBy);

                        if (modelSortBy != null) {
                                // read model.sortBy.get()
                                modelSortByGet = modelSortBy.get();
                        }
                        // read model.sortBy == 1
                        modelSortByInt1 = (modelSortByGet) == (1);
                        if((dirtyFlags & 0x1300L) != 0) {
                                if(modelSortByInt1) {
                                        dirtyFlags |= 0x10000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000L;
                                }
                        }
                        if (modelSortByInt1) {
                                // read @drawable/sort_desc_selectable
                                modelSortByDescSortAscDrawableFilterPrice = getDrawableFromResource(filterPrice, R.drawable.sort_desc_selectable);
                        }
                        else {
                                // read @drawable/sort_asc_selectable
                                modelSortByDescSortAscDrawableFilterPrice = getDrawableFromResource(filterPrice, R.drawable.sort_asc_selectable);
                        }
                }
                // The two flags are always opposites. For example, searchType 2 gives true to
                // filterPopularity and mboundView8 and false to filterBrand and mboundView6, and
                // any other value reverses that.
                if ((dirtyFlags & 0x1500L) != 0) {

                        if (model != null) {
                                // read model.searchType
                                modelSearchType = model.searchType;
                        }
                        updateRegistration(10, modelSearchType);

                        if (modelSearchType != null) {
                                // read model.searchType.get()
                                modelSearchTypeGet = modelSearchType.get();
                        }
                        // read !((model.searchType) == (2))
                        modelSearchTypeNotInt2 = (modelSearchTypeGet) != (2);
                        // read model.searchType == 2
                        modelSearchTypeInt2 = (modelSearchTypeGet) == (2);
                }
        }
        // Replaces an empty brand title with the brand string after the main block, so the setText
        // for filterBrand below receives either the title or the fallback.
        if ((dirtyFlags & 0x1140L) != 0) {

                if (modelBrandTitleIsEmpty) {
                    // read @string/brand
                    modelBrandTitleGet = filterBrand.getResources().getString(R.string.brand);
                }
        }
        // Reached only when this pass found the results list empty. isShowView is read, and its
        // slot 2 registered, only while the list is empty.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (model != null) {
                        // read model.isShowView
                        modelIsShowView = model.isShowView;
                }
                updateRegistration(2, modelIsShowView);

                if (modelIsShowView != null) {
                        // read model.isShowView.get()
                        modelIsShowViewGet = modelIsShowView.get();
                }
        }
        // For example, a categoryTitle of null or "" shows the category string resource, and any
        // other text is shown as it is.
        if ((dirtyFlags & 0x1110L) != 0) {

                    // read TextUtils.isEmpty(model.categoryTitle) ? @string/category : model.categoryTitle
                    javaLangStringModelCategoryTitle = (modelCategoryTitleIsEmpty) ? (filterCategory.getResources().getString(R.string.category)) : (modelCategoryTitleGet);
        }
        // For example, with an empty list and isShowView false the flag is false. With an empty
        // list and isShowView true it is true. With any other list it is true without consulting
        // isShowView.
        if ((dirtyFlags & 0x1904L) != 0) {

                    // read !(model.results.isEmpty()) ? true : model.isShowView
                    modelResultsIsEmptyNotBooleanTrueModelIsShowView = (modelResultsIsEmptyNot) ? (true) : (modelIsShowViewGet);
        }
        // Each panel gets true for exactly one layer value (category 1, brand 2, price 3), so at
        // most one panel's flag is true in a pass.
        if ((dirtyFlags & 0x1101L) != 0) {

            com.draverix.mall.widget.databinding.ViewBindingAdapter.onShow(this.brandSelect, modelLayerInt2);
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onShow(this.categorySelect, modelLayerInt1);
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onShow(this.priceSelect, modelLayerInt3);
        }
        // 0x1000 is set only by invalidateAll (or the initial -1), so click listeners and text
        // watchers are attached on full invalidation, not on model changes. They read mModel at
        // event time, so they keep working after setModel.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.brandSelectSpacing.setOnClickListener(mCallback10);
            this.categorySelectSpacing.setOnClickListener(mCallback9);
            this.filterBrand.setOnClickListener(mCallback6);
            this.filterCategory.setOnClickListener(mCallback3);
            this.filterPopularity.setOnClickListener(mCallback7);
            this.filterPrice.setOnClickListener(mCallback5);
            this.filterSales.setOnClickListener(mCallback4);
            this.filterScreening.setOnClickListener(mCallback8);
            // Only the last argument is set. After each edit, the adapter fires
            // maxPriceandroidTextAttrChanged, which copies the text into the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.maxPrice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, maxPriceandroidTextAttrChanged);
            this.mboundView19.setOnClickListener(mCallback11);
            this.mboundView20.setOnClickListener(mCallback12);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.minPrice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, minPriceandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1140L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterBrand, modelBrandTitleGet);
        }
        // Each tab compares touched with its own number, so for touched values 1 to 6 exactly one
        // of these six flags is true.
        if ((dirtyFlags & 0x1108L) != 0) {

            com.draverix.mall.widget.databinding.ViewBindingAdapter.onSelected(this.filterBrand, modelTouchedInt4);
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onSelected(this.filterCategory, modelTouchedInt1);
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onSelected(this.filterPopularity, modelTouchedInt5);
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onSelected(this.filterPrice, modelTouchedInt3);
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onSelected(this.filterSales, modelTouchedInt2);
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onSelected(this.filterScreening, modelTouchedInt6);
        }
        // Pairs filterBrand with mboundView6 and filterPopularity with mboundView8, so each pair
        // always gets the same flag.
        if ((dirtyFlags & 0x1500L) != 0) {

            com.draverix.mall.widget.databinding.ViewBindingAdapter.onShow(this.filterBrand, modelSearchTypeNotInt2);
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onShow(this.filterPopularity, modelSearchTypeInt2);
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onShow(this.mboundView6, modelSearchTypeNotInt2);
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onShow(this.mboundView8, modelSearchTypeInt2);
        }
        if ((dirtyFlags & 0x1110L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterCategory, javaLangStringModelCategoryTitle);
        }
        if ((dirtyFlags & 0x1904L) != 0) {

            // This flag combines the results list and isShowView, as computed above.
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onShow(this.filterLayout, modelResultsIsEmptyNotBooleanTrueModelIsShowView);
        }
        if ((dirtyFlags & 0x1300L) != 0) {

            // The drawable is re-resolved each time sortBy or the model changes, and set as the
            // right compound drawable.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.filterPrice, modelSortByDescSortAscDrawableFilterPrice);
        }
        if ((dirtyFlags & 0x1180L) != 0) {

            // This is the only place that calls setVisibility directly instead of going through
            // ViewBindingAdapter.
            this.llHintShow.setVisibility(modelIsFirstNotViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1120L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.maxPrice, modelMaxPriceGet);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

            // Runs again after each edit writes to model.minPrice, because that write sets bit
            // 0x2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minPrice, modelMinPriceGet);
        }
        // Leaves out 0x4 because these two views depend only on the list. They always get opposite
        // flags: empty gives noResultLayout true and refreshLayout false.
        if ((dirtyFlags & 0x1900L) != 0) {

            com.draverix.mall.widget.databinding.ViewBindingAdapter.onShow(this.noResultLayout, modelResultsIsEmpty);
            com.draverix.mall.widget.databinding.ViewBindingAdapter.onShow(this.refreshLayout, modelResultsIsEmptyNot);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Ids 1 to 6 come from filterCategory, filterSales, filterPrice, filterBrand,
            // filterPopularity and filterScreening. Each passes the same number that
            // executeBindings compares touched against for that tab's onSelected flag.
            case 1: {
                com.draverix.mall.main.category.viewModel.AgreementGoodsViewModel modelLocal = mModel;
                if ((modelLocal != null)) {
                    modelLocal.setTouched(1);
                }
                break;
            }
            case 2: {
                com.draverix.mall.main.category.viewModel.AgreementGoodsViewModel modelLocal = mModel;
                if ((modelLocal != null)) {
                    modelLocal.setTouched(2);
                }
                break;
            }
            case 3: {
                com.draverix.mall.main.category.viewModel.AgreementGoodsViewModel modelLocal = mModel;
                if ((modelLocal != null)) {
                    modelLocal.setTouched(3);
                }
                break;
            }
            case 4: {
                com.draverix.mall.main.category.viewModel.AgreementGoodsViewModel modelLocal = mModel;
                if ((modelLocal != null)) {
                    modelLocal.setTouched(4);
                }
                break;
            }
            case 5: {
                com.draverix.mall.main.category.viewModel.AgreementGoodsViewModel modelLocal = mModel;
                if ((modelLocal != null)) {
                    modelLocal.setTouched(5);
                }
                break;
            }
            case 6: {
                com.draverix.mall.main.category.viewModel.AgreementGoodsViewModel modelLocal = mModel;
                if ((modelLocal != null)) {
                    modelLocal.setTouched(6);
                }
                break;
            }
            // Ids 7 and 8 come from categorySelectSpacing and brandSelectSpacing. Both set layer
            // 0, the value for which no panel's onShow flag is true.
            case 7: {
                com.draverix.mall.main.category.viewModel.AgreementGoodsViewModel modelLocal = mModel;
                if ((modelLocal != null)) {
                    modelLocal.setLayer(0);
                }
                break;
            }
            case 8: {
                com.draverix.mall.main.category.viewModel.AgreementGoodsViewModel modelLocal = mModel;
                if ((modelLocal != null)) {
                    modelLocal.setLayer(0);
                }
                break;
            }
            // Ids 9 and 10 come from mboundView19 and mboundView20, the price reset and confirm
            // buttons.
            case 9: {
                com.draverix.mall.main.category.viewModel.AgreementGoodsViewModel modelLocal = mModel;
                if ((modelLocal != null)) {
                    modelLocal.resetPrice();
                }
                break;
            }
            case 10: {
                com.draverix.mall.main.category.viewModel.AgreementGoodsViewModel modelLocal = mModel;
                if ((modelLocal != null)) {
                    modelLocal.confirmPrice();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentAgreementGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAgreementGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAgreementGoodsBinding)DataBindingUtil.<FragmentAgreementGoodsBinding>inflate(inflater, com.draverix.mall.R.layout.fragment_agreement_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAgreementGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAgreementGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.draverix.mall.R.layout.fragment_agreement_goods, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAgreementGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAgreementGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_agreement_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAgreementGoodsBinding(bindingComponent, view);
    }

    /**
     * Runs after each change to maxPrice's text. It reads the current text as a String and sets
     * model.maxPrice, and does nothing when the model or its maxPrice field is null. The set fires
     * onChangeModelMaxPrice, which marks 0x20, so the next pass sets maxPrice's text from the
     * model again.
     */
    private  android.databinding.InverseBindingListener maxPriceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.maxPrice.get()
            //         is model.maxPrice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(maxPrice);
            com.draverix.mall.main.category.viewModel.AgreementGoodsViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.maxPrice
            android.databinding.ObservableField<java.lang.String> modelMaxPrice = null;
            // model.maxPrice != null
            boolean modelMaxPriceJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMaxPrice = model.maxPrice;

                modelMaxPriceJavaLangObjectNull = (modelMaxPrice) != (null);
                if (modelMaxPriceJavaLangObjectNull) {




                    modelMaxPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the maxPrice listener for minPrice. A write sets bit 0x2, and an edit made while no
     * model is set is dropped.
     */
    private  android.databinding.InverseBindingListener minPriceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.minPrice.get()
            //         is model.minPrice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(minPrice);
            // model.minPrice
            android.databinding.ObservableField<java.lang.String> modelMinPrice = null;
            // model.minPrice != null
            boolean modelMinPriceJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.draverix.mall.main.category.viewModel.AgreementGoodsViewModel model = mModel;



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
    // Callback Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * mCallback8 (id 6) is attached to filterScreening and calls setTouched(6). mCallback9 (id 7)
     * above is attached to categorySelectSpacing and calls setLayer(0).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Id 5 is attached to filterPopularity and calls setTouched(5).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Id 9 is attached to mboundView19 and calls model.resetPrice().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Id 10 is attached to mboundView20 and calls model.confirmPrice().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Id 8 is attached to brandSelectSpacing and calls setLayer(0).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Id 4 is attached to filterBrand and calls setTouched(4).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Id 3 is attached to filterPrice and calls setTouched(3).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Id 2 is attached to filterSales and calls setTouched(2).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Id 1 is attached to filterCategory and calls setTouched(1).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
}
