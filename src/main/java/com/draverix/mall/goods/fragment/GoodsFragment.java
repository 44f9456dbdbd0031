/*
 * Builds the product page: a looping photo pager, a price block, attribute lines and a list of
 * sibling SKUs, all filled from one product request keyed by skuNo. initData fetches the record.
 * imagesMother then builds the photo pager, and contextMother fills the text, picks a price mode
 * and reports the name, price type, SKU, cart item and share data to the host activity through
 * CartItemsListener. skuNo is first set through onValuesChange and is later replaced when a
 * sibling SKU is tapped, which reruns the whole load. The spec-table dialog and the rl_look
 * navigation read mList and otherProListBean, which only hold data after a load has succeeded.
 */
package com.draverix.mall.goods.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.commonlib.util.StringUtils;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseNormalFragment;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.entity.NewGoodEntity;
import com.draverix.mall.entity.OtherProListBean;
import com.draverix.mall.entity.OtherSkusBean;
import com.draverix.mall.entity.ShareInfo;
import com.draverix.mall.entity.SkuSpecificationsBean;
import com.draverix.mall.goods.adapter.OtherSkuAdapter;
import com.draverix.mall.goods.interfaces.CartItemsListener;
import com.draverix.mall.goods.interfaces.ValuesChangeListener;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.util.ConfigUtil;
import com.draverix.mall.util.ImageLoaderUtil;
import com.draverix.mall.widget.TableDialog;
import com.draverix.mall.widget.ViewPagerEx;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class GoodsFragment extends BaseNormalFragment implements ValuesChangeListener {
    @BindView(R.id.vp_photos)
    ViewPagerEx vp_photos;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_sum)
    TextView tv_sum;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.ll_favourable)
    LinearLayout ll_favourable;
    @BindView(R.id.tv_favourable_price)
    TextView tv_favourable_price;
    @BindView(R.id.tv_favourable_unit)
    TextView tv_favourable_unit;
    @BindView(R.id.tv_original_price)
    TextView tv_original_price;
    @BindView(R.id.tv_original_unit)
    TextView tv_original_unit;
    @BindView(R.id.tv_brand)
    TextView tv_brand;
    @BindView(R.id.tv_matter)
    TextView tv_matter;
    @BindView(R.id.tv_sku)
    TextView tv_sku;
    private NewGoodEntity newGoodEntity;
    @BindView(R.id.tv_send_time)
    TextView tv_send_time;
    @BindView(R.id.my_recyclerView)
    RecyclerView my_recyclerView;
    private OtherSkuAdapter otherSkuAdapter;
    /**
     * The host activity, assigned in onAttach; every upward report from this fragment goes through
     * it.
     */
    private CartItemsListener cartItemsListener;
    @BindView(R.id.ll_other_sku)
    LinearLayout ll_other_sku;
    @BindView(R.id.ll_other)
    LinearLayout ll_other;
    /**
     * Backing list shared by reference with otherSkuAdapter; it is cleared and refilled in place
     * so the adapter sees new rows after notifyDataSetChanged.
     */
    private List<OtherSkusBean> mList = new ArrayList<>();//产品列表
    private NewGoodEntity mCurrentDataBean;
    /**
     * skuNo here is the key for the next initData request; contextMother declares a local of the
     * same name that shadows it.
     */
    private String priceType, productName, skuNo, brandName;
    @BindView(R.id.tv_price_one)
    TextView tv_price_one;
    /**
     * Built at the end of each successful load and serialized to JSON by rl_look.
     */
    private OtherProListBean otherProListBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods;
    }

    @Override
    protected void initEventAndData() {
        // The strike-through flag is added to the paint's existing flags.
        tv_original_price.getPaint().setFlags(tv_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//添加中划线
        //创建默认的线性LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        my_recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter holds mList itself, so later in-place changes to mList show up without
        // creating a new adapter.
        otherSkuAdapter = new OtherSkuAdapter(getContext(), mList);
        my_recyclerView.setAdapter(otherSkuAdapter);
        otherSkuAdapter.setOnLookItemClickListener(mLookItemClickListener);//查看详情点击事件
        otherSkuAdapter.setOnSkuItemClickListener(mSkuItemClickListener);//sku的点击事件
        // The first request fires here, so skuNo must already have been set through
        // onValuesChange.
        initData();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement CartItemsListener, otherwise this cast throws
        // ClassCastException on attach.
        cartItemsListener = (CartItemsListener) getActivity();
    }

    /**
     * 商品详情数据请求
     */
    private void initData() {
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getNewGoodEntity(skuNo), new OnSuccessListener<NewGoodEntity>() {
            @Override
            public void onSucceed(NewGoodEntity newGoodEntity) {
                // Skips all view updates if the fragment was detached while the request was
                // running.
                if (getActivity() == null) {
                    return;
                }
                List<String> images = newGoodEntity.getImages();
                imagesMother(images);
                contextMother(newGoodEntity);
                GoodsFragment.this.newGoodEntity = newGoodEntity;
            }
        }, true);

    }

    /**
     * Fills the text views, chooses one of four price displays, reports values to the host and
     * packages data for the all-models screen, in that order.
     */
    private void contextMother(NewGoodEntity newGoodEntity) {
        mCurrentDataBean = newGoodEntity;
        productName = mCurrentDataBean.getProductName();
        cartItemsListener.onProductName(productName);//产品名称
        cartItemsListener.onWebProduct(newGoodEntity.isIfWebProduct()); //是否是网络商品
        //产品名称
        tv_goods_name.setText(TextUtils.isEmpty(productName) ? "" : productName);
        //获取所有的价格
        final double orgPrice = newGoodEntity.getOrgPrice();
        double price = newGoodEntity.getPrice();
        String realUnit = newGoodEntity.getRealUnit();
        //获取最小订货量
        int minimumOrderQuantity = newGoodEntity.getMinimumOrderQuantity();
        cartItemsListener.onMinimumOrderQuantity(minimumOrderQuantity);

        // Zero or negative price shows the inquiry label with no unit and sets priceType to
        // inquiry. Example: price 0.00 leads to the inquiry text whatever orgPrice is.
        if (price <= 0.000) {
            ll_favourable.setVisibility(View.GONE);
            ll_price.setVisibility(View.VISIBLE);
            tv_price_one.setVisibility(View.GONE);
            tv_price.setText("待询价");
            tv_unit.setVisibility(View.GONE);
            priceType = "inquiry";//询价
        } else if (price != orgPrice && price >= 0.000 && orgPrice > 0.000) {
            priceType = "price";//有价格
            ll_favourable.setVisibility(View.VISIBLE);
            ll_price.setVisibility(View.GONE);
            //特价
            tv_favourable_price.setText(String.format("%.2f", price));
            tv_favourable_unit.setText("/" + realUnit);
            //原价
            tv_original_price.setText(String.format("%.2f", orgPrice));
            tv_original_unit.setText("/" + realUnit);
        } else if (price >= 0.000 && orgPrice <= 0.000) {
            tv_price_one.setVisibility(View.VISIBLE);
            tv_unit.setVisibility(View.VISIBLE);
            priceType = "price";//有价格
            ll_favourable.setVisibility(View.GONE);
            ll_price.setVisibility(View.VISIBLE);
            //一口价
            tv_price.setText(String.format("%.2f", price));
            tv_unit.setText("/" + realUnit);
        } else if (price == orgPrice && price >= 0.000 && orgPrice >= 0.000) {
            tv_price_one.setVisibility(View.VISIBLE);
            tv_unit.setVisibility(View.VISIBLE);
            priceType = "price";//有价格
            ll_favourable.setVisibility(View.GONE);
            ll_price.setVisibility(View.VISIBLE);
            //一口价
            tv_price.setText(String.format("%.2f", price));
            tv_unit.setText("/" + realUnit);
        }
        //品牌
        brandName = newGoodEntity.getBrandName();
        tv_brand.setText("品牌：" + brandName);
        //商品型号
        String materialNo = newGoodEntity.getMaterialNo();
        tv_matter.setText("商品型号：" + materialNo);
        // This local shadows the field, so the label, onProductSku and otherProListBean use the
        // record's own SKU number, while the field keeps the key that was requested.
        String skuNo = newGoodEntity.getSkuNo();
        //订货编码
        tv_sku.setText("订货编码：" + skuNo);
        //发货日
        String dispatchInfo = newGoodEntity.getDispatchInfo();
        tv_send_time.setText("发货日：" + (TextUtils.isEmpty(dispatchInfo) ? "" : dispatchInfo));
        List<OtherSkusBean> otherSkus = newGoodEntity.getOtherSkus();
        List<SkuSpecificationsBean> skuSpecifications = newGoodEntity.getSkuSpecifications();
        // A null or empty list only hides the section; mList is left as it was.
        if (otherSkus != null && otherSkus.size() > 0) {
            ll_other.setVisibility(View.VISIBLE);
            mList.clear();
            mList.addAll(otherSkus);
            otherSkuAdapter.notifyDataSetChanged();
        } else {
            ll_other.setVisibility(View.GONE);
        }
        //判断一下mCurrentDataBean是否为空
        if (mCurrentDataBean == null) {
            ToastUtils.showShort(getContext(), getString(R.string.please_wait_data_loading));
            return;
        }
        CartItem mCartItem;
        // The cart item is built from the whole loaded record, not from the displayed strings.
        mCartItem = new CartItem(mCurrentDataBean);
        cartItemsListener.onCartItems(mCartItem);//加入购物车实体对象
        cartItemsListener.onPriceType(priceType);//价格类型
        cartItemsListener.onProductSku(skuNo);//产品编号
        //设置分享
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setTitle(mCurrentDataBean.getProductName());
        shareInfo.setDescription(mCurrentDataBean.getProductName());
        shareInfo.setImageUrl(mCurrentDataBean.getMainImage());
        // The share link is derived from the record's SKU number.
        shareInfo.setUrl(ConfigUtil.getGoodsH5Url(mCurrentDataBean.getSkuNo()));
        cartItemsListener.onShareMethod(shareInfo);//设置分享
        //可能用到的数据封装起来
        otherProListBean = new OtherProListBean();
        otherProListBean.setSkuId(newGoodEntity.getSkuId());
        otherProListBean.setMinimumOrderQuantity(minimumOrderQuantity);
        otherProListBean.setPrice(price);
        otherProListBean.setSkuNo(skuNo);
        List<SkuSpecificationsBean> list = new ArrayList<>();
        list.addAll(skuSpecifications);
        otherProListBean.setSkuSpecifications(list);
    }

    /**
     * A null or empty list leaves the pager and counters untouched, so an earlier load's photos
     * stay visible.
     */
    private void imagesMother(final List<String> imagesList) {
        if (imagesList != null && imagesList.size() > 0) {
            // Swiping is turned off when there is only one image, so the looping pager cannot
            // scroll through copies of the same picture.
            if (imagesList.size() == 1) {
                vp_photos.setScroll(false);
            } else {
                vp_photos.setScroll(true);
            }
            // The total number of images; tv_number shows the 1-based position within it.
            tv_sum.setText("" + imagesList.size());
            PictureListAdapter adapter = new PictureListAdapter(getChildFragmentManager(), imagesList);
            vp_photos.setAdapter(adapter);
            tv_number.setText("1");
            vp_photos.setCurrentItem(0, true);
            vp_photos.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The pager position can grow far beyond the image count, so it is reduced
                    // modulo the count. Example: with 3 images, position 7 gives 7 % 3 + 1 = 2.
                    tv_number.setText((position % imagesList.size() + 1) + "");
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    /**
     * 查看详情dialog
     */
    private void showTableDialog(List<SkuSpecificationsBean> list) {
        // The dialog is reported to VdsAgent only after show() has run.
        TableDialog tableDialog = new TableDialog(getContext());
        tableDialog.setTable_list(list);
        tableDialog.show();
        VdsAgent.showDialog((Dialog) tableDialog);
    }

    @OnClick({R.id.rl_look})
    public void rl_look() {
        // Before the first successful load, otherProListBean is null and is serialized as such.
        String json = new Gson().toJson(otherProListBean);
        Navigate.startAllModelActivity(getContext(), json, skuNo, productName, brandName, cartItemsListener.getChatParam());
    }

    @Override
    public void onValuesChange(String values) {
        // Only stores the key; the request that uses it runs later in initData.
        this.skuNo = values;
    }

    /**
     * Pager adapter that repeats the photo list without end by mapping every page index back onto
     * the list.
     */
    class PictureListAdapter extends FragmentStatePagerAdapter {

        public List<String> photoList = new ArrayList<>();

        public PictureListAdapter(FragmentManager fm, List<String> list) {
            super(fm);
            this.photoList = list;
        }

        @Override
        public Fragment getItem(int position) {
            // Example: with 4 photos, page 9 maps to index 9 % 4 = 1.
            int newPosition = position % photoList.size();
            return PhotoFragment.newInstance(photoList.get(newPosition));
        }

        // 返回极大页数以实现循环滑动
        @Override
        public int getCount() {
            // An empty or null list yields zero pages, so getItem never runs its modulo with a
            // size of 0.
            return photoList == null || photoList.size() == 0 ? 0 : Integer.MAX_VALUE;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager drop and recreate every page fragment
            // whenever the adapter reports a data change.
            return POSITION_NONE;
        }
    }

    @Instrumented
    public static class PhotoFragment extends Fragment {

        public static final String CSTRHOUSEPHOTO = "photoUrl";
        private String photoUrl;
        PhotoView pv_house_photo;
        TextView tv_photo_desc;
        Activity context;
        ProgressBar loadingPb;

        /**
         * The URL is stored in the arguments so it is still there if the framework recreates the
         * fragment.
         */
        public static PhotoFragment newInstance(String photoUrl) {
            PhotoFragment fragment = new PhotoFragment();
            Bundle args = new Bundle();
            args.putSerializable(CSTRHOUSEPHOTO, photoUrl);
            fragment.setArguments(args);
            return fragment;
        }
        @Override
        public void onAttach(Activity context) {
            super.onAttach(context);
            // Kept as the context passed to ImageLoaderUtil when the view is built.
            this.context = context;
        }
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (getArguments() != null) {
                photoUrl = (String) getArguments().getSerializable(CSTRHOUSEPHOTO);
            }
        }
        FrameLayout view = null;

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            // The inflated layout and its child references are cached, so a later onCreateView on
            // the same instance reuses them; inflation passes no parent.
            if (view == null) {
                view = (FrameLayout) inflater.inflate(R.layout.fragment_browse_photo, null);
                pv_house_photo = (PhotoView) view.findViewById(R.id.pv_house_photo);
                tv_photo_desc = (TextView) view.findViewById(R.id.tv_photo_desc);
                loadingPb = (ProgressBar) view.findViewById(R.id.loadingPb);
            }
            // An empty URL leaves the photo view blank; otherwise the image is loaded again on
            // every onCreateView.
            if (!StringUtils.isEmpty(photoUrl)) {
                ImageLoaderUtil.load(context, pv_house_photo, photoUrl);
            }
            return view;
        }
        @Override
        public void onDestroy() {
            super.onDestroy();
        }

        /**
         * This override and the lifecycle overrides below forward hidden, pause, resume and
         * visibility changes to VdsAgent after the framework call.
         */
        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            VdsAgent.onFragmentHiddenChanged(this, hidden);
        }

        @Override
        public void onPause() {
            super.onPause();
            VdsAgent.onFragmentPause(this);
        }

        @Override
        public void onResume() {
            super.onResume();
            VdsAgent.onFragmentResume(this);
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        }
    }

    /**
     * 查看详情点击事件
     */
    OtherSkuAdapter.LookItemClickListener mLookItemClickListener = new OtherSkuAdapter.LookItemClickListener() {
        @Override
        public void onLookItemClick(int position) {
            // position indexes mList, which is the same list the adapter displays.
            OtherSkusBean otherSkusBean = mList.get(position);
            List<SkuSpecificationsBean> skuSpecifications = otherSkusBean.getSkuSpecifications();
            //显示table
            showTableDialog(skuSpecifications);
        }
    };


    OtherSkuAdapter.SkuItemClickListener mSkuItemClickListener = new OtherSkuAdapter.SkuItemClickListener() {

        @Override
        public void onSkuItemClick(int position) {
            OtherSkusBean otherSkusBean = mList.get(position);
            // Replacing skuNo and rerunning initData reloads the whole page, photos and prices
            // included, for the chosen sibling SKU.
            skuNo = otherSkusBean.getSkuNo();
            initData();
        }
    };
}
