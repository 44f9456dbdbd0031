/*
 * Holds one InvoiceDetail under edit, created empty in the constructor. It updates the type and
 * the province, city and district names and ids, calling notifyChange after each change so bound
 * views refresh. Clearing a city or district sets its name to an empty string and its id to 0.
 * Only setInvoiceType checks data for null; the other setters expect the initial object to still
 * be there.
 */
package com.draverix.mall.order.viewmodel;

import android.databinding.ObservableField;

import com.draverix.mall.base.ObservableViewModel;
import com.draverix.mall.entity.City;
import com.draverix.mall.entity.InvoiceDetail;
import com.draverix.mall.entity.Province;

public class EditInvoiceViewModel extends ObservableViewModel {

    public ObservableField<InvoiceDetail> data = new ObservableField<>();

    public EditInvoiceViewModel() {
        data.set(new InvoiceDetail());
    }

    public void setInvoiceType(int invoiceType) {
        if (data.get() != null) {
            data.get().setInvoiceType(invoiceType);
        }
        notifyChange();
    }

    public void setProvince(Province province) {
        data.get().setProvince(province.getName());
        data.get().setProvinceId(province.getId());
        notifyChange();
    }

    public void setCity(City city) {
        data.get().setCity(city.getName());
        data.get().setCityId(city.getId());
        notifyChange();
    }

    public void cleanCity() {
        data.get().setCity("");
        data.get().setCityId(0);
        notifyChange();
    }

    public void setDistrict(City city) {
        data.get().setDistrict(city.getName());
        data.get().setDistrictId(city.getId());
        notifyChange();
    }

    public void cleanDistrict() {
        data.get().setDistrict("");
        data.get().setDistrictId(0);
        notifyChange();
    }
}
