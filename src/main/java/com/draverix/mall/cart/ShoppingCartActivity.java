/*
 * Hosts a two-page pager, with the shopping cart fragment at index 0 and the inquiry basket
 * fragment at index 1, and a tab strip kept in step with it; the field page tracks which one is
 * showing. The share button takes the selected goods of the fragment that page names and checks
 * them. It then asks the server for a list name in onGetDetailName, and shareMethod opens a share
 * dialog that carries a preview plus each item's SKU and quantity. Every touch reaching the
 * activity is first passed to listeners that fragments register and unregister through the
 * activity.
 */
package com.draverix.mall.cart;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;
import com.draverix.mall.cart.fragment.InquiryCartFragment;
import com.draverix.mall.cart.fragment.ShopCartFragment;
import com.draverix.mall.cart.interfaces.ShopCartInterface;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.entity.DetailsNameBean;
import com.draverix.mall.entity.NewAddDetailsBean;
import com.draverix.mall.entity.ShareInfo;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.ui.adapter.TabLayoutAdapter;
import com.draverix.mall.util.MyPrefs;
import com.draverix.mall.widget.ShareOneDialog;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;

public class ShoppingCartActivity extends BaseActivity implements ShopCartInterface {
    /**
     * Nullable because the binder looks this view up as optional, unlike mViewPager, which must
     * exist in the layout.
     */
    @Nullable
    @BindView(R.id.mainTl)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    /**
     * Intent extra key read in initViews to pick the starting page; it expects one of the two page
     * constants below.
     */
    public static final String PARAM_PAGE = "page";

    /**
     * These values are indices into mFragments and the pager; iv_share compares page with the
     * literals 0 and 1 that match them.
     */
    public static final int PAGE_SHOPPING_CART = 0;
    public static final int PAGE_INQUIRY_BASKET = 1;

    /**
     * Titles by page index, read by MyPagerAdapter.getPageTitle.
     */
    private String[] mTitles = {"购物车", "询价篮"};

    List<String> titleList;
    private TabLayoutAdapter myAdater;
    private ShopCartFragment shopCartFragment;
    private InquiryCartFragment inquiryCartFragment;
    private Badge mBadge;

    public ShoppingCartActivity() {
        titleList = new ArrayList<>();
    }

    @Override
    protected void initEventAndData() {
        initViews();
    }

    /**
     * The order of insertion fixes the page indices: the shop cart fragment is position 0 and the
     * inquiry fragment is position 1.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Set from the intent at start and from tab selection afterwards, and read by iv_share to
     * choose which fragment's selection to share.
     */
    private int page = PAGE_SHOPPING_CART;

    @Override
    protected int getLayout() {
        return R.layout.activity_shopping_cart;
    }

    /**
     * The fragments and the titles must be added in the same order, because the adapter pairs them
     * by position.
     */
    private void initViews() {
        shopCartFragment = new ShopCartFragment();
        inquiryCartFragment = new InquiryCartFragment();
        mFragments.add(shopCartFragment);
        mFragments.add(inquiryCartFragment);
        titleList.add("购物车");
        titleList.add("询价篮");
        myAdater = new TabLayoutAdapter(getSupportFragmentManager(), mFragments, titleList);
        mViewPager.setAdapter(myAdater);
        // A limit of 2 keeps both fragments attached whichever page shows, so iv_share can read
        // selectedGoods from either.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(page);
        // Linking the tabs to the pager builds the tabs from the adapter titles and keeps tab and
        // page selection in sync in both directions.
        mTabLayout.setupWithViewPager(mViewPager);
        Intent extra = getIntent();
        if (getIntent() != null) {
            // The requested page overrides the default set above; when the extra is absent,
            // PAGE_SHOPPING_CART is used.
            page = extra.getIntExtra(PARAM_PAGE, PAGE_SHOPPING_CART);
            mViewPager.setCurrentItem(page);
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Swiping the pager also selects the tab through setupWithViewPager, so page
                // follows swipes as well as taps.
                page = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Pager adapter whose pages come from mFragments and whose titles come from mTitles at the
     * same index, so the two must stay the same length.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }


    @Override
    public void onShopCart(int count) {
    }

    @Override
    public void onInquiryCart(int count) {

    }

    @OnClick(R.id.back)
    public void onBack() {
        onBackPressed();
    }

    /**
     * 分享询价
     */
    @OnClick(R.id.iv_share)
    public void iv_share() {
        try {
            // Copies the current invoice id into the stored invoice id when it is positive; if
            // reading it as a long throws, the int form is tried instead.
            long currentId = MyPrefs.getCurrentInvoiceId();
            if (currentId > 0) {
                MyPrefs.putInvoiceId((int) currentId);
            }
        } catch (Exception ex) {
            if (MyPrefs.getIntCurrentInvoiceId() > 0) {
                MyPrefs.putInvoiceId(MyPrefs.getIntCurrentInvoiceId());
            }
        }
        // Without a positive stored invoice id nothing is shared, and the login screen opens
        // instead.
        if (MyPrefs.getInvoiceId() > 0) {
            // Any page value other than 0 or 1 leads to no action.
            if (0 == page) {
                ArrayList<CartItem> cartItems = shopCartFragment.selectedGoods();
                if (cartItems == null || cartItems.size() <= 0) {
                    ToastUtils.showShort(getContext(), "请选择商品");
                    return;
                }
                // Every selected item must be a web product; a single one that is not stops the
                // share with a message, before any network call.
                for (int i = 0; i < cartItems.size(); i++) {
                    if (!cartItems.get(i).isIfWebProduct()) {
                        ToastUtils.showShort(getContext(), "抱歉，所选的部分商品，为您专享，不支持分享给其他人。且同时不能生成清单。");
                        return;
                    }
                }
                onGetDetailName(cartItems);
            } else if (1 == page) {
                ArrayList<CartItem> inquiryItems = inquiryCartFragment.selectedGoods();
                if (inquiryItems == null || inquiryItems.size() <= 0) {
                    ToastUtils.showShort(getContext(), "请选择商品");
                    return;
                }
                for (int i = 0; i < inquiryItems.size(); i++) {
                    if (!inquiryItems.get(i).isIfWebProduct()) {
                        ToastUtils.showShort(getContext(), "抱歉，所选的部分商品，为您专享，不支持分享给其他人。且同时不能生成清单。");
                        return;
                    }
                }
                onGetDetailName(inquiryItems);
            }

        } else {
            Navigate.startLoginActivity(getContext());
        }

    }

    //从服务器 获得生成清单的名称
    private void onGetDetailName(final ArrayList<CartItem> cartItems) {
        RetrofitHelper.baseRequest(
                RetrofitHelper.
                        getNewOfficialApis().
                        getDetailsName(),
                new OnSuccessListener<DetailsNameBean>() {
                    @Override
                    public void onSucceed(DetailsNameBean data) {
                        if (data != null) {
                            String listName = data.getListName();
                            ShoppingCartActivity.this.shareMethod(cartItems, listName);
                        }
                    }
                }, true);

    }

    //分享询价
    private void shareMethod(final ArrayList<CartItem> cartItems, final String name) {
        ShareOneDialog dialog = new ShareOneDialog(getContext(),
                new ShareOneDialog.IShareable() {
                    @Override
                    public ShareInfo getShareInfo() {
                        CartItem cartItem = cartItems.get(0);
                        String productName = cartItem.getProductName();
                        String productThumb = cartItem.getProductThumb();
                        ShareInfo shareInfo = new ShareInfo();
                        shareInfo.setDescription(productName);
                        shareInfo.setImageUrl(productThumb);
                        // The item count as text; for example, three selected items give "3".
                        shareInfo.setListNumber("" + cartItems.size());
                        return shareInfo;
                    }
                });
        // The attached list, of type 1 and under the server-provided name, carries one entry per
        // item with its SKU and quantity.
        NewAddDetailsBean bean = new NewAddDetailsBean();
        bean.setListType(1);
        bean.setListName(name);
        List<NewAddDetailsBean.DataBean> beanList = new ArrayList<>();
        for (CartItem skuItem : cartItems) {
            NewAddDetailsBean.DataBean newCartItem = new NewAddDetailsBean.DataBean();
            newCartItem.setProductSku(skuItem.getProductSku());
            newCartItem.setNumber(skuItem.getNumber());
            beanList.add(newCartItem);
        }
        bean.setData(beanList);
        dialog.setAddDetailsBean(bean);
        dialog.setName(name);
        dialog.setDialogType(1);
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }

    /**
     * Listeners that receive every touch before normal dispatch; fragments add and remove
     * themselves through the two methods below.
     */
    private ArrayList<MyOnTouchListener> onTouchListeners = new ArrayList<MyOnTouchListener>(10);

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each listener's return value is ignored, so it cannot consume the event, and normal
        // dispatch always follows.
        for (MyOnTouchListener listener : onTouchListeners) {
            if (listener != null) {
                listener.onTouch(event);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    // 提供给Fragment通过getActivity()方法来注册自己的触摸事件的方法
    public void registerMyOnTouchListener(MyOnTouchListener listener) {
        // A listener already registered is not added again, so it receives each event once.
        if (!onTouchListeners.contains(listener)) {
            onTouchListeners.add(listener);
        }
    }

    // 提供给Fragment通过getActivity()方法来取消注册自己的触摸事件的方法
    public void unregisterMyOnTouchListener(MyOnTouchListener listener) {
        // Removing a listener that was never registered leaves the list unchanged.
        onTouchListeners.remove(listener);
    }

    /**
     * Callback for fragments that need the raw touch events the activity receives.
     */
    public interface MyOnTouchListener {
        public boolean onTouch(MotionEvent ev);
    }

}
