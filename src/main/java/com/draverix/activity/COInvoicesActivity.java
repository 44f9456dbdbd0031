/*
 * Lists the user's invoice titles and lets the user add one, move one to the default position, or
 * flip its type, while a back-to-top button follows the scroll position. Every request reports
 * back through rr_success, keyed by tag. Tag 9 reloads the whole list, tag 8 flips the type of the
 * row at changeId locally, and tag 10 moves that row to the front. changeId is set in
 * onSwitchClick before a request is sent and is read when the reply arrives. New titles are added
 * in AddInvoiceActivity, whose result code 1 triggers a reload.
 */
package com.draverix.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.draverix.adapter.InvoiceAdapter;
import com.draverix.base.BaseActivity;
import com.draverix.bean.InvoiceListBean;
import com.draverix.mall.R;
import com.draverix.net.HttpGet;
import com.draverix.net.HttpParams;
import com.draverix.net.HttpPost;
import com.draverix.utils.CollectionsUtil;
import com.draverix.utils.ToastUtils;
import com.draverix.view.COIPopupwindow;
import com.draverix.view.MyListView;
import com.draverix.view.MyScollView;

import java.util.ArrayList;
import java.util.List;

public class COInvoicesActivity extends BaseActivity implements InvoiceAdapter.SwitchClick {
    @BindView(R.id.add_invoice)
    RelativeLayout addInvoice;
    @BindView(com.tallarel.library.R.id.scrollView)
    MyScollView scrollView;
    @BindView(R.id.mytop)
    ImageView top;
    @BindView(R.id.lst)
    MyListView lst;
    InvoiceAdapter invoiceAdapter;
    private final int ADD_RQC = 1;




    /**
     * Scroll threshold for the back-to-top button. At 0, any scroll shows it: y = 1 shows it and y
     * = 0 hides it.
     */
    int height = 0;
    int changeId = 0;

    ArrayList<InvoiceListBean> invoiceListBeens = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coinvoices);
        ButterKnife.bind(this);


        scrollView.setScrollViewListener(new MyScollView.ScrollViewListener() {

            @Override
            public void onScrollChanged(MyScollView scrollView, int x, int y, int oldx, int oldy) {
                // Visibility is changed only when it differs, so the scroll callbacks do not set
                // it again each time.
                if (y > height) {
                    if (top.getVisibility() != View.VISIBLE) {
                        top.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (top.getVisibility() != View.GONE) {
                        top.setVisibility(View.GONE);
                    }
                }
            }
        });
        setInvoiceList();

    }


    @OnClick({R.id.add_invoice, R.id.mytop})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_invoice:
                Intent it = new Intent(this, AddInvoiceActivity.class);
                startActivityForResult(it, ADD_RQC);
                break;
            case R.id.mytop:
                scrollView.scrollTo(0, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 is what AddInvoiceActivity sets after a save, so other results, such as
        // cancel, leave the list unchanged.
        if (requestCode == ADD_RQC && resultCode == 1) {
            ToastUtils.showToast("保存成功");
            setInvoiceList();
        }
    }

    @Override
    public void onSwitchClick(final int position, InvoiceListBean invoiceListBean, int id) {
        changeId = position;
        // An id of 0 sends the switch request for this row's title, and any other id opens the
        // type pop-up for the row.
        if (id == 0) {
            final String name = Uri.encode(invoiceListBeens.get(position).getInvoiceTitle().toString());
            setSwitch(name);
        } else {

            COIPopupwindow.pop(this, this, invoiceListBeens.get(position).getType(), new COIPopupwindow.COIPClick() {
                @Override
                public void onCOIPClick() {

                    // Toggles between the two types: 1 becomes 2, and any other value becomes 1.
                    int type = invoiceListBeens.get(changeId).getType() == 1 ? 2 : 1;
                    setChangeInvoiceType(type, invoiceListBeens.get(position).getInvoiceId());
                }
            });
        }
    }

    @Override
    public void rr_success(String value, int tag) {
        super.rr_success(value, tag);
        switch (tag) {
            case 8:
                // Applies the same 1-to-2 toggle locally once the reply arrives, instead of
                // reloading the list.
                invoiceListBeens.get(changeId).setType(invoiceListBeens.get(changeId).getType() == 1 ? 2 : 1);
                ToastUtils.showToast("修改成功");
                invoiceAdapter.notifyDataSetChanged();
                break;
            case 9:
                invoiceListBeens.clear();
                // Default entries are inserted at index 0, so [A, B(default), C] becomes [B, A,
                // C], and several defaults end up in reverse order.
                List<InvoiceListBean> all = JSON.parseArray(value, InvoiceListBean.class);
                for (int i = 0; i < all.size(); i++) {
                    if (all.get(i).isIsDefault()) {
                        invoiceListBeens.add(0, all.get(i));
                    } else {
                        invoiceListBeens.add(all.get(i));
                    }
                }
                // A new adapter is built on each reload, and cases 8 and 10 call
                // notifyDataSetChanged on it, so they depend on this case having run first.
                invoiceAdapter = new InvoiceAdapter(this, invoiceListBeens, this);
                lst.setAdapter(invoiceAdapter);
                break;

            case 10:
                // Swaps rather than shifts: with the chosen row at index 2, rows 0 and 2 trade
                // places and row 1 stays where it is.
                CollectionsUtil.swap(invoiceListBeens, changeId, 0);
                invoiceAdapter.notifyDataSetChanged();
                break;

        }
    }

    public void setInvoiceList() {
        HttpGet.request(this, "https://api.shop.example/h5/invoice", HttpParams.getParamCToken(), 9, this);
    }

    public void setChangeInvoiceType(int type, int id) {
        HttpPost.request(this, "https://api.shop.example/h5/invoice/changeType/" + id + "/" + type, HttpParams.getParamCToken(), 8, this);
    }

    public void setSwitch(String name) {
        HttpPost.request(this, "https://api.shop.example/h5/invoice/switch/" + name, HttpParams.getParamCToken(), 10, this);
    }
}
