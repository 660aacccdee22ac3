/*
 * Resends a request whose response status is not successful, up to a set number of extra tries,
 * and returns the last response either way. Exceptions from the chain are printed and rethrown.
 */
package com.android.base_library.util.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络失败重连拦截器
 */
public class RetryIntercepter implements Interceptor {
    public int maxRetry;//最大重试次数
    private int retryNum = 0;//假如设置为3次重试的话，则最大可能请求4次（默认1次+3次重试）

    public RetryIntercepter(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            Request request = chain.request();
            //每个请求重新计数
            int retryNum = 0;
            Response response = chain.proceed(request);
            // With maxRetry 2 and three failing responses, the loop runs twice and the third
            // response is returned.
            while (!response.isSuccessful() && retryNum < maxRetry) {
                retryNum++;
                // Each discarded response is closed before resending so its connection is
                // released.
                response.close();
                response = chain.proceed(request);
            }
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            //exception统一抛给调用者
            throw e;
        }
    }
}
