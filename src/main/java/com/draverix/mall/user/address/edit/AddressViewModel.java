/*
 * Holds the Address being edited and its default flag as LiveData for the edit screen and its
 * layout. The constructor makes sure an Address is always present. Each setter changes a name and
 * id pair on that same object and then calls notifyChange, because changing fields inside the
 * current value does not by itself emit a new LiveData value.
 */
package com.draverix.mall.user.address.edit;

import android.arch.lifecycle.MutableLiveData;

import com.draverix.mall.base.ObservableViewModel;
import com.draverix.mall.entity.Address;
import com.draverix.mall.entity.City;
import com.draverix.mall.entity.Province;

public class AddressViewModel extends ObservableViewModel {

    public MutableLiveData<Address> address = new MutableLiveData<>();

    public MutableLiveData<Boolean> asDefault = new MutableLiveData<>();

    public AddressViewModel() {
        // Lets the activity call getValue() without a null check when no address is passed in.
        address.setValue(new Address());
    }

    public void setProvince(Province province) {
        address.getValue().setProvince(province.getName());
        address.getValue().setProvinceId(province.getId());
        notifyChange();
    }

    public void setCity(City city) {
        address.getValue().setCity(city.getName());
        address.getValue().setCityId(city.getId());
        notifyChange();
    }

    public void cleanCity() {
        address.getValue().setCity("");
        // Id 0 is the value the activity reads as no city chosen, which blocks the district
        // picker.
        address.getValue().setCityId(0);
        notifyChange();
    }

    public void setDistrict(City city) {
        address.getValue().setDistrict(city.getName());
        address.getValue().setDistrictId(city.getId());
        notifyChange();
    }

    public void cleanDistrict() {
        address.getValue().setDistrict("");
        address.getValue().setDistrictId(0);
        notifyChange();
    }

}
