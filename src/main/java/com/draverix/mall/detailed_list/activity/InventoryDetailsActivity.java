/*
 * Displays one saved product list and lets the user check rows, see the total price of the checked
 * rows, and then order them or share them as a new list; in edit mode the user can delete them
 * instead. initEventAndData reads the list id from the intent, binds the adapter to mList and
 * loads the list through getDataForNet. The adapter's check and quantity callbacks go to
 * mOnValueChangeListener, which rebuilds CheckOrderList from the rows' checked flags and redraws
 * the total and the select-all box. The toolbar edit item switches between checkout mode and
 * delete mode, and each switch clears the selection. Sharing first creates a new list on the
 * server and then opens the share dialog with the id the server returns.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;
import com.draverix.mall.detailed_list.adapter.InventoryDetailsAdapter;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.entity.DeleteRequestBean;
import com.draverix.mall.entity.InventoryDetailsBean;
import com.draverix.mall.entity.InventoryDetailsListBean;
import com.draverix.mall.entity.NewAddDetailsBean;
import com.draverix.mall.entity.NewAddDetailsRequestBean;
import com.draverix.mall.entity.ShareInfo;
import com.draverix.mall.entity.SkuListBean;
import com.draverix.mall.entity.UpdateProductNumberBean;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.util.DecimalUtil;
import com.draverix.mall.util.NetUtils;
import com.draverix.mall.widget.DeleteDialog;
import com.draverix.mall.widget.ShareOneDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 已建清单详情
 */
public class InventoryDetailsActivity extends BaseActivity {


    @BindView(R.id.my_recyclerView)
    RecyclerView my_recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_sum)
    TextView tv_sum;

    @BindView(R.id.tv_supply_pay)
    TextView tv_supply_pay;
    @BindView(R.id.btn_go_pay)
    Button btn_go_pay;

    //全选
    @BindView(R.id.allcheckbox)
    CheckBox allcheckbox;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.btn_share)
    Button btn_share;

    //无数据时显示的页面
    @BindView(R.id.ll_null_View)
    LinearLayout ll_null_View;
    @BindView(R.id.ll_below_view)
    LinearLayout ll_below_view;

    //保存列表的id
    private String listId;
    private String listName;
    /**
     * Holds the checked rows, in mList order. It is derived from the rows' checked flags and
     * rebuilt by clearing it and calling getTotalNumberAndTotalPrice. Checkout, share and delete
     * all read it.
     */
    private ArrayList<InventoryDetailsListBean> CheckOrderList = new ArrayList<>();

    /**
     * Keeps the raw row list from the last full load; its rows are copied into mList rather than
     * handed to the adapter.
     */
    private List<InventoryDetailsListBean> dataList;
    /**
     * This is the same list instance the adapter was built with, so it is changed in place with
     * clear/addAll and never reassigned; a new list here would not reach the adapter.
     */
    private List<InventoryDetailsListBean> mList = new ArrayList<>();;
    private InventoryDetailsAdapter inventoryDetailsAdapter;
    /**
     * Mirrors the select-all checkbox; allcheckbox() reads this flag, not the widget, to decide
     * which way to toggle.
     */
    private boolean isselectall = false;
    /**
     * false is checkout mode (total, pay and share shown); true is delete mode (only the delete
     * button shown).
     */
    private boolean isEdit = false;
    private String shareName;
    /**
     * Assigned in onCreateOptionsMenu and used later to retitle and to show or hide the edit
     * action.
     */
    private MenuItem title_edit;

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_details;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "清单详情", tv_title);
        listId = getIntent().getStringExtra("listId");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        my_recyclerView.setLayoutManager(layoutManager);
        inventoryDetailsAdapter = new InventoryDetailsAdapter(getContext(), mList);
        my_recyclerView.setAdapter(inventoryDetailsAdapter);
        // Routes the adapter's check changes and quantity edits into this activity's listener.
        inventoryDetailsAdapter.setOnValueChangeListener(mOnValueChangeListener);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            @Instrumented
            public boolean onMenuItemClick(MenuItem item) {
                VdsAgent.onMenuItemClick(this, item);
                int id = item.getItemId();
                if (id == R.id.title_edit){
                    // Passes the current mode; editMethod flips it.
                    editMethod(isEdit);
                }
                VdsAgent.handleClickResult(new Boolean(true));
                // Consumes every menu click, including items other than the edit action.
                return true;
            }
        });

        // true makes the response fill the row list, not just the header.
        getDataForNet(true);
    }

    /**
     * Flips the mode in either direction. Both paths clear the selection, uncheck every row and
     * reset the total to ¥0.00, so a selection made in one mode never carries into the other. The
     * menu title names the action that leaves the current mode.
     */
    private void editMethod(boolean isEdit) {
        if (isEdit) {
            this.isEdit = false;
            title_edit.setTitle("编辑");
            allcheckbox.setChecked(false);
            isselectall = false;

            CheckOrderList.clear();
            tv_sum.setVisibility(View.VISIBLE);
            tv_supply_pay.setVisibility(View.VISIBLE);
            btn_go_pay.setVisibility(View.VISIBLE);
            btn_share.setVisibility(View.VISIBLE);
            btn_delete.setVisibility(View.GONE);

        } else {
            this.isEdit = true;
            title_edit.setTitle("完成");
            allcheckbox.setChecked(false);
            isselectall = false;
            CheckOrderList.clear();
            tv_sum.setVisibility(View.GONE);
            tv_supply_pay.setVisibility(View.GONE);
            btn_go_pay.setVisibility(View.GONE);
            btn_share.setVisibility(View.GONE);
            btn_delete.setVisibility(View.VISIBLE);
        }

        // Unchecking the rows keeps their flags consistent with the now-empty CheckOrderList
        // before the adapter redraws.
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setChecked(false);
        }
        tv_supply_pay.setText(String.format("¥%.2f",0.d));
        inventoryDetailsAdapter.notifyDataSetChanged();
    }

    /**
     * 用选中的商品生成新清单，获取其listId后再分享该清单
     */
    private void getDetailNameForNet(final int listType) {
        // Builds the create request from listType (1 or 3, chosen in btn_share), the current
        // listName and the source list id, with one entry per checked row holding its sku and
        // number. On a non-null response the new list's id goes to shareMethod; a null response
        // does nothing.
        NewAddDetailsBean newAddDetailsBean = new NewAddDetailsBean();
        newAddDetailsBean.setListType(listType);
        newAddDetailsBean.setListName(listName);
        // The string id from the intent is parsed to an Integer here.
        newAddDetailsBean.setOriginListId(Integer.valueOf(listId));

        List<NewAddDetailsBean.DataBean> dataBeanList = new ArrayList<>();
        for (InventoryDetailsListBean inventoryDetailsListBean : CheckOrderList) {
            NewAddDetailsBean.DataBean dataBean = new NewAddDetailsBean.DataBean();
            dataBean.setProductSku(inventoryDetailsListBean.getProductSku());
            dataBean.setNumber(inventoryDetailsListBean.getNumber());
            dataBeanList.add(dataBean);
        }
        newAddDetailsBean.setData(dataBeanList);

        //生成清单，获取listId
       RetrofitHelper.baseRequest(RetrofitHelper.
                getNewOfficialApis().getNewAddDetailsRequestBean(newAddDetailsBean), new OnSuccessListener<NewAddDetailsRequestBean>() {
           @Override
           public void onSucceed(NewAddDetailsRequestBean newAddDetailsRequestBean) {
               if (newAddDetailsRequestBean != null) {
                   String listId = newAddDetailsRequestBean.getListId();
                   shareMethod(listName, listId);
               }
           }
       },true);
    }

    /**
     *
     * @param modify_name  获取数据接口后调用，当需要修改清单名时，不需要设置dataList，当获取其数据时，需要设置
     */
    private void getDataForNet(final boolean modify_name) {
        // When offline only a toast is shown and nothing is fetched. The header fields (name,
        // type, product count) are refreshed on every call, but the rows are replaced only when
        // modify_name is true.
        if (NetUtils.isConnected(getContext())) {
            RetrofitHelper.baseRequest(RetrofitHelper.
                    getNewOfficialApis().getInventoryDetailsBean(listId+""), new OnSuccessListener<InventoryDetailsBean>() {
                @Override
                public void onSucceed(InventoryDetailsBean inventoryDetailsBean) {
                    if (inventoryDetailsBean != null) {
                        listName = inventoryDetailsBean.getListName();
                        int listType = inventoryDetailsBean.getListType();
                        int number = inventoryDetailsBean.getProductNumber();
                        shareName = inventoryDetailsBean.getShareName();

                        // A non-empty name is shown with three trailing spaces; null or an empty
                        // name shows blank.
                        tv_name.setText(TextUtils.isEmpty(listName) ?"":listName + "   ");
                        // Type 1 shows the self-built label and type 2 shows the sharer's name;
                        // any other value leaves the previous text.
                        if (1 == listType) {
                            tv_type.setText("自建");
                        } else if (2 == listType) {
                            tv_type.setText("来自" + shareName + "的分享");
                        }
                        tv_number.setText("商品" + number);
                        if (modify_name) {
                            dataList = inventoryDetailsBean.getList();
                            // Clearing before addAll makes a reload replace the rows instead of
                            // appending to them; an empty response leaves the list empty.
                            mList.clear();
                            //判断列表是否需要显示无数据页面
                            if (dataList != null && dataList.size() > 0) {
                                // The edit action is visible only while the list has rows.
                                title_edit.setVisible(true);//有数据时，编辑按钮才显示
                                ll_null_View.setVisibility(View.GONE);
                                ll_below_view.setVisibility(View.VISIBLE);
                                mList.addAll(dataList);
                                inventoryDetailsAdapter.notifyDataSetChanged();
                            } else {
                                ll_null_View.setVisibility(View.VISIBLE);
                                ll_below_view.setVisibility(View.GONE);
                                title_edit.setVisible(false);
                                inventoryDetailsAdapter.notifyDataSetChanged();
                            }
                            // Rebuilds the selection, select-all state and total from the reloaded rows.
                            mOnValueChangeListener.onValueChange();
                        }
                    }
                }
            },true);
        } else {
            ToastUtils.showShort(getContext(),"网络异常！");
        }

    }

    /**
     * 修改相应的数量
     */
    private void upDateNumberForNet(InventoryDetailsListBean inventoryDetailsListBean) {
        // Sends only this one row's sku with the number it holds at call time. The success handler
        // is empty, so nothing is reloaded afterwards.
        UpdateProductNumberBean updateProductNumberBean = new UpdateProductNumberBean();
        updateProductNumberBean.setListId(listId + "");
        List<SkuListBean> skuListBeanList = new ArrayList<>();
        SkuListBean skuListBean = new SkuListBean();
        skuListBean.setNumber(inventoryDetailsListBean.getNumber());
        skuListBean.setProductSku(inventoryDetailsListBean.getProductSku());
        skuListBeanList.add(skuListBean);
        updateProductNumberBean.setSkuList(skuListBeanList);
        RetrofitHelper.baseRequest(RetrofitHelper.
                getNewOfficialApis().updateProductNumber(updateProductNumberBean), new OnSuccessListener<Object>() {
            @Override
            public void onSucceed(Object o) {

            }
        },true);
    }

    /**
     * 勾选变化时重新计算总价并同步全选状态，数量变化时提交到服务器
     */
    InventoryDetailsAdapter.ValueChangeListener mOnValueChangeListener = new InventoryDetailsAdapter.ValueChangeListener() {
        @Override
        public void onValueChange() {
            // getTotalNumberAndTotalPrice appends to CheckOrderList, so it must be cleared first
            // or the checked rows would be added twice.
            CheckOrderList.clear();
            getTotalNumberAndTotalPrice();

            // Select-all is on only when every row is checked. For example, 3 rows with 3 checked
            // turns it on; with 2 checked it stays off. An empty list with nothing checked falls
            // to the else branch.
            if (CheckOrderList.size() > 0) {
                if (mList.size() == CheckOrderList.size()) {
                    allcheckbox.setChecked(true);
                    isselectall = true;
                } else {
                    allcheckbox.setChecked(false);
                    isselectall = false;
                }
            } else {
                isselectall = false;
                allcheckbox.setChecked(false);
            }
        }

        @Override
        public void onUpdateProductNumber(int position) {
            // The adapter's position indexes mList directly.
            InventoryDetailsListBean inventoryDetailsListBean = mList.get(position);
            upDateNumberForNet(inventoryDetailsListBean);
        }
    };

    /**
     * 去结算
     */
    @OnClick(R.id.btn_go_pay)
    public void btn_go_pay() {
        // A selection is required before anything is built.
        if (CheckOrderList.size() == 0 || CheckOrderList == null) {
            ToastUtils.showShort(getContext(),"请选择商品！");
            return;
        }
        ArrayList<CartItem> orderList = new ArrayList<>();
        for (int i = 0; i < CheckOrderList.size(); i++) {
            InventoryDetailsListBean inventoryDetailsListBean = CheckOrderList.get(i);
            // Rows priced at 0 or less are left out of the order. If three rows are checked and
            // one has price 0, two cart items are sent; if every row is left out, the second toast
            // is shown instead.
            if (inventoryDetailsListBean.getProductPrice() > 0) {
                CartItem cartItem = new CartItem();
                cartItem.setProductSku(inventoryDetailsListBean.getProductSku());
                cartItem.setNumber(inventoryDetailsListBean.getNumber());

                cartItem.setProductPrice(inventoryDetailsListBean.getProductPrice());
                cartItem.setProductName(inventoryDetailsListBean.getProductName());
                cartItem.setProductThumb(inventoryDetailsListBean.getProductImg());
                orderList.add(cartItem);
            }
        }

        if (orderList != null && orderList.size() > 0) {
            // The string tells the confirm screen that the order comes from a list.
            Navigate.startConfirmOrderActivity(getContext(),orderList, "from_detailslist");
        } else {
            ToastUtils.showShort(getContext(),"请选择可以下单的商品！");
            return;
        }
    }

    /**
     * Sums price × number over the checked rows using DecimalUtil and treats a negative price as
     * 0. It appends each checked row to CheckOrderList, so the caller must clear that list first.
     * Example: checked rows 12.50×2 and 3.00×1 give 28.00, shown as ¥28.00.
     */
    private void getTotalNumberAndTotalPrice() {
        double totalPrice = 0.0d;
        for (int i = 0; i < mList.size(); i++) {
            InventoryDetailsListBean listBean = mList.get(i);
            if (listBean.isChecked()) {
                double productPrice = listBean.getProductPrice();
                if(productPrice<0){
                    productPrice=0;
                }
                totalPrice = DecimalUtil.add(totalPrice,DecimalUtil.mul(productPrice,listBean.getNumber()));
                CheckOrderList.add(mList.get(i));
            }
        }
        // The total is formatted with two decimals and the ¥ sign.
        tv_supply_pay.setText(String.format("¥%.2f",totalPrice));
    }

    /**
     * 全选或全不选
     */
    @OnClick(R.id.allcheckbox)
    public void allcheckbox() {
        // Branches on the stored flag and then sets the checkbox explicitly, so the widget's own
        // toggle from the click is overridden.
        if (isselectall) {
            allcheckbox.setChecked(false);
            isselectall = false;
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setChecked(false);
            }
            if (CheckOrderList.size() > 0) {
                CheckOrderList.clear();
            }
            tv_supply_pay.setText(String.format("¥%.2f",0.d));
        } else {
            allcheckbox.setChecked(true);
            isselectall = true;
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setChecked(true);
            }
            // Clearing and recomputing rebuilds the selection as every row and recalculates the
            // total.
            CheckOrderList.clear();
            getTotalNumberAndTotalPrice();
        }
        // Redraws the rows so their checkboxes show the new flags.
        inventoryDetailsAdapter.notifyDataSetChanged();
    }

    /**
     * 分享清单
     */
    @OnClick(R.id.btn_share)
    public void btn_share() {
        // Every selected row must be a web product; if any is not, a toast is shown and no list is
        // created.
        if (CheckOrderList.size() != 0 && CheckOrderList != null) {
            for (int i = 0; i < CheckOrderList.size(); i++) {
                if (!CheckOrderList.get(i).isIfWebProduct()) {
                    ToastUtils.showShort(getContext(),"抱歉，所选的部分商品，为您专享，不支持分享给其他人。且同时不能生成清单。");
                    return;
                }
            }

            // Type 3 is used when the whole list is selected and type 1 for part of it. For
            // example, 5 of 5 rows gives 3 and 2 of 5 gives 1.
            int type = 1;
            if (CheckOrderList.size() == mList.size()) {
                type = 3;
            } else {
                type = 1;
            }
            getDetailNameForNet(type);
        } else {
            ToastUtils.showShort(getContext(),"请选择商品！");
        }
    }

    private void shareMethod(final String detailname, final String listIdstr) {
        // The create response can arrive after the screen has started closing, so no dialog is
        // shown then.
        if (getContext().isFinishing()){
            return;
        }
        ShareOneDialog shareOneDialog = new ShareOneDialog(getContext(), new ShareOneDialog.IShareable() {
            @Override
            public ShareInfo getShareInfo() {
                // The dialog reads CheckOrderList when it asks for the share info, and the first
                // selected row supplies the description and image.
                InventoryDetailsListBean inventoryDetailsListBean = CheckOrderList.get(0);
                //第一个待分享的商品对应的名称和图标
                String productName = inventoryDetailsListBean.getProductName();
                String productImg = inventoryDetailsListBean.getProductImg();

                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setDescription(productName);
                shareInfo.setImageUrl(productImg);
                // The count is the number of selected rows at that moment.
                shareInfo.setListNumber(CheckOrderList.size()+"");
                shareInfo.setTitle("来自"+detailname+"的分享");
                // The url field carries the new list's id returned by the server.
                shareInfo.setUrl(listIdstr);
                return shareInfo;
            }
        });

        shareOneDialog.setName(detailname);
        shareOneDialog.setDialogType(2);
        shareOneDialog.show();
        VdsAgent.showDialog((Dialog) shareOneDialog);
    }

    /**
     * 创建Menu编辑按钮
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        // Keeps the menu item so later code can retitle it or change its visibility.
        title_edit = menu.findItem(R.id.title_edit);
        return true;
    }

    /**
     * 删除清单中的商品
     */
    @OnClick(R.id.btn_delete)
    public void btn_delete() {
        // A delete needs at least one checked row.
        if (CheckOrderList.size() == 0) {
            ToastUtils.showShort(getContext(),"请选择商品！");
            return;
        }

        // The request is built from the selection at click time, before the user confirms, and is
        // final so the confirm listener can send it.
        final DeleteRequestBean deleteRequestBean = new DeleteRequestBean();
        List<DeleteRequestBean.SkuListBean> skuListBeans = new ArrayList<>();
        for (int i = 0; i < CheckOrderList.size(); i++) {
            DeleteRequestBean.SkuListBean skuListBeanBean = new DeleteRequestBean.SkuListBean();
            skuListBeanBean.setProductSku(CheckOrderList.get(i).getProductSku());
            skuListBeans.add(skuListBeanBean);
        }

        deleteRequestBean.setListId(Integer.valueOf(listId));
        deleteRequestBean.setSkuList(skuListBeans);

        final DeleteDialog deleteDialog = new DeleteDialog(getContext());
        deleteDialog.setBtn_cancel("取消");
        deleteDialog.setBtn_confirm("确定");
        deleteDialog.setMeassage("确认要删除选中的商品吗？");

        deleteDialog.setOnCancelButtonClickListener(new DeleteDialog.OnCancelButtonClickListener() {
            @Override
            public void OnCancelButtonClick() {
                deleteDialog.dismiss();
            }
        });

        deleteDialog.setOnConfirmButtonClickListener(new DeleteDialog.OnConfirmButtonClickListener() {
            @Override
            public void OnConfirmButtonClick() {
                 // A successful delete reloads the full list, which resets mList and reruns
                 // onValueChange. The dialog is dismissed right away, without waiting for the
                 // response.
                 RetrofitHelper.baseRequest(RetrofitHelper.
                        getNewOfficialApis().getlistDeletePro(deleteRequestBean), new OnSuccessListener<Object>() {
                    @Override
                    public void onSucceed(Object o) {
                        getDataForNet(true);
                    }
                },true);
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
        VdsAgent.showDialog((Dialog) deleteDialog);
    }

    /**
     * 修改清单名时，需要跳转到编辑界面
     */
    @OnClick(R.id.tv_name)
    public void tv_name() {
        // Request code 8 is matched in onActivityResult.
        Navigate.startModifyInventoryNameActivityForResult(getContext(),listId,listName, 8);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a rename only the header is refreshed (false), so the rows and the current
        // selection stay as they are.
        if (requestCode == 8 && resultCode == RESULT_OK) {
            getDataForNet(false);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard is hidden when the touch falls outside the focused EditText,
        // and the normal activity dispatch follows. Every other action skips
        // Activity.dispatchTouchEvent and goes straight to the window, then to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    my_recyclerView.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its bounds
     * in the window; a null or non-EditText view returns false. The bounds are strict, so a touch
     * exactly on an edge counts as outside. Example: an EditText at (100,200) sized 80×40 keeps
     * the keyboard for a touch at (150,220) and hides it for one at (50,220).
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);//获取EditText控件在当前窗口的位置
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
