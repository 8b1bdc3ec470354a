/*
 * Application hook that runs setup in the main process only. It reads the first-install flag, then
 * sets up user state, the app message handler, routing, crash-log storage and the download
 * database on the calling thread. SDK and downloader setup run as a background task, and a Flutter
 * engine with two plugins is then started and cached under "my_engine_id". Ad and third-party SDKs
 * are skipped while the first-install flag is true, its value when never written. MultiDex is
 * installed in attachBaseContext.
 */
package com.bradabex.hongbao.app;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bun.miitmdid.core.JLibrary;
import com.bradabex.hongbao.JNIKey;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.constant.AppConfig;
import com.bradabex.hongbao.app.platformview.NativeViewPlugin;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.common.thread.ThreadExecutor;
import com.bradabex.hongbao.flutter.TaskChannelPlugin;
import com.bradabex.hongbao.util.SdkInitializer;
import com.bradabex.hongbao.download.db.DownloadRecordDb;
import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppLifecycles;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.squareup.leakcanary.RefWatcher;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;

/**
 * Application hooks. SDK setup goes to ThreadExecutor's background task, while the Flutter engine is
 * built on the calling thread.
 */
public class AppInitializer implements AppLifecycles {

    @Override
    public void onTerminate(Application application) {

    }

    @Override
    public void onCreate(Application application) {
        // Any other process returns here, so none of the setup below, including the Flutter
        // engine, runs in it.
        if (!ProcessUtils.isMainProcess()) {
            return;
        }
        // 是否首次安装
        final boolean firstInstall = SPUtils.getInstance().getBoolean("key_first_install", true);
        Utils.init(application);
        //初始化用户信息
        UserManager.init(application);
        //注册请求拦截器
        registerHttpInterceptor(application);
        //初始化工具类
        initUtils(application);
        // firstInstall is true when key_first_install was never written, so a fresh install skips
        // the ad SDK group here.
        if(!firstInstall) {
            // 非首次安装才进行初始化
            SdkInitializer.initAdSdkGroup(application);
        }
        // 初始化日志存储的文件路径
        com.blankj.utilcode.util.CrashUtils.init(AppConfig.storagePath + File.separator + "log");
        logJniInit();
        //触发创建下载db
        DownloadRecordDb.getInstance(application).getWritableDatabase();
        //放入其他线程执行
        ThreadExecutor.execute(() -> {
            //关闭内存泄漏检测
            disableLeakCanary(application);
            //非主线程下执行异步初始化
            initAsyncTasks();
            //预加载默认图片
            ImageLoader.preload(R.drawable.def_bg_image);

            // Exceptions from JLibrary.InitEntry are printed and swallowed, so the rest of the
            // background task still runs.
            try {
                JLibrary.InitEntry(application);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Same first-install gate as the ad SDK group above, applied to the background part of
            // the setup.
            if (!firstInstall) {
                // 非首次安装才进行初始化
                SdkInitializer.initAll(application);
            }
            // 初始化下载器
            initDownloader(application);
            com.meituan.android.walle.WalleChannelReader.getChannel(application);
        });
        // 初始化flutter
        io.flutter.embedding.engine.FlutterEngine engine = new io.flutter.embedding.engine.FlutterEngine(application);
        // The default Dart entrypoint runs now, so the engine is already running when later code
        // takes it from FlutterEngineCache.
        engine.getDartExecutor().executeDartEntrypoint(io.flutter.embedding.engine.dart.DartExecutor.DartEntrypoint.createDefault());
        io.flutter.embedding.engine.plugins.PluginRegistry plugins = engine.getPlugins();
        plugins.add(new TaskChannelPlugin());
        plugins.add(new NativeViewPlugin());
        // Later lookups must use exactly "my_engine_id" to get this engine.
        io.flutter.embedding.engine.FlutterEngineCache.getInstance().put("my_engine_id", engine);
    }

    /**
     * 关闭内存泄漏检测
     *
     * @param application 应用上下文
     */
    private void disableLeakCanary(Application application) {
        if (application instanceof App) {
            // Puts RefWatcher.DISABLED in the app component's extras under RefWatcher's class
            // name; only applies when the Application is the framework's App.
            com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(application).extras().put(RefWatcher.class.getName(), RefWatcher.DISABLED);
        }
    }

    /**
     * 初始化工具类
     *
     * @param application 应用上下文
     */
    private void initUtils(Application application) {
        // Routing logs and debug mode are enabled only in debug builds; ARouter.init runs in every
        // build.
        if (AppUtils.isAppDebug(application.getPackageName())) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(application);
    }

    private void initDownloader(Application application) {
        // File downloads use 15000 ms connect and read timeouts, separate from the 60-second
        // timeouts set for the API client in GlobalConfiguration.
        com.liulishuo.filedownloader.FileDownloader.setupOnApplicationOnCreate(application)
                .connectionCreator(
                        new FileDownloadUrlConnection.Creator(new FileDownloadUrlConnection.Configuration()
                                .connectTimeout(15000)
                                .readTimeout(15000))
                ).commit();
    }

    /**
     * 注册http拦截器
     */
    private void registerHttpInterceptor(Application application) {
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(application).appManager().setHandleListener(new AppMessageHandler());
    }

    @Override
    public void attachBaseContext(Context base) {
        MultiDex.install(base);
    }

    /**
     * 异步初始化内容
     */
    private void initAsyncTasks() {
    }

    private void logJniInit() {
        // The result of the native JNIKey.init call is only logged here; nothing branches on it.
        timber.log.Timber.i("是否合法应用:" + JNIKey.init());
    }

}
