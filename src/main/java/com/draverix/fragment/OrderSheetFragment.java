/*
 * Shows a paged list of orders filtered by the status given to getInstance, and lets the user
 * cancel an order, confirm receipt, or put an order's goods back into the shopping cart. fetchData
 * starts a refresh, and the refresh and load-more listeners call getOrderList with pageIndex.
 * Every request carries a tag (24 list, 25 cancel, 26 confirm receipt, 27 add to cart) so that
 * rr_success and rr_error can tell the replies apart. pendingOrder carries the order chosen in a
 * prompt dialog over to the reply that removes it. A scroll listener shows a back-to-top button
 * once the list has moved past about one screen.
 */
package com.draverix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.tallarel.library.Dialog.PromptDialog;
import com.tallarel.library.RecyclerView.multiAdapter.WrapRecyclerView;
import com.tallarel.library.Utils.PixelUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.draverix.activity.ShoppingCartActivity;
import com.draverix.adapter.OrderSheetAdapter;
import com.draverix.base.BasePageFragment;
import com.draverix.bean.OrderBean;
import com.draverix.mall.R;
import com.draverix.net.HttpGet;
import com.draverix.net.HttpParams;
import com.draverix.net.HttpPost;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderSheetFragment extends BasePageFragment {
    @BindView(R.id.rv_list)
    WrapRecyclerView rvList;
    Unbinder unbinder;
    /**
     * Backing list shared with OrderSheetAdapter; it is edited in place, and each edit is followed
     * by notifyDataSetChanged.
     */
    private List<OrderBean> mData = new ArrayList<>();
    private OrderSheetAdapter orderSheetAdapter;
    /**
     * Status sent to the server; -1 means every status and is not sent, and -2 is the fallback
     * when the arguments lack the key.
     */
    private int status = 0;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based number of the last page requested; reset to 1 on refresh, raised on load more, and
     * lowered again when a load-more request fails.
     */
    private int pageIndex = 1;
    @BindView(R.id.iv_null)
    ImageView ivNull;
    /**
     * Set just before a cancel or confirm-receipt request and read in rr_success to drop that
     * order from the list.
     */
    private OrderBean pendingOrder;
    private LinearLayoutManager linearLayoutManager;

    @BindView(R.id.top)
    ImageView top;
    /**
     * Scroll threshold for the back-to-top button, taken from PixelUtil.getScreenHigh.
     */
    private int scrollHeight;

    /**
     * Content type of the raw JSON body that addCart posts.
     */
    public static final MediaType OKHTTP_JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * orderType is stored under order_sheet_key and read back in onCreateView as status.
     */
    public static OrderSheetFragment getInstance(int orderType) {
        OrderSheetFragment fragment = new OrderSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("order_sheet_key", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_sheet, container, false);
        unbinder = ButterKnife.bind(this, view);

        status = getArguments().getInt("order_sheet_key", -2);

        scrollHeight = PixelUtil.getScreenHigh(getActivity());


        orderSheetAdapter = new OrderSheetAdapter(getActivity(), mData);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(orderSheetAdapter);

        orderSheetAdapter.setOnConfirmReceiptClickListener(new OrderSheetAdapter.OnConfirmReceiptClickListener() {
            @Override
            public void confirmReceiptClick(final int position) {
                PromptDialog promptDialog = new PromptDialog.Builder(getActivity())
                        .setMessage("请确认您已收到商品")
                        .setRightClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The order itself is kept, not its row, so a refresh before the
                                // reply cannot shift it. rr_success removes that order on tag 26.
                                pendingOrder = mData.get(position);
                                confirmDelivery(pendingOrder.getOrderNumber());
                            }
                        })
                        .create();
                promptDialog.show();
            }
        });
        orderSheetAdapter.setOnAgainSheetClickListener(new OrderSheetAdapter.OnAgainSheetClickListener() {
            @Override
            public void againSheetClick(int position) {
                // Rebuilds the order's goods as a JSON array of {ProductId, Number} objects, so an
                // order with two goods yields a two-element array, which addCart posts with tag
                // 27.
                JSONArray jsonArray = new JSONArray();
                try {
                    for (OrderBean.GoodsListBean goods : mData.get(position).getGoodsList()) {
                        JSONObject object = new JSONObject();
                        object.put("ProductId", goods.getGoodsId());
                        object.put("Number", goods.getNumber());
                        jsonArray.put(object);
                    }
                    addCart(jsonArray.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        orderSheetAdapter.setOnCancelOrderClickListener(new OrderSheetAdapter.OnCancelOrderClickListener() {
            @Override
            public void cancelOrderClick(final int position) {
                PromptDialog promptDialog = new PromptDialog.Builder(getActivity())
                        .setMessage("确认删除该订单")
                        .setRightClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Remembered so that rr_success can drop this order once the cancel
                                // reply, tag 25, arrives.
                                pendingOrder = mData.get(position);
                                cancelOrder(pendingOrder.getOrderNumber());
                            }
                        }).create();
                promptDialog.show();
            }
        });
        orderSheetAdapter.setOnPaymentClickListener(new OrderSheetAdapter.OnPaymentClickListener() {
            @Override
            public void paymentClick(int position) {

            }
        });

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i("TAG", "DY:" + getScollYDistance() + "   scrollHeight:" + scrollHeight);
                // Rechecked on every scroll event, so the button appears once the estimated offset
                // passes scrollHeight and hides again when the list is scrolled back.
                if (getScollYDistance() > scrollHeight) {
                    top.setVisibility(View.VISIBLE);
                } else {
                    top.setVisibility(View.GONE);
                }
            }
        });

        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rvList.scrollToPosition(0);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh stops any running load more and re-enables it, since an earlier short
                // page may have marked the last page as reached.
                refreshlayout.finishLoadmore();
                refreshlayout.setLoadmoreFinished(false);
                pageIndex = 1;
                getOrderList(pageIndex);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load more stops any running refresh before asking for the next page.
                refreshlayout.finishRefresh();
                pageIndex++;
                getOrderList(pageIndex);
            }
        });

        return view;
    }

    /**
     * Estimates the offset by assuming every row is as tall as the first visible one. Example:
     * first visible position 5, row height 200, top -50 gives 5*200+50 = 1050.
     * With no visible row the offset is 0.
     */
    public int getScollYDistance() {
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = linearLayoutManager.findViewByPosition(position);
        if (firstVisiableChildView == null) {
            return 0;
        }
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void fetchData() {
        // Starts the refresh animation, which runs the OnRefreshListener and so loads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void rr_success(String value, int tag) {
        switch (tag) {
            case 24:
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                // Page 1 replaces the list; later pages are appended to it.
                if (pageIndex == 1) {
                    mData.clear();
                }
                List<OrderBean> data = JSON.parseArray(value, OrderBean.class);
                if (data != null) {
                    mData.addAll(data);
                    // A page shorter than the requested size of 20 means there are no more pages:
                    // with 45 orders the pages hold 20, 20 and 5, and the third one disables load
                    // more.
                    if (data.size() < 20) {
                        refreshLayout.setLoadmoreFinished(true);
                    }
                }
                // The placeholder image takes the list's place when nothing is left to show.
                if (mData.size() == 0) {
                    ivNull.setVisibility(View.VISIBLE);
                    rvList.setVisibility(View.INVISIBLE);
                } else {
                    ivNull.setVisibility(View.INVISIBLE);
                    rvList.setVisibility(View.VISIBLE);
                }
                orderSheetAdapter.notifyDataSetChanged();
                break;
            case 25:
            case 26:
                // Cancel (25) and confirm receipt (26) both remove the order saved in pendingOrder.
                mData.remove(pendingOrder);
                orderSheetAdapter.notifyDataSetChanged();
                break;
            case 27:
                // A successful add-to-cart reply opens the cart screen.
                startActivity(new Intent(getActivity(), ShoppingCartActivity.class));
                break;
        }
    }

    @Override
    public void rr_error(String value, int tag) {
        super.rr_error(value, tag);
        // A failed load more rolls pageIndex back, so the next attempt asks for the same page
        // again; a failed page 1 leaves it at 1.
        if (tag == 24 && pageIndex > 1) {
            pageIndex--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        // Visibility is recomputed from whatever mData still holds, so after a failed refresh the
        // earlier rows stay on screen.
        if (mData.size() == 0) {
            ivNull.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.INVISIBLE);
        } else {
            ivNull.setVisibility(View.INVISIBLE);
            rvList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The parameter shadows the field of the same name; both listeners pass the field itself.
     */
    private void getOrderList(int pageIndex) {
        RequestParams params = HttpParams.getParamCToken();
        // -1 requests orders of every status
        if (status != -1)
            params.addFormDataPart("status", status);
        // page and size go out with the token parameters on a GET, and tag 24 routes the reply to
        // the list branch of rr_success.
        params.addFormDataPart("page", pageIndex);
        params.addFormDataPart("size", 20);
        String url = "https://api.mall.example/h5/order";
        HttpGet.request(getActivity(), url, params, 24, this);
    }

    private void cancelOrder(String orderCode) {
        RequestParams params = HttpParams.getParamCToken();
        // The order number goes in the URL path rather than in the parameters.
        String url = "https://api.mall.example/h5/order/cancel/" + orderCode;
        HttpPost.request(getActivity(), url, params, 25, this);
    }

    private void confirmDelivery(String orderCode) {
        RequestParams params = HttpParams.getParamCToken();
        String url = "https://api.mall.example/h5/order/confirmDelivery/" + orderCode;
        HttpPost.request(getActivity(), url, params, 26, this);
    }

    private void addCart(String json) {
        RequestParams params = HttpParams.getParamCToken();
        // The JSON array is attached as a custom request body with the JSON media type, next to
        // the token parameters from getParamCToken.
        RequestBody requestBody = RequestBody.create(OKHTTP_JSON, json);
        params.setCustomRequestBody(requestBody);
        String url = "https://api.mall.example/h5/shoppingCart/add";
        HttpPost.request(getActivity(), url, params, 27, this);
    }

}
