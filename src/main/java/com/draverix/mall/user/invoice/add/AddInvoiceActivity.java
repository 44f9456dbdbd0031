/*
 * Screen for adding an invoice title. The layout is bound two-way to AddInvoiceViewModel, and
 * onSave reads the type, title and default flag from it. After validation the title is posted to
 * the server, and on success the result becomes RESULT_OK. If the default flag is on,
 * trySwitchTitle makes the new invoice the default and putCurrentInvoiceTitle stores it locally.
 * The screen finishes after a plain add, or after the switch request succeeds or fails.
 */
package com.draverix.mall.user.invoice.add;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.databinding.ActivityAddInvoiceBinding;
import com.draverix.mall.entity.AddInvoiceBean;
import com.draverix.mall.entity.Invoice;
import com.draverix.mall.entity.InvoiceResultBean;
import com.draverix.mall.entity.InvoiceSwitchBean;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.util.MyPrefs;
import com.draverix.mall.util.ValidateUtil;

import java.util.List;

public class AddInvoiceActivity extends AppCompatActivity {
    private AddInvoiceViewModel mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddInvoiceBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_add_invoice);

        // The model is scoped to this activity, so typed values survive rotation.
        mViewModel = ViewModelProviders.of(this).get(AddInvoiceViewModel.class);
        binding.setModel(mViewModel);
        // Without a lifecycle owner, LiveData changes would not refresh the bound layout.
        binding.setLifecycleOwner(this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back)
    public void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.save)
    public void onSave() {
        final String title = mViewModel.title.getValue();
        // A null isPersonal counts as company; for example, an untouched toggle gives type 2.
        final int type = (mViewModel.isPersonal.getValue() != null && mViewModel.isPersonal.getValue()) ? 1 : 2;
        final boolean asDefault = mViewModel.asDefault.getValue() != null && mViewModel.asDefault.getValue();
        // The emptiness check runs first, so a blank title gets the input hint rather than the
        // format hint, and title is known non-null for the equals call in putCurrentInvoiceTitle.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort(this, getString(R.string.please_input_invoice_title));
            return;
        }
        if (!ValidateUtil.isValidInvoiceTitle(title)) {
            ToastUtils.showShort(this, getString(R.string.valid_invoice_title_hint));
            return;
        }
        AddInvoiceBean bean = new AddInvoiceBean();
        bean.setType(type);
        bean.setInvoiceTitle(title);
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().addInvoice(bean), new OnSuccessListener<InvoiceResultBean>() {
            @Override
            public void onSucceed(InvoiceResultBean data) {
                ToastUtils.showShort(AddInvoiceActivity.this, getString(R.string.add_invoice_title_succeed));
                // The result is set before the optional switch, so the list screen reloads even if
                // the switch fails.
                setResult(RESULT_OK);
                int id = data.getInvoiceId();
                if (asDefault)
                    trySwitchTitle(id, title);
                else
                    finish();
            }
        }, true);
    }

    private void trySwitchTitle(int id, final String title) {
        InvoiceSwitchBean bean = new InvoiceSwitchBean();
        bean.setInvoiceId(id);
        bean.setInvoiceTitle(title);
        // OnResponseListener is used so a failed switch still shows the server message and closes
        // the screen.
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().switchInvoice(bean), new OnResponseListener<Object>() {
            @Override
            public void onSucceed(Object data) {
                ToastUtils.showShort(AddInvoiceActivity.this, getString(R.string.set_default_title_succeed));
                putCurrentInvoiceTitle(title);
                finish();
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort(AddInvoiceActivity.this, msg);
                finish();
            }
        }, true);
    }

    /**
     * 保存当前发票抬头，并更新当前发票
     */
    private void putCurrentInvoiceTitle(final String title) {
        // The title is saved before the fetch, so it stays stored even if the list request fails.
        MyPrefs.putCurrentInvoiceTitle(title);
        // 获取最新的默认发票
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getInvoiceList(), new OnResponseListener<List<Invoice>>() {
            @Override
            public void onSucceed(List<Invoice> data) {
                // The first invoice whose title equals the new one is stored; if none matches, the
                // current invoice is left unchanged. The callback only writes MyPrefs, so
                // finishing the activity right after the request does not affect it.
                for (Invoice o : data) {
                    if (title.equals(o.getInvoiceTitle())) {
                        MyPrefs.putCurrentInvoice(o);
                        return;
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    @OnClick(R.id.cancel)
    public void onCancel() {
        finish();
    }
}
