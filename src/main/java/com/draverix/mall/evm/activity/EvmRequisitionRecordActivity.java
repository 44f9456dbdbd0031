/*
 * Shows the requisition orders of the user from EvmManager as a paged pull-to-refresh list whose
 * rows can open a QR code screen or cancel the order. Pull-down runs getRecords for page 1 and
 * pull-up runs getMoreRecords for the next page; each stores the parsed page in mRequisitionRecord
 * before posting to mHandler, whose case 1 rebuilds the list and case 2 appends to it. Losing the
 * network shows an error layout; regaining it starts a reconnect loop where each failed page-1
 * load reschedules itself through message 3 until mReCount passes RECRYCOUNT. The adapter, the
 * handler and the row callbacks all share mResults.
 */
package com.draverix.mall.evm.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnRefreshLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tianma.netdetector.lib.NetworkType;
import com.belnefen.evm.protocol.client.message.EvmMessage;
import com.draverix.commonlib.util.NetworkUtils;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.App;
import com.draverix.mall.R;
import com.draverix.mall.evm.EvmClient;
import com.draverix.mall.evm.adapter.RequisitionRecordAdapter;
import com.draverix.mall.evm.entity.EvmManager;
import com.draverix.mall.evm.entity.OrderDetail;
import com.draverix.mall.evm.entity.OrderInfo;
import com.draverix.mall.evm.entity.RequisitionRecord;
import com.draverix.mall.evm.view.MessageDialog;
import com.draverix.mall.evm.view.TopItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的领用
 */
public class EvmRequisitionRecordActivity extends BaseEvmActivity implements View.OnClickListener {
    @BindView(R.id.evm_top_layout)
    RelativeLayout mTopLayout;
    @BindView(R.id.null_layout)
    LinearLayout mNullLayout;
    @BindView(R.id.net_error_layout)
    RelativeLayout mNetErrorLayout;
    @BindView(R.id.reconnect_text)
    TextView mReconnectText;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.list_layout)
    LinearLayout mListLayout;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    TextView mNullText;
    TextView mLoadText;

    private RequisitionRecordAdapter mAdapter;

    private boolean isPerssion = true;
    private TextView mTitle;
    private LinearLayout mBack;
    protected MessageDialog mDialog;
    private List<OrderInfo> mResults = new ArrayList<>();
    public static int pageSize = 10;
    /**
     * mPage is the last page requested; getMoreRecords raises it before the call and lowers it
     * again on failure.
     */
    private int mPage = 1;
    private boolean isReConnect = false;    //是否正在重连
    private boolean isShow = false;
    /**
     * Created with no looper argument, so it handles messages on the thread that builds the
     * activity, the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Case 1 follows a page-1 load: each order gets totalCount as the sum of its
                // detail quantities (details of 2 and 3 give 5) and is appended to the
                // just-cleared mResults, then initAdapter picks the list or the empty view.
                case 1:
                    for (OrderInfo orderInfo : mRequisitionRecord.getList()) {
                        int count = 0;
                        for (OrderDetail orderDetail : orderInfo.getDetailList()) {
                            count += orderDetail.getQuantity();
                        }
                        orderInfo.setTotalCount(count);
                        mResults.add(orderInfo);
                    }
                    initAdapter();
                    break;
                // Case 2 totals and appends the next page the same way but only notifies the
                // existing adapter rather than running initAdapter again.
                case 2:
                    for (OrderInfo orderInfo : mRequisitionRecord.getList()) {
                        int count = 0;
                        for (OrderDetail orderDetail : orderInfo.getDetailList()) {
                            count += orderDetail.getQuantity();
                        }
                        orderInfo.setTotalCount(count);
                        mResults.add(orderInfo);
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
                // Case 3 is one reconnect attempt: it shows the attempt number, and autoRefresh
                // fires onRefresh, which calls getRecords again.
                case 3:
                    mReconnectText.setVisibility(View.VISIBLE);
                    mRefreshLayout.autoRefresh(0);
                    mReconnectText.setText("正在进行第" + mReCount + "次重连");
                    break;
            }
        }

    };
    /**
     * Holds the latest parsed page; each load overwrites it before the handler reads its list.
     */
    private RequisitionRecord mRequisitionRecord;


    @Override
    protected void initEventAndData() {
        initUI();

    }

    private void initUI() {
        mBack = (LinearLayout) mTopLayout.findViewById(R.id.back_left);
        mBack.setOnClickListener(this);
        mTitle = (TextView) mTopLayout.findViewById(R.id.top_center_text);
        mTitle.setText("我的领取");
        mNullText = (TextView) mNullLayout.findViewById(R.id.null_data_text);
        mNullText.setText("还未领料噢~");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getMoreRecords();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getRecords();
            }
        });
        mRecyclerView.addItemDecoration(new TopItemDecoration((int) getResources().getDimension(R.dimen.list_top)));
        // Load-more stays off until a page-1 response reports a next page.
        mRefreshLayout.setEnableLoadMore(false);
        mLoadText = (TextView) mNetErrorLayout.findViewById(R.id.tv_reload);
        mLoadText.setOnClickListener(this);
    }

    private void initAdapter() {
        // Any successful page-1 result hides the reconnect text and the error layout before
        // choosing between the empty view and the list.
        mReconnectText.setVisibility(View.GONE);
        mNetErrorLayout.setVisibility(View.GONE);
        if (mResults == null || mResults.size() == 0) {
            mNullLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mNullLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            if (mAdapter == null) {
                mAdapter = new RequisitionRecordAdapter(this, mResults);
                mAdapter.setItemInterface(new RequisitionRecordAdapter.ItemInterface() {
                    @Override
                    public void onPicking(int position) {
                        Intent intent = new Intent(EvmRequisitionRecordActivity.this, QRcodeActivity.class);
                        // Passes the whole order as JSON under the key orderinfo, which
                        // QRcodeActivity parses back into an OrderInfo.
                        intent.putExtra("orderinfo", JSON.toJSON(mResults.get(position)).toString());
                        startActivity(intent);
                    }

                    @Override
                    public void onNavigate(int position) {

                    }

                    @Override
                    public void onCancel(final int position) {
                        EvmClient.testCancelOrder(EvmRequisitionRecordActivity.this, mResults.get(position).getId(), new EvmClient.callBackInterface() {
                            @Override
                            public void onSuccess(EvmMessage<String> response) {
                                ToastUtils.showShort(App.getInstance(), "取消成功");
                                // On success the row's status is set to "5" locally and only that
                                // row is redrawn, with no reload from the server; a failed cancel
                                // leaves the row as it was.
                                mResults.get(position).setStatus("5");
                                mAdapter.notifyItemChanged(position);
                            }

                            @Override
                            public void onError(String msg) {

                            }
                        });
                    }
                });
            } else {
                mAdapter.notifyDataSetChanged();
            }
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    private void getRecords() {
        // Starts from an empty record and list, and notifies the adapter at once so the
        // RecyclerView does not keep rows whose data was just cleared.
        mRequisitionRecord = new RequisitionRecord();
        mResults.clear();
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
        EvmClient.testGetRequisitionRecords(this, EvmManager.getInstance().getEvmUser().getId(), 1, pageSize, new EvmClient.callBackInterface() {
            @Override
            public void onSuccess(EvmMessage<String> response) {
                mRefreshLayout.finishRefresh(0);
                // A successful load resets the reconnect attempt counter to 1.
                mReCount = 1;
                mRequisitionRecord = JSONObject.parseObject(response.getBody(), RequisitionRecord.class);
                if (mRequisitionRecord.isHasNextPage()) {
                    mRefreshLayout.setEnableLoadMore(true);
                } else {
                    mRefreshLayout.setEnableLoadMore(false);
                }
                // The page counter is reset only after a success, so a failed refresh leaves
                // load-more on its old page.
                mPage = 1;
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void onError(String msg) {
                mRefreshLayout.finishRefresh();
                ToastUtils.showShort(App.getInstance(), msg);
                // Retries happen only while isReConnect is set by onNetConnected; an ordinary
                // failed refresh just shows the error toast.
                if (isReConnect) {
                    // Once mReCount exceeds RECRYCOUNT the loop stops and reports failure;
                    // otherwise the counter rises and message 3 is posted after a delay.
                    if (mReCount > RECRYCOUNT) {
                        mReCount = 1;
                        isReConnect = false;
                        mReconnectText.setText("重连失败");
                        mRefreshLayout.finishRefresh();
                    } else {
                        mReCount++;
                        mReconnectText.setVisibility(View.GONE);
                        // After the increment mReCount is at least 2, so the first retry waits
                        // mReDelay[0], the second mReDelay[1], and so on.
                        mHandler.sendEmptyMessageDelayed(3, mReDelay[mReCount - 2]);
                    }
                }
            }
        });
    }

    private void getMoreRecords() {
        // Raised before the request so that it names the page being fetched; from page 1 this asks
        // for page 2.
        mPage++;
        EvmClient.testGetRequisitionRecords(this, EvmManager.getInstance().getEvmUser().getId(), mPage, pageSize, new EvmClient.callBackInterface() {
            @Override
            public void onSuccess(EvmMessage<String> response) {
                mRefreshLayout.finishLoadmore(100);
                mRequisitionRecord = JSONObject.parseObject(response.getBody(), RequisitionRecord.class);
                if (mRequisitionRecord.isHasNextPage()) {
                    mRefreshLayout.setEnableLoadMore(true);
                } else {
                    mRefreshLayout.setEnableLoadMore(false);
                }
                mHandler.sendEmptyMessageDelayed(2, 0);
            }

            @Override
            public void onError(String msg) {
                mRefreshLayout.finishLoadmore(0);
                // Undoing the increment lets the next pull-up ask for the same page again; for
                // example, a failed page 2 returns mPage to 1.
                mPage--;
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.back_left:
                onBackPressed();
                break;
            case R.id.tv_reload:
                // While there is no connection the reload button only shows a toast, so the error
                // layout stays up.
                if (!NetworkUtils.isConnected(this)) {
                    ToastUtils.showShort(App.getInstance(), "请先检查网络后再重试");
                    return;
                }
                mNetErrorLayout.setVisibility(View.GONE);
                mReconnectText.setVisibility(View.GONE);
                // Refreshing through the layout shows the pull-down animation and reaches
                // getRecords through onRefresh.
                mRefreshLayout.autoRefresh(0);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen comes to the foreground, including on return from
        // the QR code screen; the null check skips this while the view field is unset.
        if (mRefreshLayout != null)
            mRefreshLayout.autoRefresh(0);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_requisition_record;
    }

    @Override
    public void onNetDisconnected() {
        super.onNetDisconnected();
        if (mRefreshLayout != null)
            mRefreshLayout.finishRefresh(0);
        // Dropping queued messages stops a pending list update or delayed reconnect from redrawing
        // over the error layout, and clearing isReConnect and the counter ends any retry loop.
        mHandler.removeMessages(1);
        mHandler.removeMessages(2);
        mHandler.removeMessages(3);
        isReConnect = false;
        mReCount = 1;
        mNetErrorLayout.setVisibility(View.VISIBLE);
        mNullLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mReconnectText.setVisibility(View.GONE);
    }

    @Override
    public void onNetConnected(NetworkType networkType) {
        super.onNetConnected(networkType);
        mNetErrorLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mNullLayout.setVisibility(View.GONE);
        mReconnectText.setVisibility(View.VISIBLE);
        // Setting isReConnect lets failures of the refresh below schedule retries through message
        // 3.
        isReConnect = true;
        mRefreshLayout.autoRefresh(0);
        mHandler.sendEmptyMessage(3);
    }

    @Override
    protected void onDestroy() {
        // Removing every queued message and callback keeps delayed retries or list updates from
        // running after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
