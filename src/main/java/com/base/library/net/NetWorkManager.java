/*
 * Builds each Retrofit service of the app against one base URL. Every service shares one OkHttp
 * client carrying LogInterceptor (token and url_type headers, request logging) and
 * TokenExceptionInterceptor; NEWBUILD gets a client of its own and LIVE one with longer timeouts
 * for live-stream calls. Replies are read as plain text when the method returns String and as
 * JSON (NetModel and beans) otherwise, and services return RxJava 2 Observables.
 */
package com.base.library.net;

import com.base.library.net.Interceptor.LogInterceptor;
import com.base.library.net.Interceptor.TokenExceptionInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class NetWorkManager {

    private static final long TIMEOUT_SECONDS = 30;
    private static final long LIVE_TIMEOUT_SECONDS = 60;

    private static NetWorkManager mInstance;

    private OkHttpClient mDefaultClient;

    public static synchronized NetWorkManager getInstance() {
        if (mInstance == null) {
            mInstance = new NetWorkManager();
        }
        return mInstance;
    }

    private NetWorkManager() {
    }

    /**
     * @param service  the Retrofit interface
     * @param baseUrl  host of the system the interface talks to; must end with "/"
     * @param buildEnum how the client is built
     */
    public <T> T build(Class<T> service, String baseUrl, NetDataBuildEnum buildEnum) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client(buildEnum))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }

    private synchronized OkHttpClient client(NetDataBuildEnum buildEnum) {
        switch (buildEnum) {
            case NEWBUILD:
                return newClient(TIMEOUT_SECONDS);
            case LIVE:
                return newClient(LIVE_TIMEOUT_SECONDS);
            case DEFAULT:
            default:
                if (mDefaultClient == null) {
                    mDefaultClient = newClient(TIMEOUT_SECONDS);
                }
                return mDefaultClient;
        }
    }

    private static OkHttpClient newClient(long timeoutSeconds) {
        return new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(new TokenExceptionInterceptor())
                .addInterceptor(new LogInterceptor())
                .build();
    }
}
