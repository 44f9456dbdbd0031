/*
 * Partial callback whose failure path shows the message as a short toast; subclasses supply
 * onSucceed.
 */
package com.draverix.mall.network;

import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.App;

public abstract class OnSuccessListener<T> implements OnResponseListener<T> {
    @Override
    public void onFailed(String errMsg) {
        ToastUtils.showShort(App.getInstance(), errMsg);
    }
}
