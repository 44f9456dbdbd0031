package com.draverix.mall.user.register;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

/**
 * Held in RegisterActivity's scope and shared by the three steps. The flags start false (a
 * company of the factory kind, nothing focused), because the steps and their bindings unbox them.
 */
public class RegisterViewModel extends ViewModel {

    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> code = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> contact = new MutableLiveData<>();
    public MutableLiveData<String> invoiceTitle = new MutableLiveData<>();

    public MutableLiveData<Boolean> showPassword = newFlag();
    public MutableLiveData<Boolean> codeFocused = newFlag();
    public MutableLiveData<Boolean> passwordFocused = newFlag();
    public MutableLiveData<Boolean> emailFocused = newFlag();
    public MutableLiveData<Boolean> contactFocused = newFlag();
    public MutableLiveData<Boolean> invoiceTitleFocused = newFlag();
    public MutableLiveData<Boolean> isPersonal = newFlag();
    public MutableLiveData<Boolean> isTrade = newFlag();

    private static MutableLiveData<Boolean> newFlag() {
        MutableLiveData<Boolean> flag = new MutableLiveData<>();
        flag.setValue(false);
        return flag;
    }
}
