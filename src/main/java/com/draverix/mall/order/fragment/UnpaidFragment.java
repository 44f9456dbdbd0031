/*
 * Shows a paged list of orders that can be paid or cancelled, with pull-to-refresh and load-more,
 * and handles four row actions: open details, pay, cancel and buy again. The page counter is
 * shared by the refresh callbacks, regfresh and cancelForNet, and each of them calls getDataForNet
 * afterwards. getDataForNet replaces mList for page 1 and appends later pages. Cancelling goes
 * through a confirm dialog, then a cancel request, then a reload from page 1. Paying builds an
 * OrderResult from the row, starts the payment screen and finishes the hosting activity.
 */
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
import com.draverix.mall.order.adapter.UnpaidAdapter;
import com.draverix.mall.widget.recyclerview.HintDialog;

import java.util.ArrayList;
import java.util.List;

public class UnpaidFragment extends BaseNormalFragment {

    @BindView(R.id.my_recyclerView)
    RecyclerView my_recyclerView;

    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;

    @BindView(R.id.iv_no)
    ImageView iv_no;

    private UnpaidAdapter unpaidAdapter;

    /**
     * Page number of the last page asked for, starting at 1. Load-more and cancelForNet change it
     * as well as refresh. An empty or failed later page steps it back so the next load-more asks
     * for the same page again.
     */
    private int page = 1;
    /**
     * Orders behind the adapter. Replies change this list in place and then notify the adapter.
     * Every listener position indexes into it.
     */
    private List<OrderListEntity> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unpaid;
    }

    @Override
    protected void initEventAndData() {
        // 下拉刷新
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);// 无感加载
        xRefreshView.setAutoLoadMore(true);// 自动加载
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Page 1 makes the reply replace the rows rather than append.
                page = 1;
                xRefreshView.stopRefresh();
                getDataForNet();
            }
            @Override
            public void onLoadMore(boolean isSilence) {
                // Advanced before the request so getDataForNet captures the new number.
                page++;
                getDataForNet();
            }
        });

        //设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        my_recyclerView.setLayoutManager(linearLayoutManager);
        unpaidAdapter = new UnpaidAdapter(getContext(), mList);
        my_recyclerView.setAdapter(unpaidAdapter);

        unpaidAdapter.setOnPaymentButtonClickListener(mOnPaymentButtonClickListener);

        unpaidAdapter.setOnItemClickListener(mOnItemClickListener);

        unpaidAdapter.setOnCancelButtonClickListener(mOnCancelButtonClickListener);

        unpaidAdapter.setOnAgainButtonClickListener(mOnAgainButtonClickListener);

        // First load with page still 1, so the reply fills the empty list.
        getDataForNet();
    }

    /**
     * 再次购买按钮
     */
    UnpaidAdapter.OnAgainButtonClickListener mOnAgainButtonClickListener = new UnpaidAdapter.OnAgainButtonClickListener() {
        @Override
        public void OnAgainButtonClick(int position) {
            List<GoodsListBean> goodsList = mList.get(position).getGoodsList();

            // With no goods on the order nothing happens: no toast and no request.
            if (goodsList != null && goodsList.size() > 0) {
                List<CartItem> cartItemList = new ArrayList<>();

                for (int i = 0; i < goodsList.size(); i++) {
                    GoodsListBean listBean = goodsList.get(i);

                    CartItem cartItem = new CartItem();
                    int number = listBean.getNumber();
                    // Only goods with a positive number become cart items. Quantities 3 and 0 give
                    // one item with number 3. If none are kept, a toast is shown and no request is
                    // sent.
                    if (number > 0) {
                        cartItem.setNumber(number);
                        cartItem.setProductSku(listBean.getGoodsSku());
                        cartItem.setProductId(listBean.getGoodsId());
                        cartItem.setProductPrice(listBean.getGoodsPrice());
                        cartItem.setCartType(1);
                        cartItemList.add(cartItem);
                    }
                }

                if (cartItemList.size() == 0) {
                    ToastUtils.showShort(getActivity(), "商品数量为0，无法加入购物车");
                    return;
                }

                // One request carries every kept item. Only success is handled here, and it opens
                // the cart screen.
                CartRepository.getDataSource().addCartItem(cartItemList, new OnSuccessListener<String>() {
                    @Override
                    public void onSucceed(String data) {
                        Navigate.startShoppingCart(getContext());
                    }
                });
            }
        }
    };

    /**
     * 付款按钮
     */
    UnpaidAdapter.OnPaymentButtonClickListener mOnPaymentButtonClickListener = new UnpaidAdapter.OnPaymentButtonClickListener() {
        @Override
        public void OnPaymentButtonClick(int position) {
            Activity activity = getActivity();
            // Without an activity there is nothing to start the payment screen from.
            if (activity == null) return;

            OrderListEntity orderListEntity = mList.get(position);
            // Carries the row's order number, amount and goods count to the payment screen.
            OrderResult orderResult = new OrderResult();
            orderResult.setOrderNumber(orderListEntity.getOrderNumber());
            orderResult.setAmount(orderListEntity.getAmount());
            orderResult.setNumber(orderListEntity.getGoodsNumber());
            Intent intent = new Intent(activity, PayOnlineActivity.class);
            // The payment screen has to read this extra under the same key.
            intent.putExtra("order_info", orderResult);
            activity.startActivity(intent);
            // Finishing the hosting activity removes it from the back stack, so Back from the
            // payment screen does not return to this list.
            activity.finish();
        }
    };

    /**
     * item点击事件
     */
    UnpaidAdapter.OnItemClickListener mOnItemClickListener = new UnpaidAdapter.OnItemClickListener() {
        @Override
        public void onItemClickListener(int position) {
            String orderNumber = mList.get(position).getOrderNumber();
            Navigate.startOrderDetailsActivity(getContext(), orderNumber);
        }
    };

    /**
     * 取消订单按钮点击事件
     */
    UnpaidAdapter.OnCancelButtonClickListener mOnCancelButtonClickListener = new UnpaidAdapter.OnCancelButtonClickListener() {
        @Override
        public void OnCancelButtonClick(int position) {
            // Cancelling does not start at once; the dialog asks for confirmation first.
            String orderNumber = mList.get(position).getOrderNumber();
            showHintDialog(orderNumber);
        }
    };

    /**
     * 确认弹窗
     */
    private void showHintDialog(final String orderNumber) {
        // Confirm starts the cancel request and then dismisses the dialog. Back only dismisses.
        final HintDialog hintDialog = new HintDialog(getContext());
        hintDialog.setHint("确定取消订单？");
        hintDialog.setBack("返回");
        hintDialog.setConfirm("确定");
        hintDialog.setOnConfirmButtonClickListener(new HintDialog.OnConfirmButtonClickListener() {
            @Override
            public void OnConfirmButtonClick() {
                cancelForNet(orderNumber);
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
        // After the dialog is shown, it is also passed to VdsAgent.
        VdsAgent.showDialog((Dialog) hintDialog);
    }

    /**
     * 取消订单
     */
    private void cancelForNet(String orderNumber) {
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getOrderCancelEntity(orderNumber), new OnResponseListener<OrderCancelEntity>() {
            @Override
            public void onSucceed(OrderCancelEntity data) {
                //取消订单成功
                page=1;
                // Reloading from page 1 replaces every row, including rows from later pages. For
                // example, with pages 1 to 3 shown, a successful cancel leaves only the new page
                // 1. Any reply for a later page still in flight is then dropped by the page check.
                // On failure only a toast appears and the list stays as it was.
                getDataForNet();
            }

            @Override
            public void onFailed(String message) {
                //取消失败
                ToastUtils.showShort(getContext(), "请求失败请重试！");
            }
        }, true);
    }

    /**
     * 获取数据
     */
    private void getDataForNet() {
        // Captured now because refresh, load-more, a cancel or a failure can change page before
        // the reply arrives. A reply for page 3 that arrives after page was reset to 1 is dropped.
        final int requestPage = page;
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getOrderListEntity(0, page, 5), new OnResponseListener<List<OrderListEntity>>() {
            @Override
            public void onSucceed(List<OrderListEntity> data) {
                // A reply that arrives after the fragment has left its activity is ignored without
                // touching any view.
                if (getActivity() == null) return;
                // Both spinners stop whatever the outcome. The null check covers a view field that
                // has already been cleared.
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                // A later page requested before a reload from page 1 no longer belongs to the list.
                if (requestPage > page) return;
                if (data != null && data.size() > 0) {
                    // Page 1 replaces the rows, so reloading after a cancel or refresh never
                    // duplicates them; later pages append.
                    if (requestPage == 1) {
                        mList.clear();
                        mList.addAll(data);
                        unpaidAdapter.notifyDataSetChanged();
                    } else {
                        mList.addAll(data);
                        unpaidAdapter.notifyDataSetChanged();
                    }
                    if (iv_no != null) {
                        iv_no.setVisibility(View.GONE);
                    }
                } else {
                    // An empty later page means there is no more data. Step back so the next
                    // load-more retries the same page. An empty page 1 clears the current list.
                    if (page > 1) {
                        ToastUtils.showShort(getContext(), "没有更多数据了");
                        page--;
                    } else {
                        mList.clear();
                        unpaidAdapter.notifyDataSetChanged();
                    }
                    // An empty later page keeps the rows already shown; the image appears only
                    // when nothing is listed.
                    if (mList.size() == 0) {
                        iv_no.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onFailed(String message) {
                if (getActivity() == null) return;
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                // A failed later page steps back: page 3 failing leaves page 2, so the next
                // load-more retries page 3. Page 1 stays 1.
                if (page > 1) {
                    page--;
                }
                // Rows already loaded stay on failure; the image appears only if none were loaded.
                if (mList.size() == 0) {
                    iv_no.setVisibility(View.VISIBLE);
                }
                ToastUtils.showShort(getContext(), "请求失败请重试！");
            }
        }, true);
    }

    public void regfresh() {
        // Loads page 1 again, as a pull-down refresh does.
        page = 1;
        getDataForNet();
    }
}
