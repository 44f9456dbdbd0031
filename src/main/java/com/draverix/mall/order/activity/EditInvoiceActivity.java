/*
 * Lets the user edit an invoice passed in the intent and save it to the server. The invoice is
 * held in the view model's `data` field, which the layout is bound to. Province, city and district
 * are chosen as a cascade: each picker fetches its list on first tap, caches it in a field, and a
 * change at a higher level clears the lower selections and their caches so they are refetched for
 * the new parent. Saving runs validateData first, and only when it returns null is updateInvoice
 * sent; success finishes with RESULT_OK.
 */
package com.draverix.mall.order.activity;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draverix.commonlib.util.StringUtils;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.databinding.ActivityEditInvoiceBinding;
import com.draverix.mall.entity.City;
import com.draverix.mall.entity.Invoice;
import com.draverix.mall.entity.InvoiceDetail;
import com.draverix.mall.entity.InvoiceParam;
import com.draverix.mall.entity.Province;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.order.viewmodel.EditInvoiceViewModel;
import com.draverix.mall.util.ValidateUtil;
import com.draverix.mall.widget.SingleSelectPopupWindow;

import java.util.List;

public class EditInvoiceActivity extends AppCompatActivity {
    /**
     * Intent extra key under which the caller passes the InvoiceDetail parcelable that initData
     * loads into the view model.
     */
    public static final String PARAM_INVOICE = "invoice";
    private ActivityEditInvoiceBinding mBinding;
    private EditInvoiceViewModel mViewModel;
    /**
     * Cached picker lists. Null means the list has not been fetched yet for the current parent,
     * which makes the next tap on that picker issue a request.
     */
    private List<Province> mProvinces;
    private List<City> mCities;
    private List<City> mDistricts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because the click bindings look
        // the picker views up in the window's decor view.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_invoice);
        mViewModel = ViewModelProviders.of(this).get(EditInvoiceViewModel.class);
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        ButterKnife.bind(this);
        // Runs after the view model is attached to the binding, so the invoice set here reaches
        // the layout.
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The edited object is the parcelled copy from the intent. Changes reach the server
            // only through onSave.
            InvoiceDetail invoice = intent.getParcelableExtra(PARAM_INVOICE);
            mViewModel.data.set(invoice);
        }
    }

    /**
     * Takes a View so it can serve as a click handler; it behaves the same as the system back key.
     */
    public void onBack(View view) {
        onBackPressed();
    }

    /**
     * Shows at most one error toast, for the first failing check, and sends nothing until every
     * check passes. For example, an empty tax number shows the "please input vat number" message
     * and returns before any request.
     */
    public void onSave(View view) {
        InvoiceDetail inputInvoice = mViewModel.data.get();
        String tip = validateData(inputInvoice);
        if (!TextUtils.isEmpty(tip)) {
            ToastUtils.showShort(this, tip);
            return;
        }
        InvoiceParam invoiceParam = new InvoiceParam(inputInvoice);
        // The invoice id goes in the request path and the edited fields go in InvoiceParam. Only
        // success is handled here: on any other outcome the screen stays open with its edits.
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().updateInvoice(inputInvoice.getId(), invoiceParam),
                new OnSuccessListener<String>() {
                    @Override
                    public void onSucceed(String s) {
                        // RESULT_OK tells the starting activity that the invoice was saved.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * Returns the message of the first failed check, or null when all pass, so the order of the
     * checks decides which error the user sees first. Receiver and region checks apply to every
     * invoice. The registered-address, phone and bank checks run only for Invoice.TYPE_VAT, so a
     * non-VAT invoice with an empty bank name still passes.
     */
    private String validateData(InvoiceDetail invoiceDetail) {
        if (TextUtils.isEmpty(invoiceDetail.getTaxpayerIdentificationNumber())) {
            return getString(R.string.please_input_vat_number);
        }
        if (!ValidateUtil.isValidVatNumber(invoiceDetail.getTaxpayerIdentificationNumber())) {
            return getString(R.string.please_input_valid_vat_number);
        }
        if (TextUtils.isEmpty(invoiceDetail.getReceiverName())) {
            return getString(R.string.please_input_vat_receiver_name);
        }
        // Receiver phone has no separate emptiness check; StringUtils.isTelephone alone decides.
        if (!StringUtils.isTelephone(invoiceDetail.getReceiverPhone())) {
            return getString(R.string.please_input_valid_telephone);
        }
        if (TextUtils.isEmpty(invoiceDetail.getProvince())) {
            return getString(R.string.please_select_province);
        }
        if (TextUtils.isEmpty(invoiceDetail.getCity())) {
            return getString(R.string.please_select_city);
        }
        if (TextUtils.isEmpty(invoiceDetail.getDistrict())) {
            return getString(R.string.please_select_district);
        }
        if (invoiceDetail.getInvoiceType() == Invoice.TYPE_VAT) {
            if (TextUtils.isEmpty(invoiceDetail.getVatRegisteredAddress())) {
                return getString(R.string.please_input_vat_registered_address);
            }
            // The isEmpty check above rules out null before length() is called. The limit is
            // inclusive: 50 characters pass and 51 fail.
            if (invoiceDetail.getVatRegisteredAddress().length() > 50) {
                return getString(R.string.vat_registered_address_format_error);
            }
            if (TextUtils.isEmpty(invoiceDetail.getVatRegisteredPhone())) {
                return getString(R.string.please_input_vat_registered_phone);
            }
            if (!ValidateUtil.isValidLandlinePhone(invoiceDetail.getVatRegisteredPhone())) {
                return getString(R.string.vat_registered_phone_error);
            }
            if (TextUtils.isEmpty(invoiceDetail.getVatBankName())) {
                return getString(R.string.please_input_bank_name);
            }
            // Same 50-character limit as the registered address, again relying on the preceding
            // isEmpty check for non-null.
            if (invoiceDetail.getVatBankName().length() > 50) {
                return getString(R.string.bank_name_format_error);
            }
            if (TextUtils.isEmpty(invoiceDetail.getVatBankAccount())) {
                return getString(R.string.please_input_bank_account);
            }
            if (!ValidateUtil.isValidVatBankAccount(invoiceDetail.getVatBankAccount())) {
                return getString(R.string.vat_bank_account_error);
            }
        }
        // Null is the "valid" signal that onSave tests with TextUtils.isEmpty.
        return null;
    }

    @OnClick(R.id.province)
    public void onSelectProvince() {
        // The province list is fetched only once per screen, because a province change never
        // resets it.
        if (mProvinces == null) {
            RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getProvince(), new OnSuccessListener<List<Province>>() {
                @Override
                public void onSucceed(List<Province> provinces) {
                    mProvinces = provinces;
                    showProvinceDialog();
                }
            }, true);
        } else {
            showProvinceDialog();
        }
    }

    private void showProvinceDialog() {
        new SingleSelectPopupWindow<Province>()
                .create(this, getString(R.string.please_select_province), mProvinces, new SingleSelectPopupWindow.OnItemClick<Province>() {
                    @Override
                    public void onItemClick(Province province) {
                        // Choosing the province already stored is a no-op, so city and district
                        // survive. Choosing a different one clears both and drops both caches, so
                        // the next city tap fetches cities for the new province.
                        if (province.getId() != mViewModel.data.get().getProvinceId()) {
                            mViewModel.setProvince(province);
                            mViewModel.cleanCity();
                            mViewModel.cleanDistrict();
                            mCities = null;
                            mDistricts = null;
                        }
                    }
                })
                .setSelectedValue(mViewModel.data.get().getProvince())
                .show(Gravity.CENTER);
    }

    @OnClick(R.id.city)
    public void onSelectCity() {
        // A provinceId of 0 is treated as "no province chosen", and no city request is made
        // without one.
        if (mViewModel.data.get().getProvinceId() == 0) {
            ToastUtils.showShort(this, getString(R.string.please_select_province_first));
            return;
        }
        // Null either on first use or after a province change, so the city list always belongs to
        // the current province.
        if (mCities == null) {
            // level 1: cities of the selected province
            RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis()
                    .getCity(1, mViewModel.data.get().getProvinceId()), new OnSuccessListener<List<City>>() {
                @Override
                public void onSucceed(List<City> cities) {
                    mCities = cities;
                    showCityDialog();
                }
            }, true);
        } else {
            showCityDialog();
        }
    }

    private void showCityDialog() {
        new SingleSelectPopupWindow<City>()
                .create(this, getString(R.string.please_select_city), mCities, new SingleSelectPopupWindow.OnItemClick<City>() {
                    @Override
                    public void onItemClick(City city) {
                        // A city change clears only the district; the province and the city cache
                        // stay.
                        if (city.getId() != mViewModel.data.get().getCityId()) {
                            mViewModel.setCity(city);
                            mViewModel.cleanDistrict();
                            mDistricts = null;
                        }
                    }
                })
                .setSelectedValue(mViewModel.data.get().getCity())
                .show(Gravity.CENTER);
    }

    @OnClick(R.id.district)
    public void onSelectDistrict() {
        // A cityId of 0 means no city yet, so there is no parent to request districts for.
        if (mViewModel.data.get().getCityId() == 0) {
            ToastUtils.showShort(this, getString(R.string.please_select_city_first));
            return;
        }
        if (mDistricts == null) {
            // level 2: districts of the selected city
            RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis()
                    .getCity(2, mViewModel.data.get().getCityId()), new OnSuccessListener<List<City>>() {
                @Override
                public void onSucceed(List<City> cities) {
                    mDistricts = cities;
                    showDistrictDialog();
                }
            }, true);
        } else {
            showDistrictDialog();
        }
    }

    private void showDistrictDialog() {
        new SingleSelectPopupWindow<City>()
                .create(this, getString(R.string.please_select_district), mDistricts, new SingleSelectPopupWindow.OnItemClick<City>() {
                    @Override
                    public void onItemClick(City city) {
                        // District is the last level, so nothing below it needs clearing.
                        if (city.getId() != mViewModel.data.get().getDistrictId()) {
                            mViewModel.setDistrict(city);
                        }
                    }
                })
                .setSelectedValue(mViewModel.data.get().getDistrict())
                .show(Gravity.CENTER);
    }
}
