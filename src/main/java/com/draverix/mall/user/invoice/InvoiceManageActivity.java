/*
 * Lists the user's invoice titles and lets the user flip a title between personal and company
 * type, pick the default title, or open the add screen. initEventAndData sets up the list first
 * and then fetches it. Each server call goes through RetrofitHelper.baseRequest, and its success
 * callback edits the Invoice objects held by the shared mAdapter. Row buttons reach the activity
 * through OnInvoiceClickListener. A RESULT_OK return from AddInvoiceActivity under request code 1
 * triggers a fresh fetch.
 */
package com.draverix.mall.user.invoice;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.draverix.commonlib.util.PixelUtil;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;
import com.draverix.mall.entity.Invoice;
import com.draverix.mall.entity.InvoiceChangeTypeBean;
import com.draverix.mall.entity.InvoiceSwitchBean;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.user.invoice.add.AddInvoiceActivity;
import com.draverix.mall.util.DialogUtil;
import com.draverix.mall.util.MyPrefs;
import com.draverix.mall.widget.recyclerview.BaseBindingAdapter;
import com.draverix.mall.widget.recyclerview.DividerGridItemDecoration;

import java.util.Iterator;
import java.util.List;

public class InvoiceManageActivity extends BaseActivity {
    @BindView(R.id.list)
    RecyclerView mListView;
    /**
     * Later callbacks find rows in getMData by object identity, so replacing its data makes older
     * Invoice references stop matching any row.
     */
    private BaseBindingAdapter<Invoice, OnInvoiceClickListener> mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_invoice_manage;
    }

    @Override
    protected void initEventAndData() {
        // Views must be ready before fetchData, because its callback writes into mAdapter.
        initViews();
        fetchData();
    }

    private void initViews() {
        int divider = getResources().getColor(R.color.splitLight);
        mAdapter = new BaseBindingAdapter<>(R.layout.item_invoice, new OnInvoiceClickListener());
        mListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Rows are separated by 10 dp dividers drawn in the splitLight colour.
        mListView.addItemDecoration(new DividerGridItemDecoration(this, PixelUtil.dp2px(this, 10), divider));
        mListView.setAdapter(mAdapter);
    }

    private void fetchData() {
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getInvoiceList(), new OnSuccessListener<List<Invoice>>() {
            @Override
            public void onSucceed(List<Invoice> data) {
                // 删除无效的发票
                if (data != null && !data.isEmpty()) {
                    // Removing through the iterator avoids the ConcurrentModificationException
                    // that list removal inside a for-each would throw. Invoices with a null or
                    // empty title are dropped; for example, three invoices with one blank title
                    // leave two rows.
                    for (Iterator<Invoice> iterator = data.iterator(); iterator.hasNext();) {
                        Invoice next = iterator.next();
                        if (TextUtils.isEmpty(next.getInvoiceTitle()))
                            iterator.remove();
                    }
                }
                // Runs even for a null or empty response, replacing whatever the list showed
                // before.
                mAdapter.setData(data);
            }
        }, true);
    }

    @OnClick(R.id.back)
    public void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.add)
    public void onAddInvoice() {
        // Request code 1 must match the check in onActivityResult.
        startActivityForResult(new Intent(this, AddInvoiceActivity.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only fetchData depends on this condition; super always runs. AddInvoiceActivity sets
        // RESULT_OK as soon as the title is added, even if making it default fails later, so the
        // list still reloads.
        if (requestCode == 1 && resultCode == RESULT_OK)
            //invoice title added
            // refresh data
            fetchData();

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Inner class so it can call the activity's private methods; one instance goes to the adapter,
     * which passes in the tapped view and its Invoice.
     */
    public class OnInvoiceClickListener implements BaseBindingAdapter.OnItemClick<Invoice> {
        // change type
        // set default
        @Override
        public void onClick(View v, Invoice t) {
            // Taps on any other view id do nothing.
            switch (v.getId()) {
                case R.id.change_type:
                    askForTypeChange(t);
                    break;
                case R.id.set_default:
                    // Tapping the current default sends no request.
                    if (t.isDefault())
                        break;
                    switchInvoiceTitle(t);
                    break;
            }
        }
    }

    private void askForTypeChange(final Invoice invoice) {
        // The prompt names the opposite type: a company invoice asks to switch to personal, and
        // any other type asks to switch to company. Html.fromHtml lets the string resource carry
        // markup.
        DialogUtil.confirm(this, Html.fromHtml(getString(invoice.getType() == Invoice.TYPE_COMPANY ? R.string.change_invoice_type_to_personal : R.string.change_invoice_type_to_company)),
                new DialogUtil.OnConfirm() {
                    @Override
                    public void onConfirm() {
                        onGetchangeType(invoice);
                    }
                });
    }

    /**
     * 切换发票抬头类型
     */
    private void onGetchangeType(final Invoice invoice) {
        // Only the invoice id is sent; the server returns the new type and title.
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getChangeType(invoice.getInvoiceId()),
                new OnSuccessListener<InvoiceChangeTypeBean>() {
                    @Override
                    public void onSucceed(InvoiceChangeTypeBean data) {
                        // A null response shows a failure toast and leaves the list untouched.
                        if (data == null) {
                            ToastUtils.showShort(getContext(), "切换发票类型失败");
                            return;
                        }
                        for (Invoice o : mAdapter.getMData()) {
                            // Matching is by identity, so if the list was reloaded after the
                            // dialog opened, no row changes, yet the success toast below still
                            // shows.
                            if (invoice == o) {
                                o.setType(data.getType());
                                o.setInvoiceTitle(data.getInvoiceTitle());
                                break;
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        ToastUtils.showShort(getContext(), getString(R.string.change_succeed));
                    }
                }, true);

    }

    /**
     * 设置默认发票
     */
    private void switchInvoiceTitle(final Invoice invoice) {
        InvoiceSwitchBean bean = new InvoiceSwitchBean();
        bean.setInvoiceId(invoice.getInvoiceId());
        bean.setInvoiceTitle(invoice.getInvoiceTitle());
        // Sends the tapped invoice's id together with its current title.
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().switchInvoice(bean), new OnSuccessListener<Object>() {
            @Override
            public void onSucceed(Object data) {
                for (Invoice o : mAdapter.getMData()) {
                    // Only the tapped object is flagged and every other row is cleared, so at most
                    // one row is default. If that object is no longer in the list, all rows end up
                    // cleared.
                    o.setDefault(o == invoice);
                }
                mAdapter.notifyDataSetChanged();
                // Stores the tapped invoice in MyPrefs as the current invoice.
                MyPrefs.putCurrentInvoice(invoice);
                ToastUtils.showShort(getContext(), getString(R.string.set_succeed));
            }
        }, true);
    }
}
