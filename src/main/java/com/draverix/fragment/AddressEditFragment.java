/*
 * Form for adding a delivery address, or for editing the one held by the host
 * AddressManagerActivity, with province, city and area picked through cascading radio dialogs.
 * onAttach captures the host, and onCreateView binds the views, takes any address to edit from the
 * host and prefills the form. Each picker loads its list over HTTP only when it is not loaded yet,
 * using its own tag; rr_success parses the JSON, rebuilds the name list and opens the dialog.
 * Choosing a parent region clears the children already loaded. Save checks the fields in a fixed
 * order, then posts to the add or the update endpoint, and on success shows a toast and goes back.
 */
package com.draverix.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.tallarel.library.Dialog.RadioDialog;
import com.tallarel.library.View.ClearEditText;
import com.draverix.activity.AddressManagerActivity;
import com.draverix.base.BaseFragment;
import com.draverix.bean.AddressData;
import com.draverix.bean.Area;
import com.draverix.bean.City;
import com.draverix.bean.Province;
import com.draverix.mall.R;
import com.draverix.net.HttpGet;
import com.draverix.net.HttpParams;
import com.draverix.net.HttpPost;
import com.draverix.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressEditFragment extends BaseFragment {

    @BindView(R.id.cet_name)
    ClearEditText cetName;
    @BindView(R.id.cet_phone)
    ClearEditText cetPhone;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.rl_province)
    RelativeLayout rlProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R.id.tv_zone)
    TextView tvZone;
    @BindView(R.id.rl_zone)
    RelativeLayout rlZone;
    @BindView(R.id.cet_detail)
    ClearEditText cetDetail;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    Unbinder unbinder;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rb_check)
    RadioButton rbCheck;

    /**
     * Cast in onAttach, so attaching this fragment to any other activity type throws
     * ClassCastException.
     */
    private AddressManagerActivity managerActivity;
    /**
     * Parsed server lists. Null means the list is not loaded for the current parent, which makes
     * the matching row click fetch it instead of opening the dialog.
     */
    private List<Province> provinces;
    private List<City> cities;
    private List<Area> areas;
    /**
     * Display names in the same order as the parsed lists, so one dialog position indexes both the
     * name and the record.
     */
    private List<String> provinceList = new ArrayList<>();
    private List<String> cityList = new ArrayList<>();
    private List<String> areaList = new ArrayList<>();
    /**
     * -1 means nothing is chosen; while it is -1 the city and area rows only show a toast.
     */
    private long provinceId = -1;
    private long cityId = -1;
    /**
     * Null means add mode; any other value makes save call the update endpoint for this record.
     */
    private AddressData addressData;

    /**
     * The argument bundle is empty; the address to edit comes from the host, not from arguments.
     */
    public static AddressEditFragment getInstance() {
        AddressEditFragment fragment = new AddressEditFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        managerActivity = (AddressManagerActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address_edit, container, false);
        // Binding must come first, because initView writes into the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Runs before initView, which reads the addressData set here.
        initData();
        initView();
        setAttribute();
        return view;
    }

    private void initData() {
        if (managerActivity.getEditAddress() != null) {
            addressData = managerActivity.getEditAddress();
        }
    }

    private void initView() {
        if (addressData != null) {
            cetName.setText(addressData.getName());
            cetPhone.setText(addressData.getMobile());
            tvProvince.setText(addressData.getProvince());
            tvCity.setText(addressData.getCity());
            tvZone.setText(addressData.getDistrict());
            cetDetail.setText(addressData.getAddress());
            rbCheck.setChecked(addressData.isIsDefault());
            // Keeping the saved ids lets the city and area rows fetch at once without picking the
            // province again. For example, when editing an address with provinceId 5, cities is
            // still null, so tapping city requests the cities of province 5.
            provinceId = addressData.getProvinceId();
            cityId = addressData.getCityId();
        }
    }

    private void setAttribute() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.rl_city, R.id.rl_province, R.id.rl_zone, R.id.tv_cancel, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                getActivity().onBackPressed();
                break;
            case R.id.rl_province:
                // Provinces are fetched only while the list is null; later taps reuse the parsed
                // list.
                if (provinces == null) {
                    getProvince();
                } else {
                    showProvinceDialog();
                }
                break;
            case R.id.rl_city:
                // A province choice sets cities back to null, so the next tap fetches again for
                // the new provinceId.
                if (cities == null) {
                    if (provinceId == -1) {
                        ToastUtils.showToast("请先选择省");
                    } else {
                        getCity(provinceId);
                    }
                } else {
                    showCityDialog();
                }
                break;
            case R.id.rl_zone:
                // Same pattern as the city row: a city choice sets areas to null, and with no city
                // chosen only a toast is shown.
                if (areas == null) {
                    if (cityId == -1) {
                        ToastUtils.showToast("请先选择市");
                    } else {
                        getArea(cityId);
                    }
                } else {
                    showAreaDialog();
                }
                break;
            case R.id.tv_save:
                saveAddress();
                break;
        }
    }

    @Override
    public void rr_success(String value, int tag) {
        super.rr_success(value, tag);
        switch (tag) {
            case 11:    //获取省
                provinces = JSON.parseArray(value, Province.class);
                // A null parse result leaves the picker closed and the name list unchanged.
                if (provinces != null) {
                    for (Province province : provinces) {
                        // Appended in the same order as provinces, so a dialog position also
                        // indexes provinces.
                        provinceList.add(province.getProvinceName());
                    }
                    showProvinceDialog();
                }
                break;
            case 12:    //获取市
                cities = JSON.parseArray(value, City.class);
                if (cities != null) {
                    // Cleared first, because cities are fetched again after each province change;
                    // without this the old names would stay in front and positions would no longer
                    // match cities.
                    cityList.clear();
                    for (City city : cities) {
                        cityList.add(city.getCityName());
                    }
                    showCityDialog();
                }
                break;
            case 13:    //获取区
                areas = JSON.parseArray(value, Area.class);
                if (areas != null) {
                    // Cleared for the same reason as cityList, since areas are fetched again after
                    // each city change.
                    areaList.clear();
                    for (Area area : areas) {
                        areaList.add(area.getAreaName());
                    }
                    showAreaDialog();
                }
                break;
            // A successful add (14) and a successful update (23) end the same way: a toast, then
            // back navigation.
            case 14:
            case 23:
                ToastUtils.showToast(getActivity().getString(R.string.save_success));
                getActivity().onBackPressed();
                break;
        }
    }

    /**
     * 添加地址提交
     */
    private void addAddressPost(String name, String phoneNum, String province, String city, String district, String detailAddress, String isDefault) {
        // Starts from the HttpParams.getParamCToken() base params and adds each field as a form
        // part; the reply arrives in rr_success with tag 14.
        RequestParams params = HttpParams.getParamCToken();
        params.addFormDataPart("name", name);
        params.addFormDataPart("mobile", phoneNum);
        params.addFormDataPart("province", province);
        params.addFormDataPart("city", city);
        params.addFormDataPart("distict", district);
        params.addFormDataPart("address", detailAddress);
        // The default flag goes out as the text "true" or "false" built in saveAddress.
        params.addFormDataPart("isDefault", isDefault);
        HttpPost.request(getActivity(), "https://h5api.mall.example/h5/ReceiveAddress/add", params, 14, this);
    }

    /**
     * 更新地址提交
     */
    private void updateAddressPost(String name, String phoneNum, String province, String city, String district, String detailAddress, String isDefault) {
        RequestParams params = HttpParams.getParamCToken();
        // Sends the id of the record being edited. postCode and email are taken from the loaded
        // record because the form has no inputs for them.
        params.addFormDataPart("id", addressData.getId());
        params.addFormDataPart("name", name);
        params.addFormDataPart("mobile", phoneNum);
        params.addFormDataPart("province", province);
        params.addFormDataPart("city", city);
        params.addFormDataPart("distict", district);
        params.addFormDataPart("address", detailAddress);
        params.addFormDataPart("isDefault", isDefault);
        params.addFormDataPart("postCode", addressData.getPostCode());
        params.addFormDataPart("email", addressData.getEmail());
        // The reply arrives in rr_success with tag 23.
        HttpPost.request(getActivity(), "https://h5api.mall.example/h5/ReceiveAddress/update", params, 23, this);
    }

    /**
     * 保存地址
     */
    private void saveAddress() {
        // Reads every field first, then checks them in order and shows a toast only for the first
        // failure. For example, with both name and phone empty, only the name prompt appears.
        String name = cetName.getText().toString();
        String phoneNum = cetPhone.getText().toString();
        String province = tvProvince.getText().toString();
        String city = tvCity.getText().toString();
        String district = tvZone.getText().toString();
        String detailAddress = cetDetail.getText().toString();
        String isDefault;
        if (rbCheck.isChecked()) {
            isDefault = "true";
        } else {
            isDefault = "false";
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请填写收货人姓名");
        } else if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showToast("请填写手机号");
        } else if (TextUtils.equals(province, "请选择省")) {
            ToastUtils.showToast("请选择省");
        } else if (TextUtils.equals(city, "请选择市")) {
            ToastUtils.showToast("请选择市");
        } else if (TextUtils.equals(district, "请选择区")) {
            ToastUtils.showToast("请选择区");
        } else if (TextUtils.isEmpty(detailAddress)) {
            ToastUtils.showToast("请填写详细地址");
        } else {
            // With no address loaded the form is in add mode; otherwise it updates the loaded
            // record.
            if (addressData == null) {
                addAddressPost(name, phoneNum, province, city, district, detailAddress, isDefault);
            } else {
                updateAddressPost(name, phoneNum, province, city, district, detailAddress, isDefault);
            }
        }
    }

    private void showProvinceDialog() {
        // The dialog preselects whatever text is shown now, so a chosen or prefilled province
        // appears marked.
        RadioDialog radioDialog = new RadioDialog.Builder(getActivity())
                .setTitle("请选择省")
                .setList(provinceList)
                .setDefaultStr(tvProvince.getText().toString())
                .setMaxHeight(400)
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        // Recolors the text with the library color _333333 once a real value
                        // replaces the placeholder.
                        tvProvince.setTextColor(getActivity().getResources().getColor(com.tallarel.library.R.color._333333));
                        tvProvince.setText(provinceList.get(position));
                        // The position indexes provinces directly, because provinceList was built
                        // from it in the same order.
                        provinceId = provinces.get(position).getProvinceID();
                        // the loaded cities and areas belong to the previous province
                        cities = null;
                        areas = null;
                        // With cityId at -1 the area row will not load until a new city is chosen,
                        // and the placeholder texts make save reject the form until city and area
                        // are picked again.
                        cityId = -1;
                        tvCity.setText("请选择市");
                        tvZone.setText("请选择区");
                    }
                })
                .create();
        radioDialog.show();
    }

    private void showCityDialog() {
        RadioDialog cityDialog = new RadioDialog.Builder(getActivity())
                .setTitle("请选择市")
                .setList(cityList)
                .setDefaultStr(tvCity.getText().toString())
                .setMaxHeight(400)
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        tvCity.setTextColor(getActivity().getResources().getColor(com.tallarel.library.R.color._333333));
                        tvCity.setText(cityList.get(position));
                        // The position indexes cities, which matches cityList because both are
                        // rebuilt together in rr_success.
                        cityId = cities.get(position).getCityID();
                        // the loaded areas belong to the previous city
                        areas = null;
                    }
                })
                .create();
        cityDialog.show();
    }

    private void showAreaDialog() {
        RadioDialog zoneDialog = new RadioDialog.Builder(getActivity())
                .setTitle("请选择区")
                .setList(areaList)
                .setDefaultStr(tvZone.getText().toString())
                .setMaxHeight(400)
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        tvZone.setTextColor(getActivity().getResources().getColor(com.tallarel.library.R.color._333333));
                        // Only the area name is kept, because save sends names and not an area id.
                        tvZone.setText(areaList.get(position));
                    }
                })
                .create();
        zoneDialog.show();
    }

    /**
     * 获取省
     */
    private void getProvince() {
        RequestParams params = HttpParams.getParamCToken();
        // The reply arrives in rr_success with tag 11.
        HttpGet.request(getActivity(), "https://h5api.mall.example/h5/system/province", params, 11, this);
    }

    /**
     * 获取市
     */
    private void getCity(long provinceId) {
        RequestParams params = HttpParams.getParamCToken();
        // The province id is the last path segment; for example, provinceId 5 requests a path
        // ending in /city/5, and the reply comes back with tag 12.
        HttpGet.request(getActivity(), "https://h5api.mall.example/h5/system/city/" + String.valueOf(provinceId), params, 12, this);
    }

    /**
     * 获取区
     */
    private void getArea(long cityID) {
        RequestParams params = HttpParams.getParamCToken();
        // The city id is the last path segment, and the reply comes back with tag 13.
        HttpGet.request(getActivity(), "https://h5api.mall.example/h5/system/area/" + String.valueOf(cityID), params, 13, this);
    }
}
