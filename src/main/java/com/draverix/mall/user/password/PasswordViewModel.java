/*
 * Holds the state shared by both recovery steps, scoped to the activity: the typed values, which
 * input has focus, and whether each password is shown in plain text. Each field starts with no
 * value, so getValue returns null until something sets it.
 */
package com.draverix.mall.user.password;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

public class PasswordViewModel extends ViewModel {

    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> smsCode = new MutableLiveData<>();
    public MutableLiveData<String> password1 = new MutableLiveData<>();
    public MutableLiveData<String> password2 = new MutableLiveData<>();

    public MutableLiveData<Boolean> phoneFocused = new MutableLiveData<>();
    public MutableLiveData<Boolean> smsCodeFocused = new MutableLiveData<>();
    public MutableLiveData<Boolean> password1Focused = new MutableLiveData<>();
    public MutableLiveData<Boolean> password2Focused = new MutableLiveData<>();

    public MutableLiveData<Boolean> showPassword1 = new MutableLiveData<>();
    public MutableLiveData<Boolean> showPassword2 = new MutableLiveData<>();

}
