/*
 * Holds one shared repository with a remote and an on-device cart source, handing out the remote
 * one when logged in and the local one otherwise. It can also push the on-device cart to the
 * server: local rows are read on an io thread, mapped to CartItems and uploaded, and the result
 * comes back on the main thread.
 */
package com.draverix.mall.data.source;

import android.support.annotation.NonNull;

import com.draverix.commonlib.util.LogUtil;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.App;
import com.draverix.mall.data.AppDatabase;
import com.draverix.mall.data.entity.LocalCart;
import com.draverix.mall.data.source.interfaces.ICartDataSource;
import com.draverix.mall.data.source.local.LocalCartDataSource;
import com.draverix.mall.data.source.remote.RemoteCartDataSource;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.network.BaseResponseObserver;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.network.SimpleObserver;
import com.draverix.mall.util.MyPrefs;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CartRepository {

    private ICartDataSource mRemoteDataSource = new RemoteCartDataSource();

    private ICartDataSource mLocalDataSource = new LocalCartDataSource();

    private CartRepository(){}

    /**
     * Lazy holder: the instance is built once, when InstanceHolder is first loaded by this call.
     */
    public static CartRepository getInstance(){
        return CartRepository.InstanceHolder.sInstance;
    }


    /**
     * Decided on each call from the login flag, so a reference kept across a login or logout still
     * points at the old source.
     */
    public static ICartDataSource getDataSource(){
        if (MyPrefs.isLogin()){
            return getInstance().mRemoteDataSource;
        }else {
            return getInstance().mLocalDataSource;
        }
    }


    /**
     * Uploads all on-device cart rows and then clears them, reporting on the main thread; a
     * missing or empty local cart counts as success with no upload.
     */
    public void mergeLocalRemoteCart(@NonNull final OnResponseListener<String > listener) {

        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> emitter) throws Exception {
                // This block runs on an io thread because of the subscribeOn below.
                List<LocalCart> localCarts = AppDatabase.getDatabase().localCartDao().getAll();
                if (localCarts != null && !localCarts.isEmpty()){
                    List<CartItem> cartItems = new ArrayList<>();
                    for (LocalCart localCart : localCarts) {
                        CartItem item = new CartItem();
                        item.setProductId(localCart.getSkuId());
                        item.setProductSku(localCart.getSkuNo());
                        item.setNumber(localCart.getNumber());
                        // A positive stored price gives cart type 1, and zero or negative gives 0;
                        // e.g. price 12.5 gives 1.
                        item.setCartType(localCart.getPrice() > 0 ? 1 : 0);
                        cartItems.add(item);
                    }
                    // The upload is observed on io too, so deleteAll in its callback also stays
                    // off the main thread.
                    RetrofitHelper.getNewOfficialApis().addShoppingCart(cartItems)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(new BaseResponseObserver(new OnResponseListener<String>() {
                                @Override
                                public void onSucceed(String data) {
                                    // Local rows are cleared only after the server accepts them,
                                    // so a failed upload leaves them in place.
                                    AppDatabase.getDatabase().localCartDao().deleteAll();
                                    emitter.onNext(new Object());
                                    emitter.onComplete();
                                }

                                @Override
                                public void onFailed(String data) {
                                    emitter.onError(new Throwable(data));
                                }
                            }));
                }else {
                    emitter.onNext(new Object());
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        LogUtil.i("合并购物车成功");
                        // Global events 1 and 2 are fired on every success, including when there
                        // was nothing to merge.
                        App.getInstance().mGlobal.fireEvent(1);
                        App.getInstance().mGlobal.fireEvent(2);
                        listener.onSucceed("");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure both shows the message as a short toast and passes it to the
                        // listener.
                        ToastUtils.showShort(App.getInstance(), e.getMessage());
                        listener.onFailed(e.getMessage());
                    }
                });
    }

    /**
     * 单例中的单例
     */
    private static class InstanceHolder{
        private static CartRepository sInstance = new CartRepository();
    }
}
