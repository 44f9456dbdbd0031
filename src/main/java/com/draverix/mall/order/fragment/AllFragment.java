package com.draverix.mall.order.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseNormalFragment;
import com.draverix.mall.data.source.CartRepository;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.entity.GoodsListBean;
import com.draverix.mall.entity.OrderCancelEntity;
import com.draverix.mall.entity.OrderListEntity;
import com.draverix.mall.entity.OrderResult;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.order.activity.PayOnlineActivity;
import com.draverix.mall.order.adapter.AllAdapter;
import com.draverix.mall.widget.recyclerview.HintDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists all of the user's orders in pages of five inside a pull-to-refresh list and carries out
 * the per-order actions AllAdapter reports: open details, pay, cancel, confirm receipt and add
 * again to the cart. initEventAndData wires the refresh view, adapter and listeners, then loads
 * the first page. getDataForNet requests the current page and either replaces mList (page 1) or
 * appends to it. onRefresh, onLoadMore and regfresh set the shared page counter before calling
 * getDataForNet. Cancel and confirm go through a HintDialog, and a successful request reloads from
 * page 1. Every listener indexes mList by the position the adapter reports, so mList and the
 * adapter must stay in step.
 */
public class AllFragment extends BaseNormalFragment {

    @BindView(R.id.my_recyclerView)
    RecyclerView my_recyclerView;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.iv_no)
    ImageView iv_no;

    private AllAdapter allAdapter;
    /**
     * Page to request next, starting at 1; load-more raises it first and an empty or failed later
     * page lowers it back.
     */
    private int page = 1;
    /**
     * Shared with allAdapter and changed in place, so every change here must be followed by a
     * notify call.
     */
    private List<OrderListEntity> mList = new ArrayList<>();

    @Override
    protected void initEventAndData() {
        xRefreshView.setPullLoadEnable(true);
        // Load-more runs silently and automatically when the list nears its end, starting four
        // items before the bottom.
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Resetting to 1 makes the response replace the whole list rather than append to
                // it.
                page = 1;
                xRefreshView.stopRefresh();
                getDataForNet();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Raised before the request; if the page comes back empty or fails, the response
                // handlers undo this.
                page++;
                getDataForNet();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        my_recyclerView.setLayoutManager(linearLayoutManager);
        allAdapter = new AllAdapter(getContext(), mList);
        my_recyclerView.setAdapter(allAdapter);

        allAdapter.setOnItemClickListener(mOnItemClickListener);
        allAdapter.setOnAgainButtonClickListener(mOnAgainButtonClickListener);
        allAdapter.setOnPaymentButtonClickListener(mOnPaymentButtonClickListener);
        allAdapter.setOnCancelButtonClickListener(mOnCancelButtonClickListener);
        allAdapter.setOnConfirmGoodButtonClickListener(mOnConfirmGoodButtonClickListener);

        getDataForNet();
    }

    private void getDataForNet() {
        // Snapshot of the page this request is for, since page can change while the request is in
        // flight.
        final int requestPage = page;
        // Requests five orders per page.
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getAllOrderListEntity(page, 5),
                new OnResponseListener<List<OrderListEntity>>() {
            @Override
            public void onSucceed(List<OrderListEntity> data) {
                // A response arriving after the fragment has left its activity is dropped without
                // touching views.
                if(getActivity() == null) {
                    return;
                }
                // The refresh view can be null once the view bindings have been cleared, so both
                // stop calls are guarded.
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                // A later page requested before a reload from page 1 no longer belongs to the list.
                if (requestPage > page) {
                    return;
                }

                if (data != null && data.size() > 0) {
                    // A page-1 response replaces the list; any later page is appended to it.
                    if (requestPage == 1) {
                        mList.clear();
                        mList.addAll(data);
                        allAdapter.notifyDataSetChanged();
                    } else {
                        mList.addAll(data);
                        allAdapter.notifyDataSetChanged();
                    }
                    iv_no.setVisibility(View.GONE);
                } else {
                    // E.g. load-more raised page to 3 and page 3 was empty: page goes back to 2,
                    // so the next load-more asks for 3 again.
                    if (page > 1) {
                        ToastUtils.showShort(getContext(), "没有更多数据了");
                        page--;
                    }
                    // An empty first page empties the list, so stale orders from before a refresh
                    // disappear.
                    if (requestPage == 1) {
                        mList.clear();
                        allAdapter.notifyDataSetChanged();
                    }
                    // The empty placeholder is shown only when no orders remain after this
                    // response.
                    if (mList.size() == 0) {
                        iv_no.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onFailed(String msg) {
                if(getActivity() == null) {
                    return;
                }
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                // On failure the list is kept as it is and the page raised by load-more is given
                // back.
                if (page > 1) {
                    page--;
                }
                if (mList.size() == 0) {
                    iv_no.setVisibility(View.VISIBLE);
                }
                ToastUtils.showShort(getContext(), "请求失败请重试！");
            }
        }, true);
    }

    AllAdapter.OnConfirmGoodButtonClickListener mOnConfirmGoodButtonClickListener = new AllAdapter.OnConfirmGoodButtonClickListener() {
        @Override
        public void OnConfirmGoodButtonClick(int position) {
            // Receipt confirmation asks first through the dialog, type 2.
            OrderListEntity orderListEntity = mList.get(position);
            String orderNumber = orderListEntity.getOrderNumber();
            showHintDialog(orderNumber,2);
        }
    };


    AllAdapter.OnPaymentButtonClickListener mOnPaymentButtonClickListener = new AllAdapter.OnPaymentButtonClickListener() {
        @Override
        public void OnPaymentButtonClick(int position) {
            // Payment needs the hosting activity because it starts PayOnlineActivity from it and
            // then finishes it.
            Activity activity = getActivity();
            if(activity == null) {
                return;
            }
            OrderListEntity orderListEntity = mList.get(position);
            // Order number, amount and goods count are copied into an OrderResult and passed under
            // the "order_info" extra.
            OrderResult orderResult = new OrderResult();
            orderResult.setOrderNumber(orderListEntity.getOrderNumber());
            orderResult.setAmount(orderListEntity.getAmount());
            orderResult.setNumber(orderListEntity.getGoodsNumber());
            Intent intent = new Intent(activity, PayOnlineActivity.class);
            intent.putExtra("order_info", orderResult);
            activity.startActivity(intent);
            // Finishes the activity that hosts this fragment once the payment screen has started.
            activity.finish();
        }
    };

    AllAdapter.OnCancelButtonClickListener mOnCancelButtonClickListener = new AllAdapter.OnCancelButtonClickListener() {
        @Override
        public void OnCancelButtonClick(int position) {
            OrderListEntity orderListEntity = mList.get(position);
            String orderNumber = orderListEntity.getOrderNumber();
            // Cancelling asks first through the dialog, type 1.
            showHintDialog(orderNumber,1);
        }
    };

    AllAdapter.OnAgainButtonClickListener mOnAgainButtonClickListener = new AllAdapter.OnAgainButtonClickListener() {
        @Override
        public void OnAgainButtonClick(int position) {
            OrderListEntity orderListEntity = mList.get(position);
            List<GoodsListBean> goodsList = orderListEntity.getGoodsList();

            // An order with a null or empty goods list does nothing here, not even a toast.
            if(goodsList != null && goodsList.size() > 0){
                List<CartItem> cartItems = new ArrayList<>();
                for (int i = 0; i < goodsList.size(); i++) {
                    GoodsListBean goodsListBean = goodsList.get(i);
                    CartItem cartItem = new CartItem();
                    int number = goodsListBean.getNumber();
                    // Only goods with a positive quantity become cart items of cart type 1:
                    // quantities 2, 0 and 1 give two cart items.
                    if(number > 0){
                        cartItem.setNumber(number );
                        cartItem.setProductSku(goodsListBean.getGoodsSku());
                        cartItem.setProductId(goodsListBean.getGoodsId());
                        cartItem.setProductPrice( goodsListBean.getGoodsPrice());
                        cartItem.setCartType(1);
                        cartItems.add(cartItem);
                    }
                }

                // If every quantity was zero, a toast explains that nothing can be added to the
                // cart and no request is sent.
                if(cartItems.size() == 0) {
                    ToastUtils.showShort(getActivity(),"商品数量为0，无法加入购物车");
                    return;
                }

                // Opens the shopping cart only after the add succeeds; no failure callback is
                // given here.
                CartRepository.getDataSource().addCartItem(cartItems, new OnSuccessListener<String>() {
                    @Override
                    public void onSucceed(String data) {
                        Navigate.startShoppingCart(getContext());
                    }
                });
            }
        }
    };

    AllAdapter.OnItemClickListener mOnItemClickListener = new AllAdapter.OnItemClickListener() {
        @Override
        public void onItemClickListener(int position) {
            OrderListEntity orderListEntity = mList.get(position);
            String orderNumber = orderListEntity.getOrderNumber();
            // Opens the order details screen for the clicked order's number.
            Navigate.startOrderDetailsActivity(getContext(), orderNumber);
        }
    };

    /**
     * type 1 asks to cancel the order and type 2 asks to confirm receipt; any other value shows no
     * hint, and confirming then only closes the dialog.
     */
    private void showHintDialog(String orderNumber, int type) {
        HintDialog hintDialog = new HintDialog(getContext());
        if(1 == type){
            hintDialog.setHint("确定取消订单？");
        }else if(2 == type){
            hintDialog.setHint("请确认您已收到商品？");
        }
        hintDialog.setBack("返回");
        hintDialog.setConfirm("确定");
        hintDialog.setOnConfirmButtonClickListener(new HintDialog.OnConfirmButtonClickListener() {
            @Override
            public void OnConfirmButtonClick() {
                // The request is started and the dialog is closed right away; the result arrives
                // later in the request's callbacks.
                if(1 == type){
                    cancelForNet(orderNumber);
                }else if(2 == type){
                    confrimForNet(orderNumber);
                }
                hintDialog.dismiss();
            }
        });
        hintDialog.setOnBackButtonClickListener(new HintDialog.OnBackButtonClickListener() {
            @Override
            public void OnBackButtonClick() {
                hintDialog.dismiss();
            }
        });
        hintDialog.show();
        // Passes the shown dialog to the VdsAgent instrumentation after it is displayed.
        VdsAgent.showDialog((Dialog) hintDialog);
    }


    private void confrimForNet(String orderNumber) {
        // Subscribes directly on RxJava, with the network call on the io scheduler and the results
        // on the main thread; the Disposable is not kept.
        RetrofitHelper.getNewOfficialApis().getconfirmDelivery(orderNumber).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OrderCancelEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OrderCancelEntity orderCancelEntity) {
                int stateCode = orderCancelEntity.getStateCode();
                // Only state code 0 counts as success, which reloads the list from page 1 so the
                // order shows its new status.
                if(stateCode == 0){
                    page = 1;
                    getDataForNet();
                }else {
                    ToastUtils.showShort(getContext(), "确认收货失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network or parsing error shows the same toast as a non-zero state code.
                ToastUtils.showShort(getContext(), "确认收货失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void cancelForNet(String orderNumber) {
        // Any successful cancel response reloads from page 1; the response body is not inspected.
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getOrderCancelEntity(orderNumber),
                new OnResponseListener<OrderCancelEntity>() {
            @Override
            public void onSucceed(OrderCancelEntity data) {
                page = 1;
                getDataForNet();
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort(getContext(), "请求失败请重试！");
            }
        }, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all;
    }

    public void regfresh() {
        // Loads page 1 again, as a pull-down refresh does.
        page = 1;
        getDataForNet();
    }
}
