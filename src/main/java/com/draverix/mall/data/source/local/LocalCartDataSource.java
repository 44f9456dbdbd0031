/*
 * Keeps the cart in the on-device LocalCart table, doing each database step on an io thread and
 * delivering its result on the main thread. The fetch methods read stored rows, then get current
 * product data for those SKUs from the server and copy the stored quantities onto it. Adding
 * merges quantities by SKU id before writing every row back; delete and update convert the
 * CartItem into a LocalCart and pass it to the DAO.
 */
package com.draverix.mall.data.source.local;

import android.support.annotation.NonNull;

import com.draverix.mall.data.AppDatabase;
import com.draverix.mall.data.entity.LocalCart;
import com.draverix.mall.data.source.interfaces.ICartDataSource;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.network.SimpleObserver;
import com.draverix.mall.util.DialogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LocalCartDataSource implements ICartDataSource {


    @Override
    public void fetchShoppingCartData(@NonNull final OnResponseListener<List<CartItem>> listener, final boolean showLoading) {
        // The dialog is started on the caller's thread and stopped on the main thread on both the
        // success and the error path.
        if (showLoading) DialogUtil.startLoading();
        Observable.create(new ObservableOnSubscribe<List<LocalCart>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalCart>> emitter) throws Exception {
                // Only the rows the DAO's shopping-cart query returns are read here; the inquiry
                // basket uses its own query below.
                emitter.onNext(AppDatabase.getDatabase().localCartDao().getShoppingCart());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<LocalCart>>() {
                    @Override
                    public void onNext(List<LocalCart> localCarts) {
                        // The dialog is stopped before the product query in batchQueryProductInfo
                        // starts, so it does not cover that request.
                        if (showLoading) DialogUtil.stopLoading();
                        // A null or empty table gives an empty list at once, with no network call.
                        if (localCarts != null && !localCarts.isEmpty()){
                            batchQueryProductInfo(localCarts, listener);
                        }else {
                            listener.onSucceed(new ArrayList<CartItem>());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (showLoading) DialogUtil.stopLoading();
                        listener.onFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void fetchInquiryBasketData(@NonNull final OnResponseListener<List<CartItem>> listener, final boolean showLoading) {
        if (showLoading) DialogUtil.startLoading();
        Observable.create(new ObservableOnSubscribe<List<LocalCart>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalCart>> emitter) throws Exception {
                // Same flow as fetchShoppingCartData, reading the inquiry-basket rows instead.
                emitter.onNext(AppDatabase.getDatabase().localCartDao().getInquiryBasket());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<LocalCart>>() {
                    @Override
                    public void onNext(List<LocalCart> localCarts) {
                        if (showLoading) DialogUtil.stopLoading();
                        if (localCarts != null && !localCarts.isEmpty()){
                            batchQueryProductInfo(localCarts, listener);
                        }else {
                            listener.onSucceed(new ArrayList<CartItem>());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (showLoading) DialogUtil.stopLoading();
                        listener.onFailed(e.getMessage());
                    }
                });
    }

    /**
     * Turns stored rows into full CartItems: sends their SKU codes to the server in one batch,
     * then copies each stored quantity onto the returned item with the same id. The listener gets
     * the server's list, so which items come back and in what order is set by the server.
     */
    private void batchQueryProductInfo(final List<LocalCart> localCarts, @NonNull final OnResponseListener<List<CartItem>> listener){
        List<String> skuNos = new ArrayList<>();
        for (LocalCart localCart : localCarts) {
            skuNos.add(localCart.getSkuNo());
        }
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().batchQueryProduct(skuNos), new OnResponseListener<List<CartItem>>() {
            @Override
            public void onSucceed(List<CartItem> data) {
                // Items match by skuId equal to productId and the first match wins; e.g. a stored
                // row with skuId 7 and number 3 sets returned item 7 to 3, while an item with no
                // stored row keeps the server's number.
                for (CartItem store : data) {
                    for (LocalCart localCart : localCarts){
                        if (localCart.getSkuId() == store.getProductId()){
                            store.setNumber(localCart.getNumber());
                            break;
                        }
                    }
                }
                listener.onSucceed(data);
            }

            @Override
            public void onFailed(String data) {
                listener.onFailed(data);
            }
        });
    }


    /**
     * Merges the request into the stored cart and writes it back, reporting success with a null
     * payload on the main thread.
     */
    @Override
    public void addCartItem(List<CartItem> request, @NonNull final OnResponseListener<String> listener) {
        // The CartItems are converted on the caller's thread, before the database work starts.
        final List<LocalCart> localCarts = new ArrayList<>();
        for (CartItem entity : request) {
            localCarts.add(new LocalCart(entity));
        }
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                List<LocalCart> localCartList = AppDatabase.getDatabase().localCartDao().getAll();
                // Treating a null result as empty lets the merge loop run on a fresh table.
                if (localCartList == null){
                    localCartList = new ArrayList<>();
                }
                for (LocalCart localCart : localCarts) {
                    boolean isExist = false;
                    // A matching SKU adds quantities: stored 2 plus requested 1 becomes 3. Rows
                    // appended for new SKUs join this list, so a SKU repeated within the request
                    // also folds into one row.
                    for (LocalCart cart : localCartList) {
                        if (localCart.getSkuId() == cart.getSkuId()) {
                            isExist = true;
                            cart.setNumber(cart.getNumber() + localCart.getNumber());
                            break;
                        }
                    }
                    if (!isExist){
                        localCartList.add(localCart);
                    }
                }
                // The whole merged list, unchanged rows included, is written back in one insertAll
                // call.
                AppDatabase.getDatabase().localCartDao().insertAll(localCartList.toArray(new LocalCart[localCartList.size()]));
                emitter.onNext(new Object());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        listener.onSucceed(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailed(e.getMessage());
                    }
                });

    }

    /**
     * Removes the stored row for the request's SKU; position is not used by this implementation.
     * Room delete matches by primary key, so only skuId decides which row goes.
     */
    @Override
    public void deleteCartItem(int position, CartItem request, @NonNull final OnResponseListener<String> listener) {
        final LocalCart localCart = new LocalCart(request);
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                AppDatabase.getDatabase().localCartDao().delete(localCart);
                emitter.onNext(new Object());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        listener.onSucceed(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailed(e.getMessage());
                    }
                });
    }

    /**
     * Overwrites the stored row with the same skuId using the request's price, SKU code, quantity
     * and selection.
     */
    @Override
    public void updateCartItem(CartItem request, @NonNull final OnResponseListener<String> listener) {
        final LocalCart localCart = new LocalCart(request);
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                AppDatabase.getDatabase().localCartDao().update(localCart);
                emitter.onNext(new Object());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        listener.onSucceed(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailed(e.getMessage());
                    }
                });
    }
}
