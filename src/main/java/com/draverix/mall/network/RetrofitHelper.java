/*
 * Builds on first use one NewOfficialApis proxy over an OkHttp client with a disk cache, a token
 * header and 15-second timeouts, and runs its calls through baseRequest, which subscribes on the
 * IO scheduler and delivers to the listener on the main thread.
 */
package com.draverix.mall.network;

import com.draverix.mall.App;
import com.draverix.mall.util.MyPrefs;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. Its base URL is NewOfficialApis.HOST unless the Java
 * system property "mall.host" names another server (runs and tests point it at this machine).
 */
public class RetrofitHelper {

    /**
     * OkHttp's response cache, cleared from the settings screen.
     */
    public static final String PATH_CACHE = App.applicationContext.getCacheDir().getAbsolutePath() + File.separator + "NetCache";

    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes of disk cache.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private static NewOfficialApis sNewOfficialApis;

    /**
     * Synchronized so that threads calling it for the first time at once still build a single
     * client; later calls return the stored proxy.
     */
    public static synchronized NewOfficialApis getNewOfficialApis() {
        if (sNewOfficialApis == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .cache(new Cache(new File(PATH_CACHE), CACHE_SIZE))
                    .addInterceptor(new TokenInterceptor())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
            // Retrofit rejects a base URL that does not end in '/', so a mall.host value must end
            // with one.
            sNewOfficialApis = new Retrofit.Builder()
                    .baseUrl(System.getProperty("mall.host", NewOfficialApis.HOST))
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(NewOfficialApis.class);
        }
        return sNewOfficialApis;
    }

    /**
     * Same as the three-argument form with showLoading false.
     */
    public static <T> void baseRequest(Observable<BaseResponse<T>> observable, OnResponseListener<T> listener) {
        baseRequest(observable, listener, false);
    }

    public static <T> void baseRequest(Observable<BaseResponse<T>> observable, OnResponseListener<T> listener, boolean showLoading) {
        // Network work runs on the IO scheduler and the observer is called on the main thread, so
        // listeners may update views directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<>(listener, showLoading));
    }

    /**
     * Sends the login token that LoginActivity stores with every request.
     */
    private static class TokenInterceptor extends CommonParamsInterceptor {

        @Override
        public Map<String, String> getFormBodyParamMap() {
            return null;
        }

        @Override
        public Map<String, String> getQueryParamMap() {
            return null;
        }

        @Override
        public Map<String, String> getHeaderMap() {
            Map<String, String> headers = new HashMap<>();
            // Without a stored token the header is left out rather than sent empty.
            String token = MyPrefs.getAccessToken();
            if (token != null) {
                headers.put("token", token);
            }
            return headers;
        }
    }
}
