/*
 * Holds the add-invoice form as LiveData that the layout reads and writes; each starts null until
 * set, so readers must treat null as onSave does.
 */
package com.draverix.mall.user.invoice.add;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

public class AddInvoiceViewModel extends ViewModel {
    public MutableLiveData<Boolean> isPersonal = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<Boolean> asDefault = new MutableLiveData<>();
    public MutableLiveData<Boolean> titleFocused = new MutableLiveData<>();
}
