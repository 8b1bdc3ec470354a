package com.bradabex.hongbao.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.bradabex.hongbao.app.constant.AppConfig;
import com.bradabex.hongbao.app.http.GsonConverterFactory;
import com.jess.arms.b.b.a;
import com.jess.arms.b.b.f_2;
import com.jess.arms.b.b.n_2;
import com.jess.arms.base.j.e_2;
import com.jess.arms.d.g_2;
import com.jess.arms.http.log.RequestInterceptor;

import java.net.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 配置框架所需要的参数
 */
public class GlobalConfiguration implements g_2 {

    @Override
    public void a(Context context, n_2.b builder) {
        builder.a(RequestInterceptor.Level.NONE);
        builder.a(AppConfig.apiBaseUrl)
                .a(new GlideImageLoader())
                .a(new ResponseErrorListener())
                .a(new ApiHeaderInterceptor())
                .a((a.a_2) (context1, gsonBuilder) -> gsonBuilder.serializeNulls().enableComplexMapKeySerialization())
                .a((f_2.c) (context1, retrofitBuilder) -> retrofitBuilder.addConverterFactory(GsonConverterFactory.create()).build())
                .a((f_2.b) (context1, okHttpBuilder) -> okHttpBuilder.connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .proxy(Proxy.NO_PROXY))
                .a((context1, options) -> {
                    options.a(true);
                    return null;
                });

    }

    @Override
    public void b(Context context, List<e_2> lifecycles) {
        //向 Application 的生命周期中注入一些自定义逻辑
        lifecycles.add(new AppInitializer());
    }

    @Override
    public void c(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        //向 Activity 的生命周期中注入一些自定义逻辑
        lifecycles.add(new ActivityLifecycle());

    }

    @Override
    public void a(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        //向 Fragment 的生命周期中注入一些自定义逻辑
        lifecycles.add(new FragmentLifecycleConfigurator());
    }
}
