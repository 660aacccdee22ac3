/*
 * Adds an Accept header and a bearer Authorization header to each outgoing OkHttp request, then
 * passes the rebuilt request down the chain. The token comes from the user currently held by
 * UserUtils.
 */
package com.android.base_library.util.http;

import com.android.base_library.util.user.UserUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * header拦截器
 */
public class HeaderInterceptor implements Interceptor {

    public String mHead = "";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The field is reset on every call, so a request made after logout does not carry the
        // previous user's token.
        if (UserUtils.getInstance().getUser() != null) {
            mHead = UserUtils.getInstance().getUser().data.token;
        } else {
            mHead = "";
        }
        Request request = chain.request();
        request = request.newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("Authorization", "Bearer ".concat(mHead))
                .method(request.method(), request.body())
                .build();

        return chain.proceed(request);
    }
}
