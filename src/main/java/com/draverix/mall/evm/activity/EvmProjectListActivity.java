/*
 * Shows the items a user may pick from vending stock, lets them select rows and quantities, and
 * sends pick-up orders. A pull-to-refresh runs getProjectList, which rebuilds mResults and
 * mOptionList, clears the selection and posts message 1 so the handler redraws the list. A refresh
 * can be pulled by hand or started by onResume, by reconnecting or by a retry. Row taps and the
 * select-all control change mSelectList and each Project's count, and refreshData redraws the
 * total and the select-all icon from them. Commit groups the selection into orders, and a stock
 * picker screen changes a row's current stock through onActivityResult.
 */
package com.draverix.mall.evm.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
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
import com.draverix.mall.evm.adapter.ProjectAdapter;
import com.draverix.mall.evm.entity.EvmManager;
import com.draverix.mall.evm.entity.EvmUser;
import com.draverix.mall.evm.entity.OrderDetail;
import com.draverix.mall.evm.entity.OrderInfo;
import com.draverix.mall.evm.entity.Project;
import com.draverix.mall.evm.entity.Stock;
import com.draverix.mall.evm.util.SoftKeyBoardListener;
import com.draverix.mall.evm.view.MessageDialog;
import com.draverix.mall.util.DialogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Takes the layout hook, the connectivity callbacks and the retry fields mReCount, RECRYCOUNT and
 * mReDelay from BaseEvmActivity.
 */
public class EvmProjectListActivity extends BaseEvmActivity implements View.OnClickListener {

    private boolean isPerssion = true;
    private boolean isReConnect = false;
    private boolean isShow = false;
    /**
     * The keyboard-hide listener reads mStart and mEnd to restore the count of row mPosition; -1
     * means no row.
     */
    public String mStart = "";
    public String mEnd = "";
    public int mPosition = -1;
    private ProjectAdapter mAdapter;
    /**
     * Holds all rows from the last load in display order. The adapter is built on this same list,
     * so a load clears and refills it in place rather than replacing it.
     */
    private List<Project> mResults = new ArrayList<>();
    /**
     * Rows selected for ordering. A row is added only when it has a current stock, and each load
     * empties the list.
     */
    public List<Project> mSelectList = new ArrayList<>();
    /**
     * Rows whose allowed picking number is above 0 and that have at least one powered stock with
     * inventory. refreshData compares its size with the selection to choose the select-all icon.
     */
    public List<Project> mOptionList = new ArrayList<>();

    public boolean isSelectAll = false;

    private LinearLayout mBack;
    private TextView mTitle;
    private TextView mRight;

    protected MessageDialog mDialog;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.null_layout)
    LinearLayout mNullLayout;

    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;

    @BindView(R.id.select_all_layout)
    LinearLayout mSelectLayout;
    @BindView(R.id.bottom_layout)
    RelativeLayout mBottomLayout;
    @BindView(R.id.evm_top_layout)
    RelativeLayout mTopLayout;

    @BindView(R.id.project_all_img)
    ImageView mBottomImage;
    @BindView(R.id.total_text)
    TextView mTotalText;
    @BindView(R.id.commit_text)
    TextView mCommitText;
    @BindView(R.id.net_error_layout)
    RelativeLayout mNetErrorLayout;

    @BindView(R.id.reconnect_text)
    TextView mReconnectText;

    TextView mLoadText;
    TextView mNullText;

    /**
     * Set by onActivityResult so the next onResume skips its automatic refresh; a reload would
     * otherwise overwrite the stock just picked.
     */
    public boolean isStock = false;

    /**
     * Request code for the stock picker screen, matched again in onActivityResult.
     */
    public static int REQUEST_OK = 2020;


    @Override
    protected int getLayout() {
        return R.layout.activity_project_list;
    }

    @Override
    protected void initEventAndData() {
        initUI();
    }

    private void initUI() {
        mBack = (LinearLayout) mTopLayout.findViewById(R.id.back_left);
        mBack.setOnClickListener(this);
        mTitle = (TextView) mTopLayout.findViewById(R.id.top_center_text);
        mTitle.setText("智能小仓库");

        mRight = (TextView) mTopLayout.findViewById(R.id.top_right_text);
        mRight.setText("领料记录");
        mRight.setVisibility(View.VISIBLE);
        mRight.setOnClickListener(this);

        // The whole list comes back from one request, so only pull-to-refresh is enabled and
        // onLoadmore does nothing.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Every refresh, whether pulled by hand or started through autoRefresh, ends in
                // this load.
                getProjectList();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mNullText = (TextView) mNullLayout.findViewById(R.id.null_data_text);
        mNullText.setText("暂时没有可领的物料哦~");
        mSelectLayout.setOnClickListener(this);
        mCommitText.setOnClickListener(this);
        mLoadText = (TextView) mNetErrorLayout.findViewById(R.id.tv_reload);
        mLoadText.setOnClickListener(this);

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // When the keyboard closes with mStart non-empty and mEnd empty or "0", the row
                // count goes back to mStart. For example, mStart "3" with mEnd "" gives a count of
                // 3. mStart is then cleared so this runs once. parseInt throws on text that isn't
                // a whole number.
                if (mStart.length() > 0 && (mEnd.length() == 0 || mEnd.equals("0"))
                        && mPosition != -1) {
                    mResults.get(mPosition).setCount(Integer.parseInt(mStart));
                    mAdapter.notifyItemChanged(mPosition);
                    mStart = "";
                }
                if (mStart.equals("0") && mEnd.equals("0") && mPosition != -1) {
                    mResults.get(mPosition).setCount(0);
                    mAdapter.notifyItemChanged(mPosition);
                    mStart = "";
                }
            }
        });
    }

    /**
     * Handler messages drive the UI: 1 redraws after a load, 2 starts the next reconnect attempt
     * and shows its number, 3 redraws the rows. Disconnect and destroy drop queued messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // A fresh load starts with an empty selection, so the select-all icon and the
                    // total are reset before the rows appear.
                    mBottomImage.setImageDrawable(getResources().getDrawable(R.drawable.product_normal));
                    mTotalText.setVisibility(View.GONE);
                    initAdapter();
                    break;
                case 2:
                    mRefreshLayout.autoRefresh(0);
                    mReconnectText.setVisibility(View.VISIBLE);
                    mReconnectText.setText("正在进行第" + mReCount + "次重连");
                    break;
                case 3:
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    private void initAdapter() {
        mReconnectText.setVisibility(View.GONE);
        mNetErrorLayout.setVisibility(View.GONE);
        // An empty result shows the placeholder and hides both the list and the bottom bar.
        if (mResults.size() == 0) {
            mNullLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mBottomLayout.setVisibility(View.GONE);
        } else {
            mNullLayout.setVisibility(View.GONE);
            mBottomLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // The adapter is built once around mResults. Later loads reuse it and only set the
            // item callbacks and the RecyclerView binding again.
            if (mAdapter == null) {
                mAdapter = new ProjectAdapter(this, mResults);
            }

            mAdapter.setItemInterface(new ProjectAdapter.ItemInterface() {

                @Override
                public void onSelectStock(int position) {
                    // The stock list, and the current stock when there is one, travel as JSON
                    // strings. The picker returns the position and the chosen stock to
                    // onActivityResult.
                    Intent intent = new Intent(EvmProjectListActivity.this, VendingMachineSelectActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("stockList", JSON.toJSON(mResults.get(position).getVendingStockList()).toString());
                    if (mResults.get(position).getCurrentStock() != null) {
                        intent.putExtra("currentStock", JSON.toJSON(mResults.get(position).getCurrentStock()).toString());
                    }
                    startActivityForResult(intent, REQUEST_OK);
                }

                @Override
                public void onSelectImage(int position) {
                    Project project = mResults.get(position);
                    // A row can't be selected without a current stock, or when getMaxCount gives
                    // 0.
                    if (project.getCurrentStock() == null) {
                        ToastUtils.showShort(App.getInstance(), "该商品暂时缺货");
                        return;
                    }
                    int count = getMaxCount(project);
                    if (count == 0) {
                        ToastUtils.showShort(App.getInstance(), "该商品暂无领取数量");
                        return;
                    }

                    // Tapping toggles the row. Leaving the selection zeroes its count, and joining
                    // it raises a count of 0 to 1, so a newly selected row asks for one item.
                    if (mSelectList.contains(project)) {
                        mSelectList.remove(project);
                        if (project.getCount() > 0) {
                            project.setCount(0);
                        }
                    } else {
                        mSelectList.add(project);
                        if (project.getCount() == 0) {
                            project.setCount(1);
                        }
                    }

                    mAdapter.notifyDataSetChanged();

                    // temp is padded with nulls to the size of mResults because Collections.copy
                    // needs a destination at least as long as the source. Removing the selection
                    // then leaves temp empty only when every loaded row is selected. When the
                    // selection isn't empty, refreshData runs next and replaces this icon after
                    // comparing sizes with mOptionList.
                    List<Project> temp = new ArrayList<>();
                    Collections.addAll(temp, new Project[mResults.size()]);
                    Collections.copy(temp, mResults);
                    temp.removeAll(mSelectList);
                    if (temp.size() == 0) {
                        mBottomImage.setImageDrawable(getResources().getDrawable(R.drawable.product_select));
                    } else {
                        mBottomImage.setImageDrawable(getResources().getDrawable(R.drawable.product_normal));
                    }
                    refreshData();
                }

            });
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set before any result check, so every return through this callback, even a cancelled
        // one, skips the automatic refresh in onResume, which Android runs afterwards.
        isStock = true;
        if (resultCode == VendingMachineSelectActivity.RESULT_OK) {
            if (requestCode == REQUEST_OK) {
                int position = data.getIntExtra("position", 0);
                Stock stock = JSONObject.parseObject(data.getStringExtra("stock"), Stock.class);
                Stock current = mResults.get(position).getCurrentStock();
                // Only a different stock code replaces the row's stock and shows the switch toast.
                // Picking the same stock leaves the row unchanged.
                if (current == null || !stock.getCode().equals(current.getCode())) {
                    mResults.get(position).setCurrentStock(stock);
                    mAdapter.notifyDataSetChanged();
                    ToastUtils.showShort(App.getInstance(), "领取的小仓库已切换");
                }
            }
        }
    }

    private void getProjectList() {
        mNullLayout.setVisibility(View.GONE);
        EvmClient.GetProjectList(this, EvmManager.getInstance().getEvmUser().getId(), new EvmClient.callBackInterface() {
            @Override
            public void onSuccess(EvmMessage<String> result) {
                mRefreshLayout.finishRefresh();
                // A successful load ends any reconnect cycle and resets the attempt counter to 1.
                mReCount = 1;
                isReConnect = false;
                JSONArray data = JSONObject.parseArray(result.getBody());
                // All three lists are rebuilt, so selections and counts from before the load are
                // discarded.
                mResults.clear();
                mSelectList.clear();
                mOptionList.clear();
                for (int i = 0; i < data.size(); i++) {
                    Project project = JSONObject.parseObject(data.getJSONObject(i).toString(), Project.class);
                    // setCurrentStock reads index 0, so it runs only for a non-empty stock list.
                    // Other rows keep their parsed values.
                    if (project.getVendingStockList() != null && project.getVendingStockList().size() > 0) {
                        setCurrentStock(project);
                    }
                    List<Stock> stockList = project.getVendingStockList();
                    // A row is selectable once any of its stocks has power flag "1" and inventory
                    // above 0. The break adds the row to mOptionList only once.
                    if (project.getAllowPickingNum() > 0 && stockList != null && stockList.size() > 0) {
                        for (int j = 0; j < stockList.size(); j++) {
                            if (stockList.get(j).getPowerFlag() != null && stockList.get(j).getPowerFlag().equals("1")
                                    && stockList.get(j).getStock() > 0) {
                                mOptionList.add(project);
                                break;
                            }
                        }
                    }
                    project.setCount(0);
                    mResults.add(project);
                }
                // View updates after the load go through the handler as message 1.
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void onError(String msg) {
                mRefreshLayout.finishRefresh();
                ToastUtils.showShort(App.getInstance(), msg);
                // Failures retry only in reconnect mode. Each failure raises mReCount and posts
                // message 2 after mReDelay[mReCount - 2], so the first retry waits mReDelay[0].
                // Message 2 calls autoRefresh, which loads again. Once mReCount reaches RECRYCOUNT
                // the cycle stops, the counter resets and the failure text is shown.
                if (isReConnect) {
                    if (mReCount >= RECRYCOUNT) {
                        mReCount = 1;
                        mReconnectText.setText("重连失败");
                        mRefreshLayout.finishRefresh();
                        return;
                    }

                    mReCount++;
                    mReconnectText.setVisibility(View.GONE);
                    mHandler.sendEmptyMessageDelayed(2, mReDelay[mReCount - 2]);
                }
            }
        });
    }

    /**
     * Chooses which vending stock a row picks from, and needs a non-empty stock list.
     */
    private void setCurrentStock(Project project) {
        Stock current = project.getVendingStockList().get(0);
        project.setCurrentStock(current);
        EvmUser user = EvmManager.getInstance().getEvmUser();
        double longitude = user.getLongitude();
        double latitude = user.getLatitude();
        if (current.getLatitude() != null && current.getLongitude() != null) {
            double stockLongitude = Float.parseFloat(current.getLongitude());
            double stockLatitude = Float.parseFloat(current.getLatitude());
            double deltaX = stockLongitude - longitude;
            double deltaT = stockLatitude - latitude;
            deltaX = Math.abs(deltaX);
            deltaT = Math.abs(deltaT);
        }

        // the last powered stock with inventory wins; otherwise fall back to the first one
        List<Stock> stockList = project.getVendingStockList();
        // For example, stocks [A off, B on with 3, C on with 0] end with B, while [A on with 5, B
        // off] keep A.
        if (stockList.size() > 1) {
            for (int i = 1; i < stockList.size(); i++) {
                if (stockList.get(i).getPowerFlag() != null && stockList.get(i).getPowerFlag().equals("1")
                        && stockList.get(i).getStock() > 0) {
                    current = stockList.get(i);
                }
            }
        }

        // The first stock stays as the default even when it is unusable. This check clears the
        // current stock in that case, so [A off] leaves the row with no stock, and a row tap then
        // refuses it as out of stock.
        if (current.getPowerFlag() != null && current.getPowerFlag().equals("1") && current.getStock() > 0) {
            project.setCurrentStock(current);
        } else {
            project.setCurrentStock(null);
        }
    }

    /**
     * Redraws the bottom bar from the selection; an empty selection only hides the total and
     * leaves the icon alone.
     */
    public void refreshData() {
        if (mSelectList.size() == 0) {
            mTotalText.setVisibility(View.GONE);
            return;
        }

        // The total is the sum of the selected counts; counts 2 and 3 show 5, and a sum of 0 hides
        // the text.
        int sum = 0;
        for (Project project : mSelectList) {
            sum += project.getCount();
        }

        if (sum > 0) {
            mTotalText.setVisibility(View.VISIBLE);
            mTotalText.setText("总计：" + sum + "件");
        } else {
            mTotalText.setVisibility(View.GONE);
        }

        // Only the sizes are compared, not which rows are selected.
        if (mSelectList.size() == mOptionList.size()) {
            mBottomImage.setImageDrawable(getResources().getDrawable(R.drawable.product_select));
        } else {
            mBottomImage.setImageDrawable(getResources().getDrawable(R.drawable.product_normal));
        }
    }

    /**
     * Returns the largest count a row can pick: the smaller of its current stock's inventory and
     * its allowed picking number, never below 0. Stock 5 with allowance 3 gives 3, and stock -2
     * gives 0. The current stock must not be null.
     */
    private Integer getMaxCount(Project project) {
        Integer stock = project.getCurrentStock().getStock();
        Integer allow = project.getAllowPickingNum();
        int min = Math.min(stock, allow);
        return min > 0 ? min : 0;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // One intent to the requisition record screen serves both the title-bar button and the
        // screen shown after a successful order.
        Intent intent = new Intent(this, EvmRequisitionRecordActivity.class);
        switch (v.getId()) {
            case R.id.back_left:
                onBackPressed();
                break;

            case R.id.top_right_text:
                startActivity(intent);
                break;

            case R.id.select_all_layout:
                // The select-all state is read from the icon itself. If the icon shows the normal
                // drawable, every pickable row is selected; otherwise the selection is emptied.
                // Both paths start from an empty selection.
                Drawable.ConstantState select = getResources().getDrawable(R.drawable.product_normal).getConstantState();
                mSelectList.clear();
                if (select.equals(mBottomImage.getDrawable().getConstantState())) {
                    String msg = "";
                    for (Project project : mResults) {
                        // Only rows with a current stock above 0 and something left to pick are
                        // selected. Their count is raised to 1 if it was 0, and the other rows are
                        // skipped with a toast.
                        if (project.getCurrentStock() != null && project.getCurrentStock().getStock() > 0
                                && getMaxCount(project) > 0) {
                            if (project.getCount() == 0) {
                                project.setCount(1);
                            }
                            mSelectList.add(project);
                        } else {
                            msg = "已为您跳过无货商品";
                        }
                    }
                    // An empty selection replaces any skip notice with the nothing-in-stock notice
                    // and leaves the icon normal.
                    if (mSelectList.size() > 0) {
                        mBottomImage.setImageDrawable(getResources().getDrawable(R.drawable.product_select));
                    } else {
                        msg = "暂无有货商品";
                    }

                    if (msg.length() > 0) {
                        ToastUtils.showShort(App.getInstance(), msg);
                    }
                } else {
                    // Deselecting zeroes the count of every loaded row, not only the selected
                    // ones.
                    for (Project project : mResults) {
                        project.setCount(0);
                    }
                    mBottomImage.setImageDrawable(getResources().getDrawable(R.drawable.product_normal));
                }
                // isSelectAll is true only while these two calls run.
                isSelectAll = true;
                mAdapter.notifyDataSetChanged();
                refreshData();
                isSelectAll = false;
                break;

            case R.id.commit_text:
                if (mSelectList.size() == 0) {
                    ToastUtils.showShort(App.getInstance(), "请先选择商品");
                    return;
                }
                DialogUtil.startLoading();
                // Selected rows are grouped into orders. contains and indexOf use OrderInfo.equals
                // on a new probe carrying the user id and the row's vending code. When an order
                // matches, the row's detail is appended to its list; otherwise the probe becomes a
                // new order. Each selected row has a current stock, since rows enter the selection
                // only with one.
                List<OrderInfo> list = new ArrayList<>();
                for (Project project : mSelectList) {
                    OrderInfo order = new OrderInfo();
                    order.setEmpId(EvmManager.getInstance().getEvmUser().getId());
                    order.setVendingCode(project.getCurrentStock().getCode());
                    if (list.contains(order)) {
                        List<OrderDetail> detailList = list.get(list.indexOf(order)).getDetailList();
                        OrderDetail detail = new OrderDetail();
                        detail.setProductCode(project.getCode());
                        detail.setQuantity(project.getCount());
                        detailList.add(detail);
                        order.setDetailList(detailList);
                    } else {
                        List<OrderDetail> detailList = new ArrayList<>();
                        OrderDetail detail = new OrderDetail();
                        detail.setProductCode(project.getCode());
                        detail.setQuantity(project.getCount());
                        detailList.add(detail);
                        order.setDetailList(detailList);
                        list.add(order);
                    }
                }
                EvmClient.CreateOrder(this, list, new EvmClient.callBackInterface() {
                    @Override
                    public void onSuccess(EvmMessage<String> result) {
                        // After a successful order the counts drop to 0 but the rows stay in
                        // mSelectList, so refreshData hides the total. The record screen then
                        // opens through the shared intent.
                        DialogUtil.stopLoading();
                        ToastUtils.showShort(App.getInstance(), "下单成功");
                        for (Project project : mSelectList) {
                            project.setCount(0);
                        }
                        mAdapter.notifyDataSetChanged();
                        refreshData();

                        startActivity(intent);
                    }

                    @Override
                    public void onError(String msg) {
                        DialogUtil.stopLoading();
                        ToastUtils.showShort(App.getInstance(), msg);
                        // A failed order reloads the list, which also clears the selection.
                        mRefreshLayout.autoRefresh(0);
                    }
                });

                break;

            case R.id.tv_reload:
                // Reload is refused while offline. Otherwise the error panel is hidden and a
                // refresh starts.
                if (!NetworkUtils.isConnected(this)) {
                    ToastUtils.showShort(App.getInstance(), "请先检查网络后再重试");
                    return;
                }
                mNetErrorLayout.setVisibility(View.GONE);
                mReconnectText.setVisibility(View.GONE);
                mRefreshLayout.autoRefresh(0);
                break;

            default:
                break;
        }
    }

    private void setLocation(double longitude, double latitude) {
        EvmUser user = EvmManager.getInstance().getEvmUser();
        user.setLongitude(longitude);
        user.setLatitude(latitude);
        EvmManager.getInstance().setEvmUser(user);
    }

    /**
     * Every return to this screen reloads the list, except the one right after the stock picker,
     * which isStock flags.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mRefreshLayout != null) {
            if (isStock) {
                isStock = false;
            } else {
                mRefreshLayout.autoRefresh(0);
            }
        }
    }

    /**
     * Drops queued redraw and retry messages and leaves reconnect mode, so a pending retry can't
     * start a load while offline. The error panel then replaces the list.
     */
    @Override
    public void onNetDisconnected() {
        super.onNetDisconnected();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(0);
        }
        mHandler.removeMessages(1);
        mHandler.removeMessages(2);
        isReConnect = false;
        mReCount = 1;
        mNetErrorLayout.setVisibility(View.VISIBLE);
        mNullLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mReconnectText.setVisibility(View.GONE);
    }

    /**
     * Enters reconnect mode, so later failed loads retry with delays, and starts a load at once.
     * Message 2 also shows the attempt text and starts another refresh.
     */
    @Override
    public void onNetConnected(NetworkType networkType) {
        super.onNetConnected(networkType);
        mBottomLayout.setVisibility(View.GONE);
        mNetErrorLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mNullLayout.setVisibility(View.GONE);
        mReconnectText.setVisibility(View.VISIBLE);
        isReConnect = true;
        mRefreshLayout.autoRefresh(0);
        mHandler.sendEmptyMessage(2);
    }

    @Override
    protected void onDestroy() {
        // Clearing every queued message keeps delayed retries from touching views after the screen
        // is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
