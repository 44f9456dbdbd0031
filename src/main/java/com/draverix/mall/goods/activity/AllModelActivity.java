/*
 * Lists every model related to one product and lets the user enter a quantity for each row. All
 * rows with a positive quantity are added to the cart in one call. Rows come from a paged request
 * of ten per page: page 0 replaces the list and puts the bean passed as JSON in the intent at the
 * top, while later pages append. Pull-to-refresh and load-more both move the shared page counter.
 * After each loaded page the rows decide whether the screen acts as a shopping cart or an inquiry
 * basket, which sets the labels, the badge count being observed, the cart link target and the
 * event fired after adding.
 */
package com.draverix.mall.goods.activity;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.App;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;
import com.draverix.mall.data.source.CartRepository;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.entity.ChatParamsBodyEx;
import com.draverix.mall.entity.OtherProListBean;
import com.draverix.mall.entity.SkuSpecificationsBean;
import com.draverix.mall.goods.adapter.AllModelAdapter;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.util.ActivityManager;
import com.draverix.mall.util.BadgeHelper;
import com.draverix.mall.widget.TableDialog;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;

public class AllModelActivity extends BaseActivity {

    /**
     * Intent extra keys read in initEventAndData. The other-product extra is a JSON string parsed
     * with Gson; the chat extra is a Parcelable passed on to the service screen.
     */
    public static final String PARAM_GOODS_SKUNO = "skuNo";
    public static final String PARAM_PRODUCT_NAME = "productName";
    public static final String PARAM_BRAND_NAME = "brandName";
    public static final String PARAM_CHAT_PARAM = "chat_param";
    public static final String PARAM_OTHER_PRO_LIST = "otherProListBean";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_productName)
    TextView tv_productName;
    @BindView(R.id.tv_brand)
    TextView tv_brand;
    @BindView(R.id.tv_shoping)
    TextView mShoppingCartTextView;
    @BindView(R.id.btn_add_shop)
    Button mAddShoppingCartButton;
    @BindView(R.id.my_recyclerView)
    RecyclerView my_recyclerView;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;

    private AllModelAdapter allModelAdapter;
    private String skuNo;
    private String productName;
    private String brandName;
    private Badge mBadge;
    private ChatParamsBodyEx mChatParam;
    /**
     * Recomputed from all listed rows after each loaded page. It picks cart or inquiry-basket
     * labels, the navigation target and the event fired after adding.
     */
    private boolean mHasPrice;
    private OtherProListBean otherProListBean;

    /**
     * Backing list shared with the adapter. It is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private List<OtherProListBean> mList = new ArrayList<>();
    /**
     * Zero-based page of the latest request. Load-more increments it before requesting, and an
     * empty or failed later page rolls it back.
     */
    private int page = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_all_model;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "全部型号", tv_title);
        Intent intent = getIntent();
        if (intent != null) {
            skuNo = intent.getStringExtra(PARAM_GOODS_SKUNO);
            productName = intent.getStringExtra(PARAM_PRODUCT_NAME);
            brandName = intent.getStringExtra(PARAM_BRAND_NAME);
            mChatParam = intent.getParcelableExtra(PARAM_CHAT_PARAM);
            String o = intent.getStringExtra(PARAM_OTHER_PRO_LIST);
            // The parsed bean becomes the first row whenever page 0 loads.
            otherProListBean = new Gson().fromJson(o, OtherProListBean.class);
        }

        // Enables pull-down refresh and silent automatic load-more. Their callbacks below only
        // adjust page and issue a request.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);  //开启静默加载模式
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Refresh resets to page 0, so any load-more response still in flight is dropped
                // by the requestPage check.
                page = 0;
                xRefreshView.startRefresh();
                getDataForNet();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The counter moves before the request, and getDataForNet reads the new value.
                page++;
                getDataForNet();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        my_recyclerView.setLayoutManager(manager);
        allModelAdapter = new AllModelAdapter(getContext(), mList);
        my_recyclerView.setAdapter(allModelAdapter);
        allModelAdapter.setOnLookItemClickListener(mLookItemClickListener);
        allModelAdapter.setOnSkuItemClickListener(mSkuItemClickListener);
        allModelAdapter.setOnNumberItemClickListener(mNumberItemClickListener);

        tv_productName.setText(productName);
        tv_brand.setText("品牌：" + brandName);

        // Loads page 0 on start.
        getDataForNet();

    }

    private void getDataForNet() {
        // Captures the page this request is for, to compare with page when the response arrives.
        final int requestPage = page;
        RetrofitHelper.baseRequest(RetrofitHelper
                        .getNewOfficialApis()
                        .getOtherProList(skuNo, page, 10),
                new OnResponseListener<List<OtherProListBean>>() {
                    @Override
                    public void onSucceed(List<OtherProListBean> otherProListBeans) {
                        // Both spinners stop even when the response turns out to be outdated.
                        if(xRefreshView != null){
                            xRefreshView.stopRefresh();
                            xRefreshView.stopLoadMore();
                        }
                        // A refresh since this request was sent makes its page outdated.
                        if (requestPage != page) {
                            return;
                        }
                        if (otherProListBeans != null && otherProListBeans.size() > 0) {
                            if (page == 0) {
                                mList.clear();
                                // On page 0 the intent's bean is inserted at index 0 of the
                                // response before it is copied, so 10 server rows become 11 listed
                                // rows with the passed bean first.
                                otherProListBeans.add(0, otherProListBean);
                                mList.addAll(otherProListBeans);
                                allModelAdapter.notifyDataSetChanged();
                            } else {
                                mList.addAll(otherProListBeans);
                                allModelAdapter.notifyDataSetChanged();
                            }
                            // Every row listed so far decides this, so a later page without
                            // priced rows keeps the labels on the shopping cart.
                            mHasPrice = false;
                            for (OtherProListBean o : mList) {
                                if (o.hasPrice()) {
                                    mHasPrice = true;
                                }
                            }
                            mShoppingCartTextView.setText(getString(mHasPrice ? R.string.shopping_cart : R.string.inquiry_basket));
                            mAddShoppingCartButton.setText(getString(mHasPrice
                                    ? R.string.add_to_shopping_cart
                                    : R.string.add_to_inquiry_basket));
                            // Observers from earlier pages are removed from both counters before
                            // one is observed again. This way only one counter drives the badge
                            // and repeated pages don't stack observers.
                            App.getInstance().mGlobal.cartCount.removeObservers(AllModelActivity.this);
                            App.getInstance().mGlobal.inquiryCount.removeObservers(AllModelActivity.this);
                            (mHasPrice ? App.getInstance().mGlobal.cartCount : App.getInstance()
                                    .mGlobal.inquiryCount)
                                    .observe(AllModelActivity.this, new Observer<Integer>() {
                                        @Override
                                        public void onChanged(@Nullable Integer integer) {
                                            if (integer == null) {
                                                return;
                                            }
                                            // The badge is created the first time a nonzero count
                                            // arrives, hidden on zero and updated otherwise. For
                                            // example, counts 0, 3, 0 create nothing, then a badge
                                            // showing 3, then hide it.
                                            if (mBadge != null && integer == 0) {
                                                mBadge.hide(false);
                                            } else if (mBadge == null && integer != 0) {
                                                mBadge = BadgeHelper.addToView(
                                                        mShoppingCartTextView, integer);
                                            } else if (mBadge != null) {
                                                mBadge.setBadgeNumber(integer);
                                            }
                                        }
                                    });
                        } else if(page > 0){
                            ToastUtils.showShort(getContext(), "没有更多数据了");
                            page--;
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        if(xRefreshView != null){
                            xRefreshView.stopRefresh();
                            xRefreshView.stopLoadMore();
                        }
                        // Outdated failures are ignored once the spinners stop. A failed later
                        // page steps page back so it can be retried.
                        if (requestPage != page) {
                            return;
                        }
                        if(page > 0){
                            page--;
                        }
                        ToastUtils.showShort(getContext(), "请求失败请重试！");
                    }
                }, true);
    }

    private void showTableDialog(List<SkuSpecificationsBean> list) {
        TableDialog dialog = new TableDialog(getContext());
        dialog.setTable_list(list);
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }


    @OnClick(R.id.tv_service)
    public void onConnectService() {
        // ServiceActivity substitutes empty parameters if this is null.
        Navigate.startServiceActivity(this, mChatParam);
    }

    @OnClick(R.id.tv_shoping)
    public void onGotoShoppingCart() {
        // Follows mHasPrice from the last loaded page, so before any page loads this opens the
        // inquiry basket.
        if (mHasPrice) {
            Navigate.startShoppingCart(this);
        } else {
            Navigate.startInquiryBasket(this);
        }
    }

    @OnClick(R.id.btn_add_shop)
    public void onAddShoppingCart() {
        List<CartItem> list = new ArrayList<>();
        // Walks every adapter row, including the intent's bean at position 0, and keeps only rows
        // with a positive quantity.
        for (int i = 0; i < allModelAdapter.getItemCount(); i++) {
            OtherProListBean item = allModelAdapter.getItem(i);
            if (item.getNumber() > 0) {
                CartItem cartItem = new CartItem();
                cartItem.setNumber(item.getNumber());
                cartItem.setProductSku(item.getSkuNo());
                cartItem.setProductId(item.getSkuId());
                cartItem.setProductPrice(item.getPrice());
                // Cart type is decided per row: a positive price gives 1, zero or less gives 0.
                // This differs from mHasPrice, which covers the whole list.
                cartItem.setCartType(item.getPrice() > 0 ? 1 : 0);
                list.add(cartItem);
            }
        }
        // With no quantity entered, only a toast is shown and no request is sent.
        if (list.isEmpty()) {
            ToastUtils.showShort(this, getString(R.string.please_input_count));
            return;
        }
        CartRepository.getDataSource().addCartItem(list, new OnSuccessListener<String>() {
            @Override
            public void onSucceed(String s) {
                ToastUtils.showShort(AllModelActivity.this, getString(R.string.add_success));
                // The event number follows mHasPrice (1 when priced, 2 when not), not the cart
                // types of the items just added.
                App.getInstance()
                        .mGlobal
                        .fireEvent(mHasPrice
                                ? 1
                                : 2);
            }
        });
    }


    /**
     * The position indexes mList directly, the same list the adapter was built on.
     */
    AllModelAdapter.LookItemClickListener mLookItemClickListener = new AllModelAdapter.LookItemClickListener() {
        @Override
        public void onLookItemClick(int position) {
            OtherProListBean otherProListBean = mList.get(position);
            List<SkuSpecificationsBean> skuSpecifications = otherProListBean.getSkuSpecifications();
            showTableDialog(skuSpecifications);
        }
    };

    AllModelAdapter.SkuItemClickListener mSkuItemClickListener = new AllModelAdapter.SkuItemClickListener() {
        @Override
        public void onSkuItemClick(int position) {
            String skuNo = mList.get(position).getSkuNo();
            ActivityManager.getInstance().finishActivity(GoodsDetailsActivity.class);
            Navigate.startGoodsDetailsActivity(getContext(), skuNo);
        }
    };

    AllModelAdapter.OnNumberItemClickListener mNumberItemClickListener = new AllModelAdapter.OnNumberItemClickListener() {
        @Override
        public void onNumberItemClick(int positon, int number) {
            // The quantity is stored on the row bean itself, and onAddShoppingCart reads it back
            // from there.
            OtherProListBean item = allModelAdapter.getItem(positon);
            item.setNumber(number);
        }
    };

    /**
     * 让输入法失去焦点
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, the soft keyboard is hidden when the focused view is an EditText and the
        // touch falls outside its bounds. Normal dispatch then runs.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(),
                            0);// 隐藏软键盘
                    my_recyclerView.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        // For non-down events this matches Activity's default dispatch, which adds
        // onUserInteraction only on ACTION_DOWN.
        if(getWindow().superDispatchTouchEvent(ev)){
            return true;
        }
        return onTouchEvent(ev);
    }


    /**
     * 判断当前点击位置是否为输入框, 如果不是则隐藏输入法
     * @return 如果点击的是输入框区域，则不隐藏软键盘
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns false when focus is not on an EditText, including when nothing has focus. For
        // example, an EditText at (20,100) sized 200x40 spans x 20 to 220 and y 100 to 140: a
        // touch at (50,120) returns false and one at (50,150) returns true. Points on an edge
        // count as outside.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

}
