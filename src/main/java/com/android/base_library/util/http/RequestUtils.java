/*
 * Builds one shared Retrofit instance on first use and hands out service proxies from it. Its
 * OkHttp client uses 30-second connect, read and write timeouts. It runs three application
 * interceptors in the order added: the header interceptor, BASIC logging, then the retry
 * interceptor. Responses are parsed by a lenient Gson.
 */
package com.android.base_library.util.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RequestUtils {

    /**
     * Seconds, applied alike to the connect, read and write timeouts.
     */
    private static final int DEFAULT_TIMEOUT = 30;
    /**
     * Extra attempts after the first, so one call can send at most three requests.
     */
    private static final int MAX_RETRY = 2;
    private Retrofit retrofit;
    private static RequestUtils instance;
    private static Gson mGson;

    /**
     * 获取单例
     */
    protected static RequestUtils getInstance() {
        // Created lazily by the first createService call, which builds the client and the Retrofit
        // instance.
        if (null == instance) {
            instance = new RequestUtils();
        }
        return instance;
    }

    static {
        // Lenient mode lets Gson accept JSON that is not strictly well-formed, such as unquoted
        // names or single-quoted strings.
        mGson = new GsonBuilder()
                .setLenient()
                .create();
    }

    public RequestUtils() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        // Each log line is sent to the platform logger at warning level.
                        Platform.get().log(Platform.WARN, message, null);
                    }
                }).setLevel(HttpLoggingInterceptor.Level.BASIC))
                .retryOnConnectionFailure(true)//连接失败后是否重新连接
                .addInterceptor(new RetryIntercepter(MAX_RETRY));

        retrofit = new Retrofit.Builder()
                // The system property "api.base.url" points the app at another server, such as the stand-in.
                .baseUrl(System.getProperty("api.base.url", "http://api.service.example/"))
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .build();
    }

    /**
     * Each call asks Retrofit for a proxy of the given interface. All proxies share one client,
     * one base URL and one converter.
     */
    public static <T> T createService(Class<T> clazz) {
        return getInstance().retrofit.create(clazz);
    }
}
