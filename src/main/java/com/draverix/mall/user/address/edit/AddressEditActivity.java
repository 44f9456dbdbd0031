/*
 * Lets the user add a new shipping address or edit an existing one, then sends it to the server.
 * onCreate picks the mode: an Address in the intent switches to edit mode and replaces the view
 * model's empty Address, and every later step reads and writes that one object through
 * AddressViewModel. Province, city and district are picked in that order through popup lists. Each
 * list is fetched when its field is null and kept until a higher-level change clears it together
 * with the lower selections. onSave checks the fields in a fixed order and then sends either an
 * update or an add request, finishing with RESULT_OK on success.
 */
package com.draverix.mall.user.address.edit;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draverix.commonlib.util.StringUtils;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.databinding.ActivityAddressEditBinding;
import com.draverix.mall.entity.AddReceiveAddressBean;
import com.draverix.mall.entity.Address;
import com.draverix.mall.entity.City;
import com.draverix.mall.entity.Province;
import com.draverix.mall.entity.UpdateReceiveAddressBean;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.widget.SingleSelectPopupWindow;

import java.util.List;

/**
 * <p>
 * 收货地址编辑页
 * </p>
 *
 */

public class AddressEditActivity extends AppCompatActivity {

    /**
     * Intent extra key for a Parcelable Address; when it is present the screen edits that address
     * instead of creating one.
     */
    public static final String PARAM_ADDRESS = "address";

    /**
     * Intent extra key for a boolean; when true, the address starts out marked as default.
     */
    public static final String PARAM_IS_FIRST = "is_first";

    /**
     * Set only in onCreate when an Address extra arrives; it chooses the title and whether onSave
     * updates or adds.
     */
    private boolean isEdit = false;

    private AddressViewModel mViewModel;

    /**
     * Province list from the server; null means not loaded yet, so the next tap on province
     * requests it.
     */
    private List<Province> mProvinces;

    /**
     * Cities of the currently chosen province; reset to null on a province change so the next tap
     * reloads them for the new province.
     */
    private List<City> mCities;

    /**
     * Districts of the chosen city; reset to null whenever the province or the city changes.
     */
    private List<City> mDistricts;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddressEditBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_address_edit);
        mViewModel = ViewModelProviders.of(this).get(AddressViewModel.class);
        Intent intent = getIntent();
        if (intent != null) {
            // Replacing the view model's value means every later address.getValue() call,
            // including the bound layout, works on this passed-in object.
            Address address = intent.getParcelableExtra(PARAM_ADDRESS);
            if (address != null) {
                isEdit = true;
                mViewModel.address.setValue(address);
            }
            // isFirst can only turn the flag on; when false, the Address keeps its own flag, so
            // editing an address whose flag is true and passing no extra keeps it true.
            boolean isFirst = intent.getBooleanExtra(PARAM_IS_FIRST, false);
            if (isFirst) {
                mViewModel.address.getValue().setDefault(isFirst);
            }
            // The save methods read asDefault rather than the Address, so it is seeded here from
            // the Address's current default state.
            mViewModel.asDefault.setValue(mViewModel.address.getValue().isDefault());
        }
        binding.setModel(mViewModel);
        // The layout observes LiveData fields of the model, which only update the views when the
        // binding has a lifecycle owner.
        binding.setLifecycleOwner(this);
        // Attaches the @OnClick methods of this class to their views through
        // AddressEditActivity_ViewBinding.
        ButterKnife.bind(this);
        binding.title.setText(getString(isEdit ? R.string.edit_address : R.string.add_address));
    }

    @OnClick(R.id.back)
    public void onBack() {
        onBackPressed();
    }

    /**
     * <p>
     * 选择省份
     * </p>
     */

    @OnClick(R.id.province)
    public void onSelectProvince() {
        // The dialog opens from the success callback, so if the request does not succeed no dialog
        // appears and mProvinces stays null for the next try.
        if (mProvinces == null) {
            RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getProvince(),
                    new OnSuccessListener<List<Province>>() {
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
        // Single-choice popup over mProvinces with the current province name preselected, shown
        // centred.
        new SingleSelectPopupWindow<Province>().create(this, getString(R.string.please_select_province), mProvinces, new SingleSelectPopupWindow.OnItemClick<Province>() {
            @Override
            public void onItemClick(@NonNull Province province) {
                // Picking the same province again keeps city and district; a different one clears
                // both selections and their cached lists, because those lists belong to the old
                // province.
                if (province.getId() != mViewModel.address.getValue().getProvinceId()) {
                    mViewModel.setProvince(province);
                    mViewModel.cleanCity();
                    mViewModel.cleanDistrict();
                    mCities = null;
                    mDistricts = null;
                }
            }
        }).setSelectedValue(mViewModel.address.getValue().getProvince())
                .show(Gravity.CENTER);
    }

    /**
     * <p>
     * 选择城市
     * </p>
     */

    @OnClick(R.id.city)
    public void onSelectCity() {
        // Cities are requested by province id, and 0 is the value for no province (cleanCity uses
        // 0 the same way), so the user is asked to pick a province first.
        if (mViewModel.address.getValue().getProvinceId() == 0) {
            ToastUtils.showShort(this, getString(R.string.please_select_province_first));
            return;
        }
        if (mCities == null) {
            // Uses the same getCity endpoint as districts, here with first argument 1 and the
            // province id as the parent.
            RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getCity(1, mViewModel.address.getValue().getProvinceId()),
                    new OnSuccessListener<List<City>>() {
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
        new SingleSelectPopupWindow<City>().create(this, getString(R.string.please_select_city), mCities, new SingleSelectPopupWindow.OnItemClick<City>() {
            @Override
            public void onItemClick(@NonNull City city) {
                // Only a different city clears the district, since mDistricts was loaded for the
                // previous city.
                if (city.getId() != mViewModel.address.getValue().getCityId()) {
                    mViewModel.setCity(city);
                    mViewModel.cleanDistrict();
                    mDistricts = null;
                }
            }
        }).setSelectedValue(mViewModel.address.getValue().getCity())
                .show(Gravity.CENTER);
    }

    /**
     * <p>
     * 选择区县
     * </p>
     */

    @OnClick(R.id.district)
    public void onSelectDistrict() {
        // A province change resets the city id to 0 through cleanCity, so after it the user must
        // choose a city again before districts can load.
        if (mViewModel.address.getValue().getCityId() == 0) {
            ToastUtils.showShort(this, getString(R.string.please_select_city_first));
            return;
        }
        if (mDistricts == null) {
            // First argument 2 with the city id as parent; the result is kept in mDistricts.
            RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getCity(2, mViewModel.address.getValue().getCityId()),
                    new OnSuccessListener<List<City>>() {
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
        new SingleSelectPopupWindow<City>().create(this, getString(R.string.please_select_district), mDistricts, new SingleSelectPopupWindow.OnItemClick<City>() {
            @Override
            public void onItemClick(@NonNull City city) {
                // District is the lowest level, so a new pick only replaces its own name and id.
                if (city.getId() != mViewModel.address.getValue().getDistrictId()) {
                    mViewModel.setDistrict(city);
                }
            }
        }).setSelectedValue(mViewModel.address.getValue().getDistrict())
                .show(Gravity.CENTER);
    }

    @OnClick(R.id.cancel)
    public void onCancel() {
        finish();
    }

    /**
     * <p>
     * 更新或保存数据
     * </p>
     */

    @OnClick(R.id.save)
    public void onSave() {
        // Checks stop at the first failure and show one toast; with an empty name and a bad phone
        // only the name message appears.
        Address address = mViewModel.address.getValue();
        if (TextUtils.isEmpty(address.getName())) {
            ToastUtils.showShort(this, getString(R.string.please_input_receiver_name));
            return;
        }
        // An empty mobile is rejected before StringUtils.isTelephone is asked to judge its format.
        if (TextUtils.isEmpty(address.getMobile()) || !StringUtils.isTelephone(address.getMobile())) {
            ToastUtils.showShort(this, getString(R.string.please_input_valid_telephone));
            return;
        }
        // Checks the names, not the ids; the view model setters always write both together.
        if (TextUtils.isEmpty(address.getProvince())) {
            ToastUtils.showShort(this, getString(R.string.please_select_province));
            return;
        }
        if (TextUtils.isEmpty(address.getCity())) {
            ToastUtils.showShort(this, getString(R.string.please_select_city));
            return;
        }

        if (TextUtils.isEmpty(address.getDistrict())) {
            ToastUtils.showShort(this, getString(R.string.please_select_district));
            return;
        }
        if (TextUtils.isEmpty(address.getAddress())) {
            ToastUtils.showShort(this, getString(R.string.please_input_detail_address));
            return;
        }

        // The mode fixed in onCreate, not anything in the Address, decides which request is sent.
        if (isEdit) {
            tryUpdateAddress(address);
        } else {
            tryAddAddress(address);
        }
    }

    /**
     * Sends the edited fields together with the existing id. The default flag comes from
     * asDefault, which onCreate starts from the shown Address, and a null value counts as false.
     */
    private void tryUpdateAddress(Address address) {
        boolean isFirst = mViewModel.asDefault.getValue() != null && mViewModel.asDefault.getValue();
        UpdateReceiveAddressBean addressBean = new UpdateReceiveAddressBean();
        // The id of the Address passed in at launch identifies which stored record is changed.
        addressBean.setId(address.getId());
        addressBean.setAddress(address.getAddress());
        addressBean.setCity(address.getCity());
        addressBean.setDefault(isFirst);
        addressBean.setMobile(address.getMobile());
        addressBean.setDistrict(address.getDistrict());
        addressBean.setName(address.getName());
        addressBean.setProvince(address.getProvince());
        // Only a success callback is given, so after an error the screen stays open with the
        // entered data; on success RESULT_OK tells the launching screen that a save happened.
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().updateAddress(addressBean),
                new OnSuccessListener<String>() {
                    @Override
                    public void onSucceed(String s) {
                        ToastUtils.showShort(AddressEditActivity.this, getString(R.string.save_succeed));
                        setResult(RESULT_OK);
                        finish();
                    }
                }, true);
    }

    /**
     * Builds the add request from the same fields as the update but without an id; a null
     * asDefault is sent as false.
     */
    private void tryAddAddress(Address address) {
        boolean isFirst = mViewModel.asDefault.getValue() != null && mViewModel.asDefault.getValue();
        AddReceiveAddressBean addressBean = new AddReceiveAddressBean();
        addressBean.setName(address.getName());
        addressBean.setMobile(address.getMobile());
        addressBean.setProvince(address.getProvince());
        addressBean.setCity(address.getCity());
        addressBean.setDistrict(address.getDistrict());
        addressBean.setAddress(address.getAddress());
        addressBean.setDefault(isFirst);
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().addAddress(addressBean),
                new OnSuccessListener<String>() {
                    @Override
                    public void onSucceed(String s) {
                        ToastUtils.showShort(AddressEditActivity.this, getString(R.string.add_address_succeed));
                        setResult(RESULT_OK);
                        finish();
                    }
                }, true);
    }
}
