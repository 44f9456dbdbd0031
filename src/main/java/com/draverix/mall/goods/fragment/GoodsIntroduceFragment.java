/*
 * Shows a product's introduction as HTML text blocks and image lists, laid out in one of two
 * templates. A NewGoodEntity arrives through onNewGoodEntity and is kept in newGoodEntity.
 * dataForNet draws it, either at once when the views are bound or from initEventAndData after each
 * RecyclerView has its manager and ShowPhotoAdapter. Template one (ll_model_one) is used when any
 * of the six categorized image lists has entries. Otherwise template two (ll_model_two) shows
 * plain text blocks plus the entity's image strings. Each adapter is built on one of the m*List
 * fields, which dataForNet refills in place before notifying that adapter.
 */
package com.draverix.mall.goods.fragment;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.draverix.commonlib.util.StringUtils;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseNormalFragment;
import com.draverix.mall.entity.NewGoodEntity;
import com.draverix.mall.entity.ProductImgsBean;
import com.draverix.mall.goods.adapter.ShowPhotoAdapter;
import com.draverix.mall.goods.interfaces.NewGoodEntityListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives products as a NewGoodEntityListener and does all drawing in dataForNet, which can run
 * more than once as products arrive.
 */
public class GoodsIntroduceFragment extends BaseNormalFragment implements NewGoodEntityListener {
    /**
     * Root of template one; onNewGoodEntity also tests it to tell whether views are bound, since
     * the binding sets it on bind and nulls it on unbind.
     */
    @BindView(R.id.ll_model_one)
    LinearLayout ll_model_one;

    @BindView(R.id.ll_product_introduction)
    LinearLayout ll_product_introduction;//产品介绍
    /**
     * Shows the feature HTML in template one; template two shows the same feature in tv_feature
     * instead.
     */
    @BindView(R.id.tv_product_introduction)
    TextView tv_product_introduction;

    /**
     * Shows occasion only when there are no application images; with application images, the text
     * goes to tv_application_occasion.
     */
    @BindView(R.id.tv_one_occasion)
    TextView tv_one_occasion;//产品使用场合
    /**
     * Shows announcements (with tv_one_description for description) only when there are no
     * precautions images; otherwise tv_precautions_announcements and tv_precautions_description
     * carry these texts.
     */
    @BindView(R.id.tv_one_announcements)
    TextView tv_one_announcements;//重要公告
    @BindView(R.id.tv_one_description)
    TextView tv_one_description;//商品简介
    @BindView(R.id.rv_product_introduction)
    RecyclerView rv_product_introduction;//产品介绍图片

    @BindView(R.id.ll_product_parameters)
    LinearLayout ll_product_parameters;//产品参数
    @BindView(R.id.rv_product_parameters)
    RecyclerView rv_product_parameters;//产品参数图片

    @BindView(R.id.ll_product_detail)
    LinearLayout ll_product_detail;//产品详情
    @BindView(R.id.rv_product_detail)
    RecyclerView rv_product_detail;//产品详情图片

    @BindView(R.id.ll_product_application)
    LinearLayout ll_product_application;//产品应用
    @BindView(R.id.tv_application_occasion)
    TextView tv_application_occasion;
    @BindView(R.id.rv_product_application)
    RecyclerView rv_product_application;//产品应用图片

    @BindView(R.id.ll_product_precautions)
    LinearLayout ll_product_precautions;//产品预防信息
    @BindView(R.id.tv_precautions_announcements)
    TextView tv_precautions_announcements;
    @BindView(R.id.tv_precautions_description)
    TextView tv_precautions_description;
    @BindView(R.id.rv_product_precautions)
    RecyclerView rv_product_precautions;//产品预防图片

    @BindView(R.id.ll_product_authorization)
    LinearLayout ll_product_authorization;//产品授权
    @BindView(R.id.rv_product_authorization)
    RecyclerView rv_product_authorization;//产品授权图片

    /**
     * Root of template two; dataForNet makes exactly one of ll_model_one and ll_model_two visible.
     */
    @BindView(R.id.ll_model_two)
    LinearLayout ll_model_two;

    @BindView(R.id.ll_feature)
    LinearLayout ll_feature;//商品特征
    @BindView(R.id.tv_feature)
    TextView tv_feature;

    @BindView(R.id.ll_occasion)
    LinearLayout ll_occasion;//商品使用场合
    @BindView(R.id.tv_occasion)
    TextView tv_occasion;

    /**
     * Hidden only when announcements and description are both empty.
     */
    @BindView(R.id.ll_announcements)
    LinearLayout ll_announcements;//重要公告&&商品简介
    @BindView(R.id.tv_announcements)
    TextView tv_announcements;
    @BindView(R.id.tv_description)
    TextView tv_description;

    /**
     * Template two's image list, built from the entity's image strings rather than from a
     * ProductImgsBean list.
     */
    @BindView(R.id.rv_images)
    RecyclerView rv_images;

    @BindView(R.id.tv_captionDesc)
    TextView tv_captionDesc;

    private String values;

    /**
     * One adapter per RecyclerView, each created in initEventAndData with the matching list field
     * below; all are null before that method runs.
     */
    private ShowPhotoAdapter showPhotoDescriptionAdapter, showPhotoParametersAdapter, showPhotodetailAdapter
            , showPhotoApplicationAdapter, showPhotoPrecautionsAdapter, showPhotoAuthorizationAdapter,showPhotoImagesAdapter;

    /**
     * Adapter lists are kept as the same objects for the fragment's life and refilled with clear()
     * then addAll(), so the list each adapter was built with is the one that changes. Clearing
     * first means a product with three images delivered twice still gives three items, not six.
     */
    private List<ProductImgsBean> mDescriptionList = new ArrayList<>();
    private List<ProductImgsBean> mParametersList = new ArrayList<>();
    private List<ProductImgsBean> mDetailList = new ArrayList<>();
    private List<ProductImgsBean> mApplicationList = new ArrayList<>();
    private List<ProductImgsBean> mPrecautionsList = new ArrayList<>();
    private List<ProductImgsBean> mAuthorizationList = new ArrayList<>();
    private List<ProductImgsBean> mImagesList = new ArrayList<>();

    /**
     * Latest product from onNewGoodEntity; while it is null, dataForNet draws nothing.
     */
    private NewGoodEntity newGoodEntity;

    /**
     * The layout must contain every id the binding looks up, because each lookup there is required
     * and fails when a view is missing.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_introduce;
    }

    /**
     * Creates a separate vertical LinearLayoutManager and ShowPhotoAdapter for each image section.
     * A LayoutManager can be attached to only one RecyclerView, so the managers cannot be shared.
     * A product delivered before the views were bound is drawn at the end.
     */
    @Override
    protected void initEventAndData() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv_product_introduction.setLayoutManager(manager);
        showPhotoDescriptionAdapter = new ShowPhotoAdapter(getContext(), mDescriptionList);
        rv_product_introduction.setAdapter(showPhotoDescriptionAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        rv_product_parameters.setLayoutManager(manager1);
        showPhotoParametersAdapter = new ShowPhotoAdapter(getContext(), mParametersList);
        rv_product_parameters.setAdapter(showPhotoParametersAdapter);

        LinearLayoutManager manager2 = new LinearLayoutManager(getContext());
        rv_product_detail.setLayoutManager(manager2);
        showPhotodetailAdapter = new ShowPhotoAdapter(getContext(), mDetailList);
        rv_product_detail.setAdapter(showPhotodetailAdapter);

        LinearLayoutManager manager3 = new LinearLayoutManager(getContext());
        rv_product_application.setLayoutManager(manager3);
        showPhotoApplicationAdapter = new ShowPhotoAdapter(getContext(), mApplicationList);
        rv_product_application.setAdapter(showPhotoApplicationAdapter);

        LinearLayoutManager manager4 = new LinearLayoutManager(getContext());
        rv_product_precautions.setLayoutManager(manager4);
        showPhotoPrecautionsAdapter = new ShowPhotoAdapter(getContext(), mPrecautionsList);
        rv_product_precautions.setAdapter(showPhotoPrecautionsAdapter);

        LinearLayoutManager manager5 = new LinearLayoutManager(getContext());
        rv_product_authorization.setLayoutManager(manager5);
        showPhotoAuthorizationAdapter = new ShowPhotoAdapter(getContext(), mAuthorizationList);
        rv_product_authorization.setAdapter(showPhotoAuthorizationAdapter);

        LinearLayoutManager manager6 = new LinearLayoutManager(getContext());
        rv_images.setLayoutManager(manager6);
        showPhotoImagesAdapter = new ShowPhotoAdapter(getContext(), mImagesList);
        rv_images.setAdapter(showPhotoImagesAdapter);
        // Must come after all setAdapter calls, because dataForNet calls notifyDataSetChanged on
        // the adapters; with no product yet it returns without drawing.
        dataForNet();
    }

    /**
     * Picks a template from the product's six categorized image lists, then sets visibility and
     * content for each section of that template; of the other template, only its root is touched,
     * to hide it. Text fields are treated as HTML, and each one is hidden when StringUtils.isEmpty
     * reports it empty. Views must be bound and adapters created first, which is why it runs only
     * from initEventAndData and from onNewGoodEntity after the ll_model_one check.
     */
    private void dataForNet() {
        if (newGoodEntity != null) {
            List<ProductImgsBean> productAuthorizationImgs = newGoodEntity.getProductAuthorizationImgs();//产品授权
            List<ProductImgsBean> productApplicationImgs = newGoodEntity.getProductApplicationImgs();//产品应用
            List<ProductImgsBean> productDescriptionImgs = newGoodEntity.getProductDescriptionImgs();//产品介绍
            List<ProductImgsBean> productDetailImgs = newGoodEntity.getProductDetailImgs();//产品详情
            List<ProductImgsBean> productParametersImgs = newGoodEntity.getProductParametersImgs();//产品参数
            List<ProductImgsBean> productPrecautionsImgs = newGoodEntity.getProductPrecautionsImgs();//预防信息

            // Template one when at least one list has entries. Example: only detail images, with
            // two entries, gives template one with ll_product_detail showing two images, while the
            // introduction images and the parameters, application, precautions and authorization
            // sections are hidden.
            if (productAuthorizationImgs.size() > 0 || productApplicationImgs.size() > 0 || productDescriptionImgs.size() > 0 || productDetailImgs.size() > 0
                    || productParametersImgs.size() > 0 || productPrecautionsImgs.size() > 0) {//模板1
                ll_model_one.setVisibility(View.VISIBLE);
                ll_model_two.setVisibility(View.GONE);

                // The feature text is set whether or not introduction images exist.
                String feature = newGoodEntity.getFeature();//商品特征
                if (!StringUtils.isEmpty(feature)) {
                    tv_product_introduction.setVisibility(View.VISIBLE);
                    // From API 24 (N), fromHtml takes flags; FROM_HTML_MODE_LEGACY keeps the
                    // paragraph handling of the one-argument form used below N, and the null image
                    // getter and tag handler leave images and unknown tags to the default
                    // handling.
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                        tv_product_introduction.setText(Html.fromHtml(feature, Html.FROM_HTML_MODE_LEGACY,null,null));
                    }else{
                        tv_product_introduction.setText(Html.fromHtml(feature));
                    }
                } else {
                    tv_product_introduction.setVisibility(View.GONE);
                }

                String occasion = newGoodEntity.getOccasion();//商品使用场合
                String announcements = newGoodEntity.getAnnouncements();//重要公告
                String description = newGoodEntity.getDescription();//商品简介
                // Occasion text appears here only when there are no application images; otherwise
                // this branch is skipped and the text is shown under the application images
                // instead.
                if (productApplicationImgs == null || productApplicationImgs.size() == 0) {//如果产品应用没有
                    if (!StringUtils.isEmpty(occasion)) {
                        tv_one_occasion.setVisibility(View.VISIBLE);
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                            tv_one_occasion.setText(Html.fromHtml(occasion, Html.FROM_HTML_MODE_LEGACY,null,null));
                        }else{
                            tv_one_occasion.setText(Html.fromHtml(occasion));
                        }
                    } else {
                        tv_one_occasion.setVisibility(View.GONE);
                    }
                }
                // Announcements and description follow the same split: template one's text views
                // are used only without precautions images, else the precautions section shows
                // them.
                if (productPrecautionsImgs == null || productPrecautionsImgs.size() == 0) {//如果产品预防信息没有
                    if (!StringUtils.isEmpty(announcements)) {
                        tv_one_announcements.setVisibility(View.VISIBLE);
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                            tv_one_announcements.setText(Html.fromHtml(announcements, Html.FROM_HTML_MODE_LEGACY,null,null));
                        }else{
                            tv_one_announcements.setText(Html.fromHtml(announcements));
                        }
                    } else {
                        tv_one_announcements.setVisibility(View.GONE);
                    }
                    if (!StringUtils.isEmpty(description)) {
                        tv_one_description.setVisibility(View.VISIBLE);
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                            tv_one_description.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY,null,null));
                        }else{
                            tv_one_description.setText(Html.fromHtml(description));
                        }
                    } else {
                        tv_one_description.setVisibility(View.GONE);
                    }
                }

                // Only the RecyclerView is toggled here; tv_product_introduction's visibility is
                // set separately from the feature text above.
                if (productDescriptionImgs != null && productDescriptionImgs.size() > 0) {//产品介绍
                    rv_product_introduction.setVisibility(View.VISIBLE);
                    mDescriptionList.clear();
                    mDescriptionList.addAll(productDescriptionImgs);
                    showPhotoDescriptionAdapter.notifyDataSetChanged();
                } else {
                    rv_product_introduction.setVisibility(View.GONE);
                }

                // Each remaining image section follows the same steps: show its container, refill
                // its list, notify its adapter; a null or empty list hides the whole container.
                if (productParametersImgs != null && productParametersImgs.size() > 0) {//产品参数
                    ll_product_parameters.setVisibility(View.VISIBLE);
                    mParametersList.clear();
                    mParametersList.addAll(productParametersImgs);
                    showPhotoParametersAdapter.notifyDataSetChanged();
                } else {
                    ll_product_parameters.setVisibility(View.GONE);
                }

                if (productDetailImgs != null && productDetailImgs.size() > 0) {//产品详情
                    ll_product_detail.setVisibility(View.VISIBLE);
                    mDetailList.clear();
                    mDetailList.addAll(productDetailImgs);
                    showPhotodetailAdapter.notifyDataSetChanged();
                } else {
                    ll_product_detail.setVisibility(View.GONE);
                }

                // Application images bring the occasion text into this section, and it is hidden
                // on its own when empty.
                if (productApplicationImgs != null && productApplicationImgs.size() > 0) {//产品应用
                    ll_product_application.setVisibility(View.VISIBLE);
                    mApplicationList.clear();
                    mApplicationList.addAll(productApplicationImgs);
                    showPhotoApplicationAdapter.notifyDataSetChanged();
                    if (!StringUtils.isEmpty(occasion)) {
                        tv_application_occasion.setVisibility(View.VISIBLE);
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                            tv_application_occasion.setText(Html.fromHtml(occasion, Html.FROM_HTML_MODE_LEGACY,null,null));
                        }else{
                            tv_application_occasion.setText(Html.fromHtml(occasion));
                        }
                    } else {
                        tv_application_occasion.setVisibility(View.GONE);
                    }
                } else {
                    ll_product_application.setVisibility(View.GONE);
                }

                // Precautions images bring both announcements and description into this section,
                // each hidden on its own when empty.
                if (productPrecautionsImgs != null && productPrecautionsImgs.size() > 0) {//产品预防信息
                    ll_product_precautions.setVisibility(View.VISIBLE);
                    mPrecautionsList.clear();
                    mPrecautionsList.addAll(productPrecautionsImgs);
                    showPhotoPrecautionsAdapter.notifyDataSetChanged();
                    if (!StringUtils.isEmpty(announcements)) {
                        tv_precautions_announcements.setVisibility(View.VISIBLE);
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                            tv_precautions_announcements.setText(Html.fromHtml(announcements, Html.FROM_HTML_MODE_LEGACY,null,null));
                        }else{
                            tv_precautions_announcements.setText(Html.fromHtml(announcements));
                        }
                    } else {
                        tv_precautions_announcements.setVisibility(View.GONE);
                    }
                    if (!StringUtils.isEmpty(description)) {
                        tv_precautions_description.setVisibility(View.VISIBLE);
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                            tv_precautions_description.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY,null,null));
                        }else{
                            tv_precautions_description.setText(Html.fromHtml(description));
                        }
                    } else {
                        tv_precautions_description.setVisibility(View.GONE);
                    }
                } else {
                    ll_product_precautions.setVisibility(View.GONE);
                }

                if (productAuthorizationImgs != null && productAuthorizationImgs.size() > 0) {//产品授权
                    ll_product_authorization.setVisibility(View.VISIBLE);
                    mAuthorizationList.clear();
                    mAuthorizationList.addAll(productAuthorizationImgs);
                    showPhotoAuthorizationAdapter.notifyDataSetChanged();
                } else {
                    ll_product_authorization.setVisibility(View.GONE);
                }
            } else {//模板2
                // Template two: no categorized images, so text blocks and the plain image strings
                // are shown instead.
                ll_model_one.setVisibility(View.GONE);
                ll_model_two.setVisibility(View.VISIBLE);

                String feature = newGoodEntity.getFeature();//商品特征
                if (!StringUtils.isEmpty(feature)) {
                    ll_feature.setVisibility(View.VISIBLE);
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                        tv_feature.setText(Html.fromHtml(feature, Html.FROM_HTML_MODE_LEGACY,null,null));
                    }else{
                        tv_feature.setText(Html.fromHtml(feature));
                    }
                } else {
                    ll_feature.setVisibility(View.GONE);
                }

                String occasion = newGoodEntity.getOccasion();//商品使用场合
                if (!StringUtils.isEmpty(occasion)) {
                    ll_occasion.setVisibility(View.VISIBLE);
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                        tv_occasion.setText(Html.fromHtml(occasion, Html.FROM_HTML_MODE_LEGACY,null,null));
                    }else{
                        tv_occasion.setText(Html.fromHtml(occasion));
                    }
                } else {
                    ll_occasion.setVisibility(View.GONE);
                }

                String announcements = newGoodEntity.getAnnouncements();//重要公告
                String description = newGoodEntity.getDescription();//商品简介
                // The block is hidden as a whole only when both texts are empty; if one has text,
                // the block shows and only the empty one is hidden.
                if (StringUtils.isEmpty(announcements) && StringUtils.isEmpty(description)) {
                    ll_announcements.setVisibility(View.GONE);
                } else {
                    ll_announcements.setVisibility(View.VISIBLE);
                    if (!StringUtils.isEmpty(announcements)) {
                        tv_announcements.setVisibility(View.VISIBLE);
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                            tv_announcements.setText(Html.fromHtml(announcements, Html.FROM_HTML_MODE_LEGACY,null,null));
                        }else{
                            tv_announcements.setText(Html.fromHtml(announcements));
                        }
                    } else {
                        tv_announcements.setVisibility(View.GONE);
                    }

                    if (!StringUtils.isEmpty(description)) {
                        tv_description.setVisibility(View.VISIBLE);
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                            tv_description.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY,null,null));
                        }else{
                            tv_description.setText(Html.fromHtml(description));
                        }
                    } else {
                        tv_description.setVisibility(View.GONE);
                    }
                }

                // Each image string becomes a ProductImgsBean with only objectKey set, so the same
                // ShowPhotoAdapter can display it. For example, three strings give three beans in
                // the same order. When images is null or empty, mImagesList is emptied and
                // rv_images is hidden.
                List<String> images = newGoodEntity.getImages();//商品图片
                mImagesList.clear();
                if(images != null && images.size() > 0){
                    rv_images.setVisibility(View.VISIBLE);
                    for(int i = 0; i < images.size(); i++){
                        ProductImgsBean bean = new ProductImgsBean();
                        bean.setObjectKey(images.get(i));
                        mImagesList.add(bean);
                    }
                } else {
                    rv_images.setVisibility(View.GONE);
                }
                // Notified on both paths, so an emptied list also reaches the adapter.
                showPhotoImagesAdapter.notifyDataSetChanged();

                String captionDesc = newGoodEntity.getCaptionDesc();//商品标题说明
                if(!StringUtils.isEmpty(captionDesc)){
                    tv_captionDesc.setVisibility(View.VISIBLE);
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                        tv_captionDesc.setText(Html.fromHtml(captionDesc, Html.FROM_HTML_MODE_LEGACY,null,null));
                    }else{
                        tv_captionDesc.setText(Html.fromHtml(captionDesc));
                    }
                }else{
                    tv_captionDesc.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Stores the delivered product and draws it at once if the views are bound, else when
     * initEventAndData binds them. Must be called on the main thread.
     */
    @Override
    public void onNewGoodEntity(NewGoodEntity newGoodEntity) {
        this.newGoodEntity = newGoodEntity;
        // ll_model_one is null before binding and after unbind, so at those times the product is
        // only stored.
        if (ll_model_one != null) {
            dataForNet();
        }
    }
}
