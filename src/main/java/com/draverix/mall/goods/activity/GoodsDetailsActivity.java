/*
 * Shows one product, chosen by SKU, in two swipeable tabs (goods and details), with a quantity
 * picker and buttons for service chat, cart or inquiry basket, sharing and adding to a saved list.
 * The fragments report back through CartItemsListener and fill fields that the click handlers read
 * later, so buttons that need that data show a wait toast until the callback has run. The price
 * type picks the labels, the global count that drives the badge, and the cart type sent. The list
 * button checks for an invoice id, loads the user's lists and opens DetailedListDialog to pick one
 * or create one.
 */
package com.draverix.mall.goods.activity;

import android.app.Dialog;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.App;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;
import com.draverix.mall.data.source.CartRepository;
import com.draverix.mall.entity.AddProductBean;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.entity.ChatParamsBodyEx;
import com.draverix.mall.entity.DetailsListBean;
import com.draverix.mall.entity.DetailsNameBean;
import com.draverix.mall.entity.Invoice;
import com.draverix.mall.entity.NewAddDetailsBean;
import com.draverix.mall.entity.NewAddDetailsRequestBean;
import com.draverix.mall.entity.ServiceInfo;
import com.draverix.mall.entity.ShareInfo;
import com.draverix.mall.goods.fragment.DetailsFragment;
import com.draverix.mall.goods.fragment.GoodsFragment;
import com.draverix.mall.goods.interfaces.CartItemsListener;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.ui.adapter.TabLayoutAdapter;
import com.draverix.mall.util.BadgeHelper;
import com.draverix.mall.util.MyPrefs;
import com.draverix.mall.util.XiaoNengUtil;
import com.draverix.mall.widget.AmountView;
import com.draverix.mall.widget.ShareDialog;
import com.draverix.mall.widget.detailedList.DetailedListDialog;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;

public class GoodsDetailsActivity extends BaseActivity implements CartItemsListener {

    @BindView(R.id.back)
    ImageView     back;
    @BindView(R.id.mainTl)
    TabLayout     mainTl;
    @BindView(R.id.mainVp)
    ViewPager     mainVp;
    @BindView(R.id.ss_num)
    AmountView    ss_num;
    @BindView(R.id.tv_shoping)
    TextView      tv_shoping;
    @BindView(R.id.tv_add_details)
    TextView      tv_add_details;
    @BindView(R.id.btn_add_shop)
    Button        btn_add_shop;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.ll_share)
    LinearLayout   ll_share;

    private TabLayoutAdapter myAdater;
    /**
     * Order matters: the adapter pairs fragments and titles by position, so index 0 is the goods
     * page and index 1 the details page.
     */
    List<Fragment>      fragmentList = new ArrayList<Fragment>();
    List<String>        titleList    = new ArrayList<String>();// 页卡标题集合
    private GoodsFragment      goodsFragment;
    private DetailsFragment    detailsFragment;
    /**
     * Read from the "skuNo" intent extra; it is null if the launching intent lacks it, and it is
     * passed unchanged to both fragments.
     */
    private String             skuNo;
    private ShareInfo          newshareInfo;
    private String             productSku;
    private String             productName;
    /**
     * Created up front so tv_service and getChatParam always have an object; onCartItems fills its
     * goods fields and may set kfuid.
     */
    private ChatParamsBodyEx   mChatParam = new ChatParamsBodyEx();
    /**
     * Null until onCartItems runs; btn_add_shop refuses to send anything before then.
     */
    private CartItem           cartItem;
    /**
     * Created lazily by the count observer the first time a nonzero count arrives, then reused.
     */
    private Badge              mBadge;
    /**
     * Only "inquiry" and "price" are acted on; null or any other value leaves the labels, the
     * badge source and the cart type untouched.
     */
    private String             priceType;

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void initEventAndData() {
        skuNo = getIntent().getStringExtra("skuNo");
        // The picker starts at 1 and is bounded to 1..99999; onMinimumOrderQuantity may later
        // raise both the current value and the minimum.
        ss_num.setCurrentNum(1);
        ss_num.setMaX(99999);
        ss_num.setMin(1);
        goodsFragment = new GoodsFragment();
        detailsFragment = new DetailsFragment();
        //商品
        fragmentList.add(goodsFragment);
        //详情
        fragmentList.add(detailsFragment);
        titleList.add("商品");
        titleList.add("详情");
        myAdater = new TabLayoutAdapter(getSupportFragmentManager(), fragmentList, titleList);
        mainVp.setAdapter(myAdater);
        mainVp.setCurrentItem(0);

        // A limit of 2 keeps both pages alive while the other is shown, so neither fragment is
        // rebuilt on swipe.
        mainVp.setOffscreenPageLimit(2);
        mainTl.setupWithViewPager(mainVp);
        // Both fragments get the same SKU; the values they send back arrive through the
        // CartItemsListener methods below.
        goodsFragment.onValuesChange(skuNo);
        detailsFragment.onValuesChange(skuNo);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_service)
    public void tv_service() {
        Navigate.startServiceActivity(getContext(),mChatParam);
    }

    @OnClick(R.id.tv_shoping)
    public void tv_shoping() {

        // Opens the inquiry basket or the shopping cart depending on the price type; the activity
        // finishes in every case, so with a null or unknown type this button only closes the
        // screen.
        if("inquiry".equals(priceType)){//意向
            Navigate.startInquiryBasket(this);
        }else if("price".equals(priceType)){
            Navigate.startShoppingCart(this);
        }
        finish();
    }

    @OnClick(R.id.btn_add_shop)
    public void btn_add_shop() {
        // cartItem arrives through onCartItems; before that there is nothing to send.
        if (cartItem == null) {
            ToastUtils.showShort(getContext(),getString(R.string.please_wait_data_loading));
            return;
        }
        if (ss_num.getCurrentNum() == 0) {
            ToastUtils.showShort(getContext(), "请输入商品数量");
            return;
        }
        // The picker's value overwrites the item's number on each tap, so the stored cartItem
        // carries the latest quantity.
        cartItem.setNumber(ss_num.getCurrentNum());
        // Cart type 0 goes with inquiry and 1 with price; any other price type keeps whatever cart
        // type the item already had.
        if("inquiry".equals(priceType)){
            cartItem.setCartType( 0 );
        }else if("price".equals(priceType)){
            cartItem.setCartType( 1 );
        }


        List<CartItem> cartItems = new ArrayList<>();
        cartItems.add( cartItem );
        CartRepository.getDataSource().addCartItem( cartItems, new OnSuccessListener<String>() {
            @Override
            public void onSucceed(String s) {
                ToastUtils.showShort(GoodsDetailsActivity.this.getContext(),getString(R.string.add_success));
                // After a successful add, fires event 1 for price and 2 otherwise, the same codes
                // onPriceType fires when a count is zero.
                App.getInstance().mGlobal.fireEvent( "price".equals( priceType ) ? 1 : 2);
            }
        } );

    }

    @Override
    public void onCartItems(CartItem cartItem) {
        // Stores the item for btn_add_shop and fills the chat parameters with its product id, so
        // tv_service opens chat about this product.
        this.cartItem = cartItem;
        mChatParam.itemparams.clientgoodsinfo_type = 1;
        mChatParam.itemparams.goods_id = String.valueOf(cartItem.getProductId());
        mChatParam.itemparams.appgoodsinfo_type = 1;
        mChatParam.itemparams.clicktoshow_type = 1;
        // Only a logged-in user whose invoice type is company gets a specific service agent; for
        // everyone else kfuid is not set here.
        if(MyPrefs.isLogin()&&MyPrefs.getCurrentInvoiceType()==Invoice.TYPE_COMPANY){
            RetrofitHelper.baseRequest( RetrofitHelper.getNewOfficialApis().getServiceInfoBySku(
                    cartItem.getProductSku()),
                    new OnSuccessListener<List<ServiceInfo>>() {
                        @Override
                        public void onSucceed(List<ServiceInfo> serviceInfos) {
                            // Only the first ServiceInfo is used; an empty list or a blank email
                            // leaves kfuid as it was.
                            if(serviceInfos!=null&&serviceInfos.size()>0){
                                ServiceInfo serviceInfo = serviceInfos.get(0);
                                if(!TextUtils.isEmpty(serviceInfo.getClientEmail())){
                                    mChatParam.kfuid = XiaoNengUtil.getServiceIdByEmail(serviceInfo.getClientEmail());
                                }
                            }
                        }
                    }
                    , true);
        }


    }


    @Override
    public void onPriceType(String priceType) {
        // Stored before the null check, so a null type still replaces the previous one for
        // tv_shoping and btn_add_shop.
        this.priceType = priceType;
        if (priceType == null) {
            return;
        }
        MutableLiveData<Integer> mutableLiveData = null;
        if ("inquiry".equals(priceType)) {
            tv_shoping.setText("询价篮");
            btn_add_shop.setText("加入询价篮");
            mutableLiveData = App.getInstance().mGlobal.inquiryCount;
        } else if ("price".equals(priceType)) {
            tv_shoping.setText("购物车");
            btn_add_shop.setText("加入购物车");
            mutableLiveData = App.getInstance().mGlobal.cartCount;
        }
        if(mutableLiveData!=null) {
            // Both counts are unobserved before the new observe, so calling this again with a
            // different type leaves just one observer updating the badge.
            App.getInstance().mGlobal.cartCount.removeObservers(this);
            App.getInstance().mGlobal.inquiryCount.removeObservers(this);
            mutableLiveData.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer integer) {
                    if(integer==null){
                        return;
                    }
                    // A count of 0 with a badge hides it; a nonzero count with no badge creates
                    // one on tv_shoping; otherwise the number is updated. Example: 0 with no badge
                    // does nothing, then 3 creates the badge, then 0 hides it, then 5 goes to
                    // setBadgeNumber on that same badge.
                    if(mBadge!=null&&integer==0){
                        mBadge.hide(false);
                    } else if(mBadge==null&&integer!=0){
                        mBadge = BadgeHelper.addToView(tv_shoping,integer);
                    }else if(mBadge!=null){
                        mBadge.setBadgeNumber(integer);
                    }
                }
            });
            // A stored count of 0 fires the same event code btn_add_shop uses after an add: 1 for
            // price, 2 for inquiry.
            if(mutableLiveData.getValue()==0){//没有提示
                App.getInstance().mGlobal.fireEvent( "price".equals( priceType ) ? 1 : 2);
            }
        }
    }

    @Override
    public void onMinimumOrderQuantity(int minimumOrderQuantity) {
        // The current value is set before the minimum; for example a minimum of 10 makes the
        // picker show 10 and sets its lower bound to 10.
        ss_num.setCurrentNum(minimumOrderQuantity);
        ss_num.setMin(minimumOrderQuantity);
    }

    @Override
    public void onShareMethod(ShareInfo newshareInfo) {
        this.newshareInfo = newshareInfo;
    }

    @Override
    public void onProductSku(String productSku) {
        this.productSku = productSku;
    }

    @Override
    public void onProductName(String productName) {
        this.productName = productName;
    }

    @Override
    public void onWebProduct(boolean isWebProduct) {
        // Sharing is offered only for web products; otherwise the share layout is removed from the
        // layout flow.
        if(isWebProduct){
            ll_share.setVisibility( View.VISIBLE );
        }else{
            ll_share.setVisibility( View.GONE );
        }
    }

    @Override
    public ChatParamsBodyEx getChatParam() {
        return mChatParam;
    }

    @OnClick(R.id.ll_share)
    public void ll_share() {
        // newshareInfo comes from onShareMethod; until then sharing is refused with a wait toast.
        if (newshareInfo == null) {
            ToastUtils.showShort(getContext(), getString(R.string.please_wait_data_loading));
            return;
        }
        ShareDialog shareDialog = new ShareDialog(getContext(), new ShareDialog.IShareable() {
            @Override
            public ShareInfo getShareInfo() {
                // Builds a fresh ShareInfo from the stored one's title, description, image and URL
                // each time the dialog asks, so the dialog never holds the stored object.
                ShareInfo share =new ShareInfo();
                share.setTitle(newshareInfo.getTitle());
                share.setDescription(newshareInfo.getDescription());
                share.setImageUrl(newshareInfo.getImageUrl());
                share.setUrl(newshareInfo.getUrl());
                return share;
            }
        });
        shareDialog.show();
        VdsAgent.showDialog((Dialog) shareDialog);
    }

    @OnClick(R.id.tv_add_details)
    public void tv_add_details() {
        try{
            // A positive long invoice id is copied into the int invoice id slot; if reading it
            // throws, the int getter is tried instead, and a non-positive id writes nothing either
            // way.
            long currentInvoiceId = MyPrefs.getCurrentInvoiceId();
            if(currentInvoiceId>0){
                MyPrefs.putInvoiceId( (int) currentInvoiceId);
            }
        }catch (Exception e){
            if(MyPrefs.getIntCurrentInvoiceId() >0){
                MyPrefs.putInvoiceId(MyPrefs.getIntCurrentInvoiceId());
            }
        }
        // A stored invoice id of 0 sends the user to login instead of loading lists.
        if(MyPrefs.getInvoiceId()==0){
            Navigate.startLoginActivity(getContext());
        }else{
            getDetailForNet();
        }
     }

    /**
     * 获取清单
     */
    private void getDetailForNet() {
        // A null body shows no dialog, and a failure only shows a retry toast.
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().
                getDetailsListBean("1", -1,-1),
                new OnResponseListener<DetailsListBean>() {
                    @Override
                    public void onSucceed(DetailsListBean detailsListBean) {
                        if(detailsListBean!=null){
                            List<DetailsListBean.ListBean> list = detailsListBean.getList();
                            // The list may be null or empty; showDetailedDialog switches to
                            // new-list mode in that case.
                            showDetailedDialog(list);
                        }
                    }
                    @Override
                    public void onFailed(String reason) {
                        ToastUtils.showShort(getContext(),"请求失败请重试！");
                    }
                },true);

    }

    /**
     * Sets up one DetailedListDialog in one of two modes: with a non-empty list the user picks an
     * existing list to add this product to; with a null or empty list the user creates a new list.
     * The finish listener, set in both modes, creates a list under the entered name holding this
     * SKU and the current quantity.
     */
    private void showDetailedDialog(final List<DetailsListBean.ListBean> list) {
        final DetailedListDialog detailedListDialog = new DetailedListDialog(getContext());

        if(list!=null&&list.size()>0){
                // Every selection flag is cleared first, so the dialog opens with nothing chosen
                // and confirm fails until the user taps a list.
                for (int i = 0; i < list.size(); i++) {
                    DetailsListBean.ListBean listBean = list.get(i);
                    listBean.setOnClick(false);
                }
                detailedListDialog.setDialogType(DetailedListDialog.DETAILSLIST_CODE);
                detailedListDialog.setTitle(productName);
                detailedListDialog.setTable_list(list);
                detailedListDialog.setOnItemClickListener(new DetailedListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(DetailsListBean.ListBean listBean) {
                        // Clearing all flags and then setting the tapped one keeps at most one
                        // list selected.
                        for (int i = 0; i < list.size(); i++) {
                            DetailsListBean.ListBean listBean1 = list.get(i);
                            listBean1.setOnClick(false);
                        }
                        listBean.setOnClick(true);

                    }
                });
                detailedListDialog.setonNewDetailsClickListener(new DetailedListDialog.NewDetailsClickListener() {
                    @Override
                    public void onNewDetailsClickListener() {
                        // Fetches a suggested name for the new-list form inside the dialog.
                        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getDetailsName(),
                                new OnSuccessListener<DetailsNameBean>() {

                            @Override
                            public void onSucceed(DetailsNameBean detailsNameBean) {
                                if(detailsNameBean!=null){
                                    String listName = detailsNameBean.getListName();
                                    detailedListDialog.setName(listName);
                                }
                            }
                        },true);
                    }
                });

                detailedListDialog.setOnConfirmClickListener(new DetailedListDialog.ConfirmClickListener() {
                    @Override
                    public void onConfirmClickListener() {
                        AddProductBean addProductBean = new AddProductBean();
                        List<AddProductBean.DataBean> dataBeans = new ArrayList<AddProductBean.DataBean>();

                        AddProductBean.DataBean dataBean = new AddProductBean.DataBean();
                        dataBean.setProductSku(productSku);
                        // A quantity of 0 closes the dialog with a toast, unlike a missing
                        // selection below, which keeps it open.
                        if(ss_num.getCurrentNum()==0){
                            ToastUtils.showShort(getContext(),"请输入商品数量");
                            if(detailedListDialog!=null){
                                detailedListDialog.dismiss();
                            }
                            return;
                        }
                        dataBean.setNumber(ss_num.getCurrentNum());

                        dataBeans.add(dataBean);
                        addProductBean.setData(dataBeans);
                        int listId = 0;
                        int size = list.size();
                        // Scans every entry and keeps the id of the last flagged one; listId stays
                        // 0 when none is flagged. Example: flags false, true, false with ids 7,
                        // 12, 9 give listId 12.
                        for (int i = 0; i < size; i++) {
                            DetailsListBean.ListBean listBean = list.get(i);
                            if(listBean.isOnClick()){
                                listId = listBean.getListId();
                            }
                        }
                        if(listId==0){
                            ToastUtils.showShort(getContext(),"请选择清单!");
                            return;
                        }
                        addProductBean.setListId(listId);
                        // Dismissed before the request, so the success toast shows after the
                        // dialog is gone.
                        detailedListDialog.dismiss();
                        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().
                                getAddProductBean(addProductBean),
                                new OnResponseListener<Object>() {
                            @Override
                            public void onSucceed(Object data) {
                                ToastUtils.showShort(getContext(),"加入清单成功");
                            }

                            @Override
                            public void onFailed(String reason) {
                                detailedListDialog.dismiss();

                            }
                        });
                    }
                });
                //跳转清单详细界面
            detailedListDialog.setOnLookDetailsClickListener(new DetailedListDialog.LookDetailsClickListener() {
                @Override
                public void onLookDetailsClick(DetailsListBean.ListBean listBean) {
                    // The list id is passed on as a string, e.g. 12 becomes "12".
                    int listId = listBean.getListId();
                    Navigate.startInventoryDetailsActivity(getContext(),listId+"");
                    detailedListDialog.dismiss();
                }
            });
        }

        else{//无list新建清单
                // With no lists, the dialog opens in new-list mode and a suggested name is loaded
                // into it.
                detailedListDialog.setDialogType(DetailedListDialog.NEWDETAILS_CODE);
            RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis
                        ().getDetailsName(), new OnSuccessListener<DetailsNameBean>() {
                    @Override
                    public void onSucceed(DetailsNameBean detailsNameBean) {
                        if(detailsNameBean!=null){
                            String listName = detailsNameBean.getListName();
                            detailedListDialog.setName(listName);
                        }
                    }

                },true);


            }

        detailedListDialog.setOnFinishClickListener(new DetailedListDialog.FinishClickListener
                () {

            @Override
            public void onFinishClickListener(String name) {
                NewAddDetailsBean newAddDetailsBean = new NewAddDetailsBean();
                newAddDetailsBean.setListName(name);
                // List type 1 is sent with a single entry for this SKU and the picker's quantity;
                // the dialog closes only when the request succeeds.
                newAddDetailsBean.setListType(1);
                List<NewAddDetailsBean.DataBean> dataBeans = new ArrayList<>();
                NewAddDetailsBean.DataBean dataBean = new NewAddDetailsBean.DataBean();
                dataBean.setProductSku(productSku);
                dataBean.setNumber(ss_num.getCurrentNum());
                dataBeans.add(dataBean);
                newAddDetailsBean.setData(dataBeans);
                RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis()
                                .getNewAddDetailsRequestBean(newAddDetailsBean),
                        new OnSuccessListener<NewAddDetailsRequestBean>() {
                    @Override
                    public void onSucceed(NewAddDetailsRequestBean newAddDetailsRequestBean) {
                        ToastUtils.showShort(getContext(),"新建清单成功");
                        detailedListDialog.dismiss();
                    }
                        },true);
            }
        });
        // On Lollipop and newer, create() is called before show().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            detailedListDialog.create();
        }

        detailedListDialog.show();
        VdsAgent.showDialog((Dialog) detailedListDialog);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN can hide the keyboard: if a focused EditText exists and the touch falls
        // outside it, the keyboard is hidden and the quantity picker loses focus, then the event
        // goes through normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    ss_num.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        try {
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its bounds in the window;
     * the strict comparisons count a touch exactly on an edge as outside. Example: an EditText at
     * (100, 200) sized 300 by 50 gives right 400 and bottom 250, so a touch at (150, 220) returns
     * false and one at (50, 220) returns true.
     */
    public  boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            try {
                int[] l = {0, 0};
                v.getLocationInWindow(l);
                int left = l[0],
                        top = l[1],
                        bottom = top + v.getHeight(),
                        right = left + v.getWidth();
                return !(event.getX() > left && event.getX() < right
                        && event.getY() > top && event.getY() < bottom);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return false;
            }

          }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false;
    }

}
