/*
 * OkHttp interceptor that copies each outgoing request and adds shared parameters supplied by
 * three subclass hooks, then passes the request on with chain.proceed. Header entries are added
 * for every method. The query map is applied only to GET, and the form map only to POST requests
 * whose body is a FormBody or MultipartBody. Other methods and other POST bodies, such as JSON, go
 * out with only the extra headers.
 */
package com.draverix.mall.network;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 请求拦截 加入公共参数
 */
public abstract class CommonParamsInterceptor implements Interceptor {
    /**
     * 获取 post方式(表单/multipart) 加入公共参数的 map
     */
    public abstract Map<String, String> getFormBodyParamMap();

    /**
     * 获取 get方式 加入公共参数的 map
     */
    public abstract Map<String, String> getQueryParamMap();

    /**
     * 获取 加入到请求头的参数 map
     */
    public abstract Map<String, String> getHeaderMap();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();

        // 添加新的参数
        Request.Builder authorizedRequestBuilder = oldRequest.newBuilder();

        // 加入到header
        Headers.Builder headersBuilder = oldRequest.headers().newBuilder();
        Map<String, String> hdMap = getHeaderMap();
        if (hdMap != null && !hdMap.isEmpty()) {
            for (Map.Entry<String, String> entry : hdMap.entrySet()) {
                // Headers.Builder.add appends rather than replaces, so a header name already on
                // the request ends up with two values.
                headersBuilder.add(entry.getKey(), entry.getValue());
            }


            authorizedRequestBuilder.headers(headersBuilder.build());

        }

        if ("GET".equals(oldRequest.method())) {
            HttpUrl.Builder authorizedUrlBuilder = oldRequest.url()
                    .newBuilder();
            Map<String, String> paramMap = getQueryParamMap();
            if (paramMap != null && !paramMap.isEmpty()) {
                for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                    // addQueryParameter also appends, so an existing parameter of the same name is
                    // repeated rather than overwritten.
                    authorizedUrlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }


                authorizedRequestBuilder.url(authorizedUrlBuilder.build());
            }
        } else if ("POST".equals(oldRequest.method())) {
            // 验证旧的body
            RequestBody oldRequestBody = oldRequest.body();
            if (oldRequestBody != null && oldRequestBody instanceof FormBody) {
                FormBody oldFormBody = (FormBody) oldRequestBody;

                // Collecting the old fields into a HashMap means a repeated field name keeps only
                // its last value. The rebuilt body also follows HashMap order rather than the
                // original field order.
                Map<String, String> paramsMap = new HashMap<>();

                int size = oldFormBody.size();
                for (int i = 0; i < size; i++) {
                    paramsMap.put(oldFormBody.name(i), oldFormBody.value(i));
                }

                Map<String, String> paramMap = getFormBodyParamMap();
                // A null common map leaves the original body untouched. An empty map still
                // rebuilds the body through the HashMap.
                if (paramMap != null) {
                    // putAll runs after the old fields are copied, so a common parameter overrides
                    // a request field of the same name. For example, request token=a with common
                    // token=b is sent as token=b.
                    paramsMap.putAll(paramMap);

                    FormBody.Builder formBuilder = new FormBody.Builder();
                    for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                        formBuilder.add(entry.getKey(), entry.getValue());
                    }

                    authorizedRequestBuilder
                            .method(oldRequest.method(), formBuilder.build());
                }
            } else if (oldRequestBody != null && oldRequestBody instanceof MultipartBody) {
                MultipartBody multipartBody = (MultipartBody) oldRequestBody;

                // A new FORM-typed builder is used, so common parameters come first and the
                // original parts follow. Nothing is de-duplicated here.
                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM);

                // 添加公共参数
                Map<String, String> paramMap = getFormBodyParamMap();
                if (paramMap != null && paramMap.size() > 0) {
                    for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                        multipartBuilder.addFormDataPart(entry.getKey(), entry.getValue());
                    }
                }

                // 加入原有的数据
                List<MultipartBody.Part> parts = multipartBody.parts();
                for (MultipartBody.Part part : parts) {
                    multipartBuilder.addPart(part);
                }

                // post() sets both the method and the rebuilt body in one call.
                authorizedRequestBuilder.post(multipartBuilder.build());
            }
        }

        Request newRequest = authorizedRequestBuilder.build();

        return chain.proceed(newRequest);
    }
}
