/*
 * Builds the mall home screen. On view creation it binds the layout's views and sets up four grid
 * lists, the banner, pull-to-refresh and a scroll listener. It then requests the home data and the
 * notice from the network. The home-data response fills the banner and the four adapters, and
 * pull-to-refresh repeats both requests. Clicks open search, goods detail, ad, login and service
 * screens, or ask the host to switch pages through callbacks. The EVM entry connects through
 * EvmClient, opens the project list with request code 7, and disconnects when that result returns.
 */
package com.draverix.mall.main.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.belnefen.evm.protocol.client.message.EvmMessage;
import com.draverix.commonlib.util.LogUtil;
import com.draverix.commonlib.util.PixelUtil;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseFragment;
import com.draverix.mall.base.MultiLevelPagerCallBack;
import com.draverix.mall.entity.Brand;
import com.draverix.mall.entity.Category;
import com.draverix.mall.entity.FineCategory;
import com.draverix.mall.entity.HomeData;
import com.draverix.mall.entity.NoticeInfo;
import com.draverix.mall.entity.Recommend;
import com.draverix.mall.entity.SearchIntentParam;
import com.draverix.mall.evm.EvmClient;
import com.draverix.mall.evm.activity.EvmProjectListActivity;
import com.draverix.mall.evm.entity.EvmManager;
import com.draverix.mall.evm.entity.EvmUser;
import com.draverix.mall.main.AdActivity;
import com.draverix.mall.main.category.CategoryFragment;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.user.login.LoginActivity;
import com.draverix.mall.util.GlideImageLoader;
import com.draverix.mall.util.MyPrefs;
import com.draverix.mall.widget.recyclerview.DividerGridItemDecoration;
import com.draverix.mall.widget.recyclerview.OnListItemClick;

import java.util.List;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;

    @BindView(R.id.category)
    ImageView mCategoryImageView;
    @BindView(R.id.login)
    TextView mLoginTextView;

    @BindView(R.id.connect_service)
    ImageView mConnectServiceImageView;

    @BindView(R.id.banner)
    Banner mBanner;

    @BindView(R.id.layout_notice)
    LinearLayout mNoticeLayout;

    @BindView(R.id.horn)
    ImageView mHornImageView;

    @BindView(R.id.category_list)
    RecyclerView mCategory;

    @BindView(R.id.hot_brands)
    RecyclerView mHotBrands;

    @BindView(R.id.selected)
    RecyclerView mSelected;

    @BindView(R.id.hot_item)
    RecyclerView mHotItem;

    @BindView(R.id.top)
    ImageView mTopImageView;

    @BindView(R.id.tv_notice)
    TextView tv_notice;

    private CategoryAdapter mCategoryAdapter;
    private HotBrandAdapter mHotBrandAdapter;
    private SelectedAdapter mSelectedAdapter;
    private HotItemAdapter mHotItemAdapter;

    /**
     * Banner entities from the last successful home-data response. openAd looks up a clicked
     * banner here by the position the banner view reports, and each successful refresh replaces
     * this list along with the images shown.
     */
    private List<com.draverix.mall.entity.Banner> mBanners;

    /**
     * Set in onAttach only when the hosting context implements MultiLevelPagerCallBack, and
     * cleared in onDetach. The more-brands click uses it to pick a section inside the category
     * page.
     */
    private MultiLevelPagerCallBack mMultiLevelPagerCallBack;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is checked before the cast, so a host without the callback does not throw
        // ClassCastException; in that case the field stays null.
        if (context instanceof MultiLevelPagerCallBack) {
            mMultiLevelPagerCallBack = (MultiLevelPagerCallBack) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mMultiLevelPagerCallBack = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come before initViews, which uses the bound views. Both network requests
        // start only after the adapters exist, so their callbacks have adapters to fill.
        ButterKnife.bind(this, root);
        initViews();
        initData();
        fetchNotice();
        return root;
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        FragmentActivity activity = getActivity();

        // Android scrolls marquee text only while its view is selected or focused, so selecting
        // the notice view here starts any marquee set on it.
        tv_notice.setSelected(true);   //获取焦点

        // All four lists sit inside the NestedScrollView, so their own nested scrolling is off and
        // the outer view scrolls them with the rest of the page.
        mCategory.setNestedScrollingEnabled(false);
        mHotBrands.setNestedScrollingEnabled(false);
        mSelected.setNestedScrollingEnabled(false);
        mHotItem.setNestedScrollingEnabled(false);

        int decorationColor = getResources().getColor(R.color.splitLight);

        // Categories use a five-column grid with no divider, unlike the other three lists.
        mCategory.setLayoutManager(new GridLayoutManager(activity, 5));
        mCategoryAdapter = new CategoryAdapter();
        mCategory.setAdapter(mCategoryAdapter);
        mCategoryAdapter.setMListener(new OnListItemClick<Category>() {
            @Override
            public void onClick(Category data) {
                // A category id of 0 switches the pager to page 1, the same page the top category
                // button selects. Any other id opens a category search with that id and name.
                if (data.getCategoryId() == 0) {
                    mSelectPagerCallback.selectPage(1);
                } else {
                    Navigate.startSearchResultActivity(getActivity(), SearchIntentParam.TYPE_CATEGORY, data.getCategoryName(), data.getCategoryId());
                }
            }
        });


        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        // Each position's span size equals the selected adapter's view type at that position. With
        // 4 spans, a type of 4 fills a whole row and a type of 1 takes a quarter. The lookup reads
        // the adapter each time, so it follows whatever data was last set.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mSelected.getAdapter().getItemViewType(position);
            }

        });

        mSelected.setLayoutManager(gridLayoutManager);
        mSelected.addItemDecoration(new DividerGridItemDecoration(activity, 1, decorationColor));
        mSelectedAdapter = new SelectedAdapter();
        mSelected.setAdapter(mSelectedAdapter);
        mSelectedAdapter.setMListener(new OnListItemClick<FineCategory>() {
            @Override
            public void onClick(FineCategory data) {
                Navigate.startSearchResultActivity(getActivity(), SearchIntentParam.TYPE_CATEGORY, data.getFineCategoryName(), data.getFineCategoryId());
            }
        });

        mHotBrands.setLayoutManager(new GridLayoutManager(activity, 4));
        mHotBrands.addItemDecoration(new DividerGridItemDecoration(activity, 1, decorationColor));
        mHotBrandAdapter = new HotBrandAdapter();
        mHotBrands.setAdapter(mHotBrandAdapter);
        mHotBrandAdapter.setMListener(new OnListItemClick<Brand>() {
            @Override
            public void onClick(Brand data) {
                Navigate.startSearchResultActivity(getActivity(), SearchIntentParam.TYPE_BRAND, data.getBrandName(), data.getBrandId());
            }
        });

        mHotItem.setLayoutManager(new GridLayoutManager(activity, 2));
        mHotItem.addItemDecoration(new DividerGridItemDecoration(activity, 6, decorationColor));
        mHotItemAdapter = new HotItemAdapter();
        mHotItem.setAdapter(mHotItemAdapter);
        mHotItemAdapter.setMListener(new OnListItemClick<Recommend>() {
            @Override
            public void onClick(Recommend data) {
                Navigate.startGoodsDetailsActivity(getActivity(), data.getGoodsSku());
            }
        });

        mBanner.setImageLoader(new GlideImageLoader());

        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                openAd(position);

            }
        });

        // The banner height is 60% of the screen width; for example, a 1080-pixel-wide screen
        // gives a 648-pixel banner. The layout params are changed in place before the view is
        // first laid out.
        mBanner.getLayoutParams().height = (int) (PixelUtil.getScreenWidth(getActivity()) * 0.6);

        // Pull-to-refresh repeats both startup requests. Only initData ends the refresh animation;
        // the notice request does not touch it.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
                fetchNotice();
            }
        });

        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The back-to-top button shows once the scroll offset passes one full screen
                // height, for example beyond 1920 pixels on a 1920-pixel-tall screen, and is
                // hidden otherwise. Visibility is set only when it actually changes.
                if (scrollY > PixelUtil.getScreenHeight(getActivity()) * 1f) {
                    if (mTopImageView.getVisibility() != View.VISIBLE) {
                        mTopImageView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mTopImageView.getVisibility() != View.GONE) {
                        mTopImageView.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     *  广告的跳转监听事件
     */
    private void openAd(int position) {
        // Takes the banner entity at the clicked position and passes its title and banner id to
        // AdActivity as the "title" and "id" extras.
        com.draverix.mall.entity.Banner banner = mBanners.get(position);
        Intent intent = new Intent(getActivity(), AdActivity.class);
        intent.putExtra("title", banner.getTitle());
        intent.putExtra("id", banner.getBannerId());
        startActivity(intent);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Both callbacks end the refresh animation, so a pull-to-refresh stops whether the request
        // succeeds or fails.
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getHomeData(), new OnResponseListener<HomeData>() {
            @Override
            public void onSucceed(HomeData data) {
                mRefreshLayout.finishRefresh();
                // A null body leaves the previous content in place. The banner is restarted only
                // when image URLs are present, while each adapter gets its list as returned.
                if (data != null) {
                    mBanners = data.getBanners();
                    if (data.getBannerImageUrls() != null) {
                        mBanner.setImages(data.getBannerImageUrls());
                        mBanner.start();
                    }

                    mCategoryAdapter.setData(data.getCategorys());
                    mHotBrandAdapter.setData(data.getBrands());
                    mSelectedAdapter.setData(data.getFineCategorys());
                    mHotItemAdapter.setData(data.getRecommends());
                }
            }

            @Override
            public void onFailed(String response) {
                // The failure text from the listener is shown to the user as a short toast.
                ToastUtils.showShort(getContext(), response);
                mRefreshLayout.finishRefresh();
            }
        },true);
    }

    /**
     * Returns true when there is no activity, the activity is finishing, or it is already
     * destroyed. Activity.isDestroyed exists only from API 17, so the version check guards that
     * call on older systems.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() ||
                (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取公告信息
     */
    private void fetchNotice() {
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getNotice(), new OnResponseListener<List<NoticeInfo>>() {
            @Override
            public void onSucceed(List<NoticeInfo> data) {
                // Only the first notice's content is shown, and a null or empty list hides the
                // whole notice row. A failure leaves the row as it was.
                if (data != null && !data.isEmpty()) {
                    mNoticeLayout.setVisibility(View.VISIBLE);
                    String content = data.get(0).getNoticeContent();
                    tv_notice.setText(content);
                } else {
                    mNoticeLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String response) {

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @OnClick({R.id.category, R.id.login, R.id.connect_service, R.id.top, R.id.evm_entry, R.id.more_brands})
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the analytics agent, then routes it by view id.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            // 顶部“类目”可跳转
            case R.id.category:
                mSelectPagerCallback.selectPage(1);
                break;
            case R.id.login:
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.connect_service:
                Navigate.startServiceActivity(getActivity(), null);
                break;
            case R.id.top:
                mScrollView.scrollTo(0, 0);
                break;
            case R.id.evm_entry:
                launchEvm();
                break;
            case R.id.more_brands:
                // Asks the host to switch to page 1 and show its brand section, through the
                // callback set in onAttach.
                mMultiLevelPagerCallBack.selectPage(1, CategoryFragment.POSITION_BRAND);
                break;
        }
    }

    /**
     * Falls back to the EVM account screen when the user is not logged in, or when the stored
     * mobile or invoice title is empty. Otherwise EvmClient connects with those values; any error
     * is logged and also falls back to the account screen.
     */
    private void launchEvm() {
        final Activity context = getActivity();
        boolean login = MyPrefs.isLogin();
        if (!login) {
            Navigate.startEvmCountActivity(context);
        } else {
            String mobile = MyPrefs.getLoginMobile();
            String invoiceTitle = MyPrefs.getCurrentInvoiceTitle();
            if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(invoiceTitle)) {
                Navigate.startEvmCountActivity(context);
            } else {
                EvmClient.main(context, mobile, invoiceTitle, new EvmClient.callBackInterface() {
                    @Override
                    public void onSuccess(EvmMessage<String> data) {
                        // The "data" object inside the JSON body is parsed into an EvmUser.
                        JSONObject resObj = JSONObject.parseObject(data.getBody());
                        JSONObject dataObj = resObj.getJSONObject("data");
                        EvmUser evmUser = JSONObject.parseObject(dataObj.toString(), EvmUser.class);
                        // The parsed user is stored in the shared EvmManager instance before the
                        // project list starts.
                        EvmManager.getInstance().setEvmUser(evmUser);
                        Intent intent = new Intent(context, EvmProjectListActivity.class);
                        // onActivityResult matches request code 7 and disconnects EvmClient when
                        // the project list returns.
                        startActivityForResult(intent, 7);
                    }

                    @Override
                    public void onError(String error) {
                        LogUtil.w(error);
                        Navigate.startEvmCountActivity(context);
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkLoginState();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called while the fragment has no host, so the context check
        // keeps checkLoginState from running then. onResume covers returning to the screen.
        if (getContext() != null && isVisibleToUser) {
            checkLoginState();
        }
    }

    private void checkLoginState() {
        boolean isLogin = MyPrefs.isLogin();
        // Logged-in users see the customer service icon but not the login link; logged-out users
        // see the reverse.
        mLoginTextView.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        mConnectServiceImageView.setVisibility(isLogin ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.et_search_view})
    public void search() {
        Navigate.startSearchActivity(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 7 is the project list started by launchEvm. Returning from it closes the
        // EVM connection whatever the result code.
        if (requestCode == 7) {
            EvmClient.disconnect();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
