/*
 * Supplies the network framework's global options: API base URL, image loader, error listener,
 * header interceptor, and Gson, Retrofit, OkHttp and RxCache settings. It also adds one
 * Application, one Activity and one Fragment lifecycle handler from this package.
 */
package com.bradabex.hongbao.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.bradabex.hongbao.app.constant.AppConfig;
import com.bradabex.hongbao.app.http.GsonConverterFactory;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.http.log.RequestInterceptor;

import java.net.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 配置框架所需要的参数
 */
public class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // Level.NONE turns off the framework's HTTP request logging in every build type.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        // Gson is set to write null fields and to serialize complex map keys as arrays instead of
        // their toString; Retrofit gets this package's GsonConverterFactory.
        builder.baseurl(AppConfig.apiBaseUrl)
                .imageLoaderStrategy(new GlideImageLoader())
                .responseErrorListener(new ResponseErrorListener())
                .addInterceptor(new ApiHeaderInterceptor())
                .gsonConfiguration((AppModule.GsonConfiguration) (context1, gsonBuilder) -> gsonBuilder.serializeNulls().enableComplexMapKeySerialization())
                .retrofitConfiguration((ClientModule.RetrofitConfiguration) (context1, retrofitBuilder) -> retrofitBuilder.addConverterFactory(GsonConverterFactory.create()).build())
                .okhttpConfiguration((ClientModule.OkhttpConfiguration) (context1, okHttpBuilder) -> okHttpBuilder.connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .proxy(Proxy.NO_PROXY))
                .rxCacheConfiguration((context1, options) -> {
                    // Expired cached data is returned when the loader cannot supply fresh data.
                    options.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                });

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        //向 Application 的生命周期中注入一些自定义逻辑
        lifecycles.add(new AppInitializer());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        //向 Activity 的生命周期中注入一些自定义逻辑
        lifecycles.add(new ActivityLifecycle());

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        //向 Fragment 的生命周期中注入一些自定义逻辑
        lifecycles.add(new FragmentLifecycleConfigurator());
    }
}
