/*
 * Shows a paged list of orders from the order-list endpoint, reloaded from page 1 on pull-down and
 * extended one page at a time on load-more. The refresh listener, regfresh and the confirm-receipt
 * call move the shared page counter first, then call getDataForNet, which reads it. The response
 * callbacks replace or append mList, which the adapter shows, and step page back when a later page
 * is empty or fails. Row callbacks from WaitPayAdapter open an order's details, put its goods back
 * in the cart, or confirm receipt after a dialog; a confirmed receipt reloads the list.
 */
package com.draverix.mall.order.fragment;

import android.app.Dialog;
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
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.order.adapter.WaitPayAdapter;
import com.draverix.mall.widget.recyclerview.HintDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WaitPayFragment extends BaseNormalFragment{


    /**
     * Filled by WaitPayFragment_ViewBinding from the inflated view and set back to null by its
     * unbind, which is why the response callbacks check xRefreshView for null before stopping it.
     */
    @BindView(R.id.my_recyclerView)
    RecyclerView my_recyclerView;

    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;

    @BindView(R.id.iv_no)
    ImageView iv_no;

    private WaitPayAdapter waitPayAdapter;

    /**
     * 1-based page of the order list. It is reset to 1 for a reload, incremented before a
     * load-more request, and decremented again by the callbacks when a later page returns no rows
     * or fails, so it ends on the last page that actually returned rows.
     */
    private int  page = 1;

    /**
     * The adapter receives this same instance at construction, so the list is only cleared and
     * appended in place, never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<OrderListEntity> mList = new ArrayList<>();

    @Override
    protected void initEventAndData() {
        // 设置是否可以上拉加载
        xRefreshView.setPullLoadEnable(true);
        // 设置上拉加载时是否隐藏footerview，静默加载时，没有更多数据时，设置为true
        xRefreshView.setSilenceLoadMore(true);
        // 设置自动加载更多(滑到底部自动加载)
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Reset before the request so getDataForNet captures 1 as requestPage and replaces
                // mList instead of appending to it.
                page = 1;
                xRefreshView.stopRefresh();
                getDataForNet();
            }


            @Override
            public void onLoadMore(boolean isSilence) {
                // Incremented before the call because getDataForNet reads page. If the new page is
                // empty or fails, the callbacks undo this: with page 2 loaded, this sets 3, an
                // empty reply brings it back to 2, and the next load-more asks for 3 again.
                page++;
                getDataForNet();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        my_recyclerView.setLayoutManager(layoutManager);
        // The adapter must exist before the first getDataForNet, since the callbacks call
        // notifyDataSetChanged on it; that first load is issued at the end of this method.
        waitPayAdapter = new WaitPayAdapter(getContext(), mList);
        my_recyclerView.setAdapter(waitPayAdapter);

        //设置按钮点击事件
        waitPayAdapter.setOnAgainButtonClickListener(mOnAgainButtonClickListener);
        waitPayAdapter.setOnItemClickListener(mOnItemClickListener);
        waitPayAdapter.setOnConfirmGoodButtonClickListener(mOnConfirmGoodButtonClickListener);
        getDataForNet();
    }

    WaitPayAdapter.OnConfirmGoodButtonClickListener mOnConfirmGoodButtonClickListener = new WaitPayAdapter.OnConfirmGoodButtonClickListener() {
        @Override
        public void OnConfirmGoodButtonClick(int pos) {
            // pos indexes mList directly, so it has to be a position within the list as currently
            // shown.
            String orderNumber = mList.get(pos).getOrderNumber();
            showHintDialog(orderNumber);

        }
    };

    /**
     * Builds a two-button confirmation for one order. Only the confirm button sends the receipt
     * confirmation; each button dismisses the dialog itself.
     */
    private void showHintDialog(final String orderNumber){
        final HintDialog hintDialog = new HintDialog(getContext());
        hintDialog.setHint("请确认您已收到商品？");
        hintDialog.setBack("返回");
        hintDialog.setConfirm("确定");
        hintDialog.setOnConfirmButtonClickListener(new HintDialog.OnConfirmButtonClickListener() {
            @Override
            public void OnConfirmButtonClick() {

                // The request starts before the dialog closes. Its result arrives later, and a
                // success reloads the list from page 1.
                confrimForNet(orderNumber);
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
        VdsAgent.showDialog((Dialog) hintDialog);
    }

    //再次购买按钮点击事件
    WaitPayAdapter.OnAgainButtonClickListener mOnAgainButtonClickListener = new WaitPayAdapter.OnAgainButtonClickListener() {
        // Copies an order's goods back into the cart. Each good with a positive quantity becomes a
        // cart item of cart type 1 carrying its SKU, id and price. Quantities of 0 or less are
        // skipped, so quantities 2, 0, 1 give two cart items. If none remain, a toast is shown and
        // nothing is sent. A null or empty goods list does nothing. The cart screen opens only
        // after the add succeeds.
        @Override
        public void OnAgainButtonClick(final int pos) {

            List<GoodsListBean> goodsList = mList.get(pos).getGoodsList();

            if (goodsList!=null&&goodsList.size()>0){
                final List<CartItem> cartItemlist = new ArrayList<>();
                for (int i = 0; i < goodsList.size(); i++) {
                    GoodsListBean goodsListBean = goodsList.get(i);
                    CartItem cartItem = new CartItem();

                    int number = goodsListBean.getNumber();

                    if (number>0){
                        cartItem.setNumber(number);
                        cartItem.setProductSku(goodsListBean.getGoodsSku());
                        cartItem.setProductId(goodsListBean.getGoodsId());
                        cartItem.setProductPrice(goodsListBean.getGoodsPrice());
                        cartItem.setCartType(1);
                        cartItemlist.add(cartItem);
                    }
                }

                if (cartItemlist.size() == 0) {
                    ToastUtils.showShort(getActivity(), "商品数量为0，无法加入购物车");
                    return;
                }

                CartRepository.getDataSource().addCartItem(cartItemlist, new OnSuccessListener<String>() {
                    @Override
                    public void onSucceed(String data) {
                        Navigate.startShoppingCart(getContext());
                    }
                });
            }
        }
    };


    //列表点击事件
    WaitPayAdapter.OnItemClickListener mOnItemClickListener = new WaitPayAdapter.OnItemClickListener() {
        @Override
        public void onItemClickListener(int pos) {

            String orderNumber = mList.get(pos).getOrderNumber();
            Navigate.startOrderDetailsActivity(getContext(), orderNumber);

        }
    };


    private void getDataForNet(){

        // requestPage keeps the page this request was made for. page may change before the reply
        // arrives, and the callback compares the two.
        final int requestPage = page;
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getOrderListEntity(2,8,page,5),
                new OnResponseListener<List<OrderListEntity>>() {
                    @Override
                    public void onSucceed(List<OrderListEntity> orderListEntities) {

                        // The fragment may have been detached by the time the reply arrives. In
                        // that case no view or field is touched.
                        if (getActivity()==null)
                            return;

                        // Both the header and the footer are stopped, whichever one started the
                        // request. This happens before the stale-page check, so a discarded reply
                        // still ends the spinner.
                        if (xRefreshView!=null){
                            xRefreshView.stopRefresh();
                            xRefreshView.stopLoadMore();
                        }

                        // A later page requested before a reload from page 1 no longer belongs
                        // to the list.
                        if (requestPage > page)
                            return;

                        // Page 1 replaces the list and later pages append to it. For example, 5
                        // rows from page 1 followed by 3 rows from page 2 leave 8 rows.
                        if (orderListEntities!=null&&orderListEntities.size()>0){
                            if (requestPage==1){
                                mList.clear();
                                mList.addAll(orderListEntities);
                                waitPayAdapter.notifyDataSetChanged();
                            }else {
                                mList.addAll(orderListEntities);
                                waitPayAdapter.notifyDataSetChanged();
                            }
                            iv_no.setVisibility(View.GONE);
                        }else {
                            // An empty later page means the end has been reached. A toast is shown
                            // and page steps back. An empty page 1 instead clears any rows left
                            // from before.
                            if (page > 1) {
                                ToastUtils.showShort(getContext(), "没有更多数据了");
                                page--;
                            } else {
                                mList.clear();
                                waitPayAdapter.notifyDataSetChanged();
                            }

                            // The empty-state image appears only when nothing is loaded. Rows from
                            // earlier pages stay visible.
                            if (mList.size()==0){
                                iv_no.setVisibility(View.VISIBLE);
                            }

                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {

                        if (getActivity()==null)
                            return;

                        if (xRefreshView!=null){
                            xRefreshView.stopRefresh();
                            xRefreshView.stopLoadMore();
                        }

                        // Undoes the load-more increment. page 1 stays at 1, and rows already
                        // shown are kept.
                        if (page > 1) {
                            page--;
                        }

                        if (mList.size()==0){
                            iv_no.setVisibility(View.VISIBLE);
                        }

                        ToastUtils.showShort(getContext(), "请求失败请重试！");
                    }
                },true);


    }


    /**
     * A stateCode of 0 counts as success and reloads the list from page 1. Any
     * other code shows a toast. Errors reach onError and show the same toast.
     */
    private void confrimForNet(final String orderNumber){
        // Runs the call on the io scheduler and delivers results on the main thread, so onNext and
        // onError can show toasts and start the reload directly.
        RetrofitHelper.getNewOfficialApis().getconfirmDelivery(orderNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderCancelEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderCancelEntity orderCancelEntity) {

                        int stateCode = orderCancelEntity.getStateCode();
                        if (stateCode == 0){
                            page = 1;
                            getDataForNet();
                        }else {
                            ToastUtils.showShort(getContext(),"确认收货失败");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(getContext(),"确认收货失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });



    }




    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wait_pay;
    }

    public void regfresh() {
        // Loads page 1 again, as a pull-down refresh does.
        page = 1;
        getDataForNet();
    }
}
