package com.bradabex.hongbao.app;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.d;
import com.blankj.utilcode.util.n0;
import com.blankj.utilcode.util.t0;
import com.bun.miitmdid.core.JLibrary;
import com.bradabex.hongbao.JNIKey;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.constant.AppConfig;
import com.bradabex.hongbao.app.platformview.NativeViewPlugin;
import com.bradabex.hongbao.core.image.ImageLoader;
import com.bradabex.hongbao.core.thread.AdDispatcher;
import com.bradabex.hongbao.flutter.TaskChannelPlugin;
import com.bradabex.hongbao.util.SdkInitializer;
import com.bradabex.hongbao.download.db.DownloadRecordDb;
import com.jess.arms.base.b;
import com.jess.arms.base.j.e_2;
import com.liulishuo.filedownloader.h0.c;
import com.squareup.leakcanary.RefWatcher;

import g.a.a.a.c.a;

import java.io.File;

/**
 * Application hooks. SDK setup goes to AdDispatcher's background task, while the Flutter engine is
 * built on the calling thread.
 */
public class AppInitializer implements e_2 {

    @Override
    public void a(Application application) {

    }

    @Override
    public void b(Application application) {
        if (!n0.d()) {
            return;
        }
        // 是否首次安装
        final boolean firstInstall = t0.c().a("key_first_install", true);
        Utils.a(application);
        //初始化用户信息
        UserManager.init(application);
        //注册请求拦截器
        registerHttpInterceptor(application);
        //初始化工具类
        initUtils(application);
        if(!firstInstall) {
            // 非首次安装才进行初始化
            SdkInitializer.initAdSdkGroup(application);
        }
        // 初始化日志存储的文件路径
        com.blankj.utilcode.util.u.c(AppConfig.storagePath + File.separator + "log");
        logJniInit();
        //触发创建下载db
        DownloadRecordDb.getInstance(application).getWritableDatabase();
        //放入其他线程执行
        AdDispatcher.runAsync(() -> {
            //关闭内存泄漏检测
            disableLeakCanary(application);
            //非主线程下执行异步初始化
            initAsyncTasks();
            //预加载默认图片
            ImageLoader.preload(R.drawable.def_bg_image);

            // A failure in JLibrary.InitEntry is caught, so the rest of the background setup still
            // runs.
            try {
                JLibrary.InitEntry(application);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!firstInstall) {
                // 非首次安装才进行初始化
                SdkInitializer.initAll(application);
            }
            // 初始化下载器
            initDownloader(application);
            g.j.a.a.b.a(application);
        });
        // 初始化flutter
        io.flutter.embedding.engine.b engine = new io.flutter.embedding.engine.b(application);
        engine.f().a(io.flutter.embedding.engine.g.d.c.a());
        io.flutter.embedding.engine.j.b plugins = engine.p();
        // Plugins are registered before the engine is cached, so it is complete when shared.
        plugins.a(new TaskChannelPlugin());
        plugins.a(new NativeViewPlugin());
        // Lookups must use exactly this id string to get this engine.
        io.flutter.embedding.engine.c.b().a("my_engine_id", engine);
    }

    /**
     * 关闭内存泄漏检测
     *
     * @param application 应用上下文
     */
    private void disableLeakCanary(Application application) {
        // Other Application types keep whatever RefWatcher they already have.
        if (application instanceof b) {
            // Replaces the RefWatcher in the shared extras with RefWatcher.DISABLED, so leak
            // watching is turned off.
            com.jess.arms.e.a.c(application).extras().put(RefWatcher.class.getName(), RefWatcher.DISABLED);
        }
    }

    /**
     * 初始化工具类
     *
     * @param application 应用上下文
     */
    private void initUtils(Application application) {
        if (d.r(application.getPackageName())) {
            a.j();
            a.i();
        }
        a.a(application);
    }

    private void initDownloader(Application application) {
        com.liulishuo.filedownloader.v.a(application)
                .a(
                        new c.b(new c.a()
                                .a(15000)
                                .b(15000))
                ).a();
    }

    /**
     * 注册http拦截器
     */
    private void registerHttpInterceptor(Application application) {
        com.jess.arms.e.a.c(application).a().a(new AppMessageHandler());
    }

    /**
     * MultiDex has to be installed here, before any class from a secondary dex is loaded.
     */
    @Override
    public void attachBaseContext(Context base) {
        MultiDex.install(base);
    }

    /**
     * 异步初始化内容
     */
    private void initAsyncTasks() {
    }

    /**
     * The result of JNIKey.init() is only concatenated into a message. Nothing branches on it, so
     * startup continues either way.
     */
    private void logJniInit() {
        n.a.b.c("是否合法应用:" + JNIKey.init());
    }

}
