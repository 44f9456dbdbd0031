/*
 * Shows the user's lists ten at a time, filtered by `type`: null for all, "1" for own, "2" for
 * shared. It also lets the user select lists and delete them. Every load goes through
 * getDataForNet, which replaces `mList` on page 1 and appends to it on later pages, then updates
 * the three counters, the empty view and the adapter. `mList` is shared with the adapter, whose
 * check boxes report back through mOnValueChangeListener. `checkOrderList` is rebuilt from the
 * checked flags in `mList` and supplies the ids that btn_delete sends. Tab taps, pull-down
 * refresh, resume and a successful delete each reset `page` to 1 before reloading.
 */
package com.draverix.mall.detailed_list.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;
import com.draverix.mall.detailed_list.adapter.DetailedListDetailsAdapter;
import com.draverix.mall.entity.DetailsListBean;
import com.draverix.mall.main.MainActivity;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.widget.DeleteDialog;

import java.util.ArrayList;
import java.util.List;

public class DetailedListActivity extends BaseActivity {
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.ll_oneself)
    LinearLayout ll_oneself;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_oneself)
    TextView tv_oneself;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.my_recyclerView)
    RecyclerView my_recyclerView;
    @BindView(R.id.rl_null)
    RelativeLayout rl_null;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.rl_delete)
    RelativeLayout rl_delete;
    @BindView(R.id.allcheckbox)
    CheckBox allcheckbox;
    /**
     * Rows shown by the adapter. The same instance is handed to the adapter and is only changed in
     * place with clear and addAll, never reassigned, so notifyDataSetChanged always reflects it.
     */
    private List<DetailsListBean.ListBean> mList = new ArrayList<>();
    /**
     * Currently checked rows, always rebuilt from the checked flags in `mList` rather than edited
     * row by row. btn_delete reads the list ids from here.
     */
    private List<DetailsListBean.ListBean> checkOrderList = new ArrayList<>();

    /**
     * One-based page index. Load-more increments it, and a later page that comes back empty or
     * fails steps it back, so the next scroll asks for the same page again.
     */
    private int page = 1;
    /**
     * Filter sent with each request and read by TextColor: null selects all lists, "1" own lists
     * and "2" shared lists.
     */
    private String type=null;//清单类型
    private String newtype = null;

    private int clickType=0;//判断当前哪个类型被点击
    private final int CLICK_ONE_CODE = 0;
    private MenuItem title_edit;
    private final int CLICK_MORE_CODE = 2;
    /**
     * True while the toolbar item is in done mode and the delete bar is visible. The tab handlers
     * reset it when the tab changes.
     */
    private boolean isEdit = false;
    /**
     * Mirrors the select-all check box. While it is true, rows appended by load-more are checked
     * as well.
     */
    private boolean isselectall = false;

    @Override
    protected void initEventAndData() {

        setToolBar(toolbar, "我的清单",tv_title);

        // Enables pull-up loading that starts silently by itself before the end of the list is
        // reached. The pre-load count is 4.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // A pull-down restarts from the first page. The refresh indicator is stopped
                // straight away, before the request is sent.
                page = 1;
                xRefreshView.stopRefresh();
                getDataForNet();

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Asks for the next page. The response handlers undo this increment if that page
                // is empty or the request fails.
                page++;
                getDataForNet();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        my_recyclerView.setLayoutManager(manager);
        detailedListDetailsAdapter = new DetailedListDetailsAdapter(getContext(), mList);
        my_recyclerView.setAdapter(detailedListDetailsAdapter);

        detailedListDetailsAdapter.setOnItemClickListener(mOnItemClickListener);
        detailedListDetailsAdapter.setOnValueChangeListener(mOnValueChangeListener);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            @Instrumented
            public boolean onMenuItemClick(MenuItem item) {
                VdsAgent.onMenuItemClick(this, item);
                // Toggles edit mode. The menu title, the adapter's edit flag and the delete bar
                // switch together, and the whole list is redrawn so every row picks up the new
                // mode.
                if (item.getItemId() == R.id.title_edit) {
                    if (isEdit) {

                        title_edit.setTitle("编辑");
                        isEdit = false;
                        detailedListDetailsAdapter.setOnEdit(false);
                        rl_delete.setVisibility(View.GONE);
                    } else {
                        title_edit.setTitle("完成");
                        isEdit = true;
                        detailedListDetailsAdapter.setOnEdit(true);
                        rl_delete.setVisibility(View.VISIBLE);

                    }
                    detailedListDetailsAdapter.notifyDataSetChanged();
                }

                VdsAgent.handleClickResult(new Boolean(true));
                return true;
            }
        });

        // First load for the default type (null, all). onResume also reloads from page 1.
        getDataForNet();

    }

    private DetailedListDetailsAdapter detailedListDetailsAdapter;
    /**
     * Called by the adapter when a row's check changes. It rebuilds `checkOrderList` and syncs the
     * select-all box: with 3 of 10 rows checked the box is cleared, with 10 of 10 it is set, with
     * 0 it is cleared.
     */
    DetailedListDetailsAdapter.ValueChangeListener mOnValueChangeListener = new DetailedListDetailsAdapter.ValueChangeListener() {
        @Override
        public void onValueChange() {
            checkOrderList.clear();
            getTotalNumberAndTotalPrice();

            if (checkOrderList.size() > 0) {
                if (mList.size() != checkOrderList.size()) {
                    allcheckbox.setChecked(false);
                    isselectall = false;
                } else {
                    allcheckbox.setChecked(true);
                    isselectall = true;
                }
            } else {
                isselectall = false;
                allcheckbox.setChecked(false);

            }


        }
    };

    DetailedListDetailsAdapter.OnItemClickListener mOnItemClickListener = new DetailedListDetailsAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // `position` indexes `mList`, the list the adapter was built on. The list id is passed
            // to the details screen as a string.
            int listId=mList.get(position).getListId();
            Navigate.startInventoryDetailsActivity(getContext(), listId+"");
        }
    };//清单详情跳转

    private void getDataForNet() {

        // Requests page `page` of size 10 for the current `type`. The callbacks below update the
        // views and keep `page` consistent with what is actually loaded.
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getDetailsListBean(type, page, 10),
                new OnResponseListener<DetailsListBean>() {
                    @Override
                    public void onSucceed(DetailsListBean response) {
                        // Drops the result once the screen has no context, so no views are touched
                        // after it is gone.
                        if (getContext() == null) return;
                        if (xRefreshView != null) {
                            xRefreshView.stopRefresh();
                            xRefreshView.stopLoadMore();
                        }
                        if (response != null) {
                            // Highlights the tab that matches `type` before the counters are
                            // filled in.
                            TextColor();
                            title_edit.setVisible(true);

                            // The three counters describe every list of the user, not just the
                            // rows in this page.
                            int total = response.getTotal();//所有
                            tv_all.setText(total+"");
                            int createNumber = response.getCreateNumber();//自己
                            tv_oneself.setText(createNumber+"");
                            int shareNumber = response.getShareNumber();//分享
                            tv_share.setText(shareNumber+"");


                            List<DetailsListBean.ListBean> list = response.getList();
                            // A first page replaces the data and drops any selection, so checks
                            // from another tab, or from before a delete, do not carry over.
                            if (page == 1) {
                                isselectall = false;
                                allcheckbox.setChecked(false);
                                checkOrderList.clear();
                                mList.clear();
                            }
                                if (list != null && list.size() > 0) {
                                    title_edit.setVisible(true);
                                    mList.addAll(list);
                                    rl_null.setVisibility(View.GONE);
                                    // With select-all on, appended rows are checked too, and
                                    // `checkOrderList` is rebuilt so a delete covers them. For
                                    // example, with 10 rows selected, page 2 adds 10 more and all
                                    // 20 end up checked.
                                    if (page>1&&isselectall) {
                                        for (int i=0;i<mList.size();i++){
                                            mList.get(i).setChecked(true);
                                        }
                                        getTotalNumberAndTotalPrice();
                                    }
                                    detailedListDetailsAdapter.notifyDataSetChanged();

                                } else {
                                    // An empty page keeps the edit item only if rows from earlier
                                    // pages remain.
                                    title_edit.setVisible(mList.size() > 0);
                                    // An empty later page means the end was reached. Stepping
                                    // `page` back keeps it on the last page that had data.
                                    if (page > 1) {
                                        ToastUtils.showShort(getContext(), "没有更多数据了");
                                        page--;
                                    }
                                    // Page 1 cleared `mList` above, so the adapter must be told
                                    // even though nothing was added.
                                    if (mList.size() == 0) {
                                        rl_null.setVisibility(View.VISIBLE);
                                        detailedListDetailsAdapter.notifyDataSetChanged();
                                    }

                                }

                        } else {
                            rl_delete.setVisibility(View.GONE);
                            title_edit.setVisible(false);
                        }
                    }

                    @Override
                    public void onFailed(String e) {
                        if (getContext() == null) return;
                        if (xRefreshView != null) {
                            xRefreshView.stopRefresh();
                            xRefreshView.stopLoadMore();
                        }
                        // Rolls back the increment from load-more. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        // Shows the empty view only when nothing is loaded at all. Rows already on
                        // screen stay visible after a failed load-more.
                        if (mList.size() == 0) {
                            rl_null.setVisibility(View.VISIBLE);
                        }
                        ToastUtils.showShort(getContext(), "请求失败请重试！");

                    }
        }, true);

    }



    @OnClick(R.id.btn_go_shopping)
    public void btn_go_shopping() {
        // Opens the main screen with `tab_item` 0 and closes this one.
        Intent intent=new Intent(getContext(), MainActivity.class);
        intent.putExtra("tab_item",0);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.ll_all)
    public void ll_all() {

        // Switching to another tab leaves edit mode. Tapping the tab that is already selected
        // keeps the current edit state but still reloads from page 1. ALL_CODE is null, so this
        // tab matches a null `type`.
        if (type != ALL_CODE) {
            title_edit.setTitle("编辑");
            detailedListDetailsAdapter.setOnEdit(false);
            rl_delete.setVisibility(View.GONE);
            isEdit=false;
        }
        type = ALL_CODE;
        page = 1;
        clickType=CLICK_ONE_CODE;
        getDataForNet();
    }

    @OnClick(R.id.ll_oneself)
    public void ll_oneself() {
        // Same flow as ll_all, for the own-lists filter "1".
        if (type != ONESELF_CODE) {
            title_edit.setTitle("编辑");
            detailedListDetailsAdapter.setOnEdit(false);
            rl_delete.setVisibility(View.GONE);
            isEdit=false;
        }

        type = ONESELF_CODE;
        page = 1;
        clickType=CLICK_MORE_CODE;
        getDataForNet();

    }

    @OnClick(R.id.ll_share)
    public void ll_share() {
        // Same flow as ll_all, for the shared-lists filter "2".
        if (type != SHARE_CODE) {
            title_edit.setTitle("编辑");
            detailedListDetailsAdapter.setOnEdit(false);
            rl_delete.setVisibility(View.GONE);
            isEdit=false;
        }
        type = SHARE_CODE;
        page = 1;
        clickType=CLICK_MORE_CODE;
        getDataForNet();
    }

    /**
     * Null here is what TextColor treats as the all tab, through its empty check.
     */
    private final String ALL_CODE = null;//所有
    private final String ONESELF_CODE = "1";//自己
    private final String SHARE_CODE = "2";//分享

    /**
     * Colours the active tab: an empty `type` highlights all, "1" own and "2" share. Any other
     * value leaves the colours as they were.
     */
    public void TextColor() {
        if (TextUtils.isEmpty(type)) {
            tv_all.setTextColor(getResources().getColor(R.color.zkhRed));
            tv_oneself.setTextColor(getResources().getColor(R.color.textLight));
            tv_share.setTextColor(getResources().getColor(R.color.textLight));
        } else if ("1".equals(type)) {
            tv_all.setTextColor(getResources().getColor(R.color.textLight));
            tv_oneself.setTextColor(getResources().getColor(R.color.zkhRed));
            tv_share.setTextColor(getResources().getColor(R.color.textLight));
        } else if ("2".equals(type)) {
            tv_all.setTextColor(getResources().getColor(R.color.textLight));
            tv_oneself.setTextColor(getResources().getColor(R.color.textLight));
            tv_share.setTextColor(getResources().getColor(R.color.zkhRed));
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        // Cached so that edit mode, tab switches and load results can change its title and
        // visibility.
        title_edit = menu.findItem(R.id.title_edit);

        return true;
    }
    @OnClick(R.id.allcheckbox)
    public void allcheckbox() {
        //当前状态为已经全选
        if (isselectall) {
            allcheckbox.setChecked(false);
            isselectall = false;
            checkOrderList.clear();
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setChecked(false);
            }
            //当前状态为没有全选
        } else {
            allcheckbox.setChecked(true);
            isselectall = true;
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setChecked(true);
            }
            getTotalNumberAndTotalPrice();
        }

        detailedListDetailsAdapter.notifyDataSetChanged();
    }
    @OnClick(R.id.btn_delete)
    public void btn_delete() {
        // With nothing checked, shows a prompt and opens no dialog.
        if (checkOrderList.size() == 0) {
            ToastUtils.showShort(getContext(), "请选择清单！");
            return;
        }
        // The ids are copied now, so the request sends the selection as it stood when the dialog
        // opened, even if rows change later.
        final List<Integer> listDelete=new ArrayList<>();
        for (int i=0;i<checkOrderList.size();i++){
            listDelete.add(checkOrderList.get(i).getListId());
        }

        final DeleteDialog deleteDialog=new DeleteDialog(getContext());
        deleteDialog.setBtn_cancel("取消");
        deleteDialog.setBtn_confirm("确定");
        deleteDialog.setMeassage("确认要删除选中的清单吗？");
        deleteDialog.setOnCancelButtonClickListener(new DeleteDialog.OnCancelButtonClickListener() {
            @Override
            public void OnCancelButtonClick() {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.setOnConfirmButtonClickListener(new DeleteDialog.OnConfirmButtonClickListener() {
            @Override
            public void OnConfirmButtonClick() {
                // On success, reloads from page 1, which also clears the selection and select-all.
                // The dialog closes as soon as the request is sent, without waiting for the
                // result.
                RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getlistDelete(listDelete), new OnSuccessListener<Object>() {
                    @Override
                    public void onSucceed(Object list) {
                        page=1;
                        getDataForNet();

                    }

                }, true);
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
        VdsAgent.showDialog((Dialog) deleteDialog);
    }

    /**
     * 遍历当前数据是否有被选中的，有即添加到集合
     */
    private void getTotalNumberAndTotalPrice() {
        // Rebuilt from scratch each time, so no row is added twice. The order follows `mList`.
        checkOrderList.clear();

        for (int i=0;i<mList.size();i++){
            if (mList.get(i).isChecked()){
                checkOrderList.add(mList.get(i));
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume from page 1 with the current type.
        page = 1;
        getDataForNet();
    }

    @Override
    protected int getLayout() {
        return R.layout.avtivity_detailed_list;
    }
}
