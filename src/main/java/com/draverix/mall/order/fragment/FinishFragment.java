/*
 * Shows a paged list of orders in a pull-to-refresh RecyclerView and lets the user open an order
 * or put its goods back into the cart. initEventAndData sets up the refresh view, adapter and
 * click listeners, then requests page 1. Pull-down, load-more and regfresh all change the shared
 * page counter and then call getDataForNet. Each reply either replaces mList (page 1) or appends
 * to it, and the empty-state image shows when the list ends up empty. The click listeners read
 * orders by adapter position from that same mList.
 */
package com.draverix.mall.order.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseNormalFragment;
import com.draverix.mall.data.source.CartRepository;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.entity.GoodsListBean;
import com.draverix.mall.entity.OrderListEntity;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.order.adapter.FinishAdapter;

import java.util.ArrayList;
import java.util.List;

public class FinishFragment extends BaseNormalFragment {

    @BindView(R.id.my_recyclerView)
    RecyclerView my_recyclerView;

    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;

    @BindView(R.id.iv_no)
    ImageView iv_no;

    private FinishAdapter finishAdapter;

    /**
     * Page number of the last page asked for, starting at 1. Load-more moves it forward and
     * refresh resets it to 1. An empty or failed later page steps it back, so the next load-more
     * asks for the same page again.
     */
    private int page = 1;
    /**
     * Orders behind the adapter. Replies change this list in place with clear and addAll and then
     * call notifyDataSetChanged. Listener positions index into it.
     */
    private List<OrderListEntity> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_finish;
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
                // Restarting at page 1 makes the reply replace the list instead of appending to
                // it.
                page = 1;
                xRefreshView.stopRefresh();
                getDataForNet();
            }
            @Override
            public void onLoadMore(boolean isSilence) {
                // Advanced before the request so getDataForNet captures the new number; from page
                // 2 this asks for page 3.
                page++;
                getDataForNet();
            }
        });

        //设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        my_recyclerView.setLayoutManager(linearLayoutManager);
        finishAdapter = new FinishAdapter(getContext(), mList);
        my_recyclerView.setAdapter(finishAdapter);

        finishAdapter.setOnAgainButtonClickListener(mOnAgainButtonClickListener);

        finishAdapter.setOnItemClickListener(mOnItemClickListener);

        // First load; page is still 1 here, so the reply replaces the empty list.
        getDataForNet();
    }

    /**
     * 再次购买按钮
     */
    FinishAdapter.OnAgainButtonClickListener mOnAgainButtonClickListener = new FinishAdapter.OnAgainButtonClickListener() {
        @Override
        public void OnAgainButtonClick(int position) {
            List<GoodsListBean> goodsList = mList.get(position).getGoodsList();

            // A missing or empty goods list does nothing: no toast and no request.
            if (goodsList != null && goodsList.size() > 0) {
                List<CartItem> cartItemList = new ArrayList<>();

                for (int i = 0; i < goodsList.size(); i++) {
                    GoodsListBean listBean = goodsList.get(i);

                    CartItem cartItem = new CartItem();
                    int number = listBean.getNumber();
                    // Goods with a number of zero or less are skipped. An order holding quantities
                    // 2 and 0 yields one cart item with number 2. If every line is skipped, only a
                    // toast is shown.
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

                // All kept items go in one request. Only success is handled here, and it opens the
                // cart screen.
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
     * item点击事件
     */
    FinishAdapter.OnItemClickListener mOnItemClickListener = new FinishAdapter.OnItemClickListener() {
        @Override
        public void onItemClickListener(int position) {
            // Opens the detail screen for the tapped row, keyed by its order number.
            String orderNumber = mList.get(position).getOrderNumber();
            Navigate.startOrderDetailsActivity(getContext(), orderNumber);
        }
    };

    /**
     * 获取数据
     */
    private void getDataForNet() {
        // The page is captured now because refresh, load-more or a failure can change page before
        // the reply arrives. For example, page 3 is in flight and a pull-down sets page to 1; the
        // page-3 reply then has 3 > 1 and is dropped.
        final int requestPage = page;
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getOrderListEntity(3,4,page,5), new OnResponseListener<List<OrderListEntity>>() {
            @Override
            public void onSucceed(List<OrderListEntity> data) {
                // A reply that arrives after the fragment has left its activity is ignored without
                // touching any view.
                if (getActivity()==null)return;
                // Both spinners stop whatever the outcome. The null check covers a view field that
                // has already been cleared.
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                // A later page requested before a reload from page 1 no longer belongs to the list.
                if (requestPage > page) return;
                if (data != null && data.size() > 0) {
                    // Page 1 replaces the rows, so a refresh never duplicates them; later pages
                    // append.
                    if (requestPage==1){
                        mList.clear();
                        mList.addAll(data);
                    finishAdapter.notifyDataSetChanged();
                    }else {
                        mList.addAll(data);
                        finishAdapter.notifyDataSetChanged();
                    }
                    iv_no.setVisibility(View.GONE);
                } else {
                    // An empty later page means there is no more data. Step back so the next
                    // load-more asks for the same page again. An empty page 1 clears the current
                    // list.
                    if (page>1){
                        ToastUtils.showShort(getContext(),"没有更多数据了");
                        page--;
                    } else {
                        mList.clear();
                        finishAdapter.notifyDataSetChanged();
                    }
                    // An empty later page keeps the rows already shown; the image appears only
                    // when nothing is listed.
                    if (mList.size()==0){
                        iv_no.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onFailed(String message) {
                if (getActivity()==null)return;
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                // A failed later page steps back: page 3 failing leaves page 2, so the next
                // load-more retries page 3. Page 1 stays 1.
                if (page>1){
                    page--;
                }
                // Rows already loaded stay on failure; the image appears only if none were loaded.
                if (mList.size()==0){
                    iv_no.setVisibility(View.VISIBLE);
                }
                ToastUtils.showShort(getContext(),"请求失败请重试！");
            }
        },true);
    }


    public void regfresh(){
        // Loads page 1 again, as a pull-down refresh does.
        page = 1;
        getDataForNet();
    }
}
