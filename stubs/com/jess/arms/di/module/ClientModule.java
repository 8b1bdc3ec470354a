/* Stand-in for MVPArms (me.jessyan:arms, not served): builds the app's OkHttpClient, Retrofit (RxJava 2
 * call adapter, converters from the ConfigModule) and RxCache with the ConfigModule's options. */
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jess.arms.http.GlobalHttpHandler;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.rx_cache2.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class ClientModule {
    private static final int TIME_OUT = 10;

    private ClientModule() {
    }

    public static Retrofit provideRetrofit(Application application, @Nullable RetrofitConfiguration configuration,
                                           Retrofit.Builder builder, OkHttpClient client, HttpUrl httpUrl) {
        builder.baseUrl(httpUrl).client(client);
        if (configuration != null) {
            configuration.configRetrofit(application, builder);
        }
        // No Gson converter is added, so responses need a converter from the
        // RetrofitConfiguration, whereas MVPArms adds a GsonConverterFactory built on the app's
        // Gson.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.build();
    }

    public static OkHttpClient provideClient(Application application, @Nullable OkhttpConfiguration configuration,
                                             OkHttpClient.Builder builder, Interceptor intercept,
                                             @Nullable List<Interceptor> interceptors, @Nullable GlobalHttpHandler handler) {
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addNetworkInterceptor(intercept);
        if (handler != null) {
            builder.addInterceptor(chain -> chain.proceed(handler.onHttpRequestBefore(chain, chain.request())));
        }
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        if (configuration != null) {
            configuration.configOkhttp(application, builder);
        }
        // The client is built as is, whereas MVPArms also gives it a Dispatcher on the app's
        // executor and passes the builder through RetrofitUrlManager.
        return builder.build();
    }

    public static RxCache provideRxCache(Application application, @Nullable RxCacheConfiguration configuration,
                                         File cacheDirectory, Gson gson) {
        RxCache.Builder builder = new RxCache.Builder();
        RxCache rxCache = null;
        if (configuration != null) {
            rxCache = configuration.configRxCache(application, builder);
        }
        if (rxCache != null) {
            return rxCache;
        }
        return builder.persistence(cacheDirectory, new GsonSpeaker(gson));
    }

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        /** Returning null lets the framework finish the builder with its own persistence. */
        RxCache configRxCache(@NonNull Context context, @NonNull RxCache.Builder builder);
    }
}
