/*
 * A static entry point that the host app must call, through init, before the rest of the SDK. init
 * checks its arguments, keeps the application context, starts Utils and the FileDownloader
 * library, and stores the app ID and secret through XQConfigManager. getContext throws until init
 * has run, and showLOG switches LogUtil output on or off.
 */
package com.elririo.sdklibrary.helper;

import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;
import com.elririo.sdklibrary.utils.LogUtil;
import com.elririo.sdklibrary.utils.Utils;
import com.elririo.sdklibrary.utils.XQConfigManager;

/**
 * 密钥管理及数据收集类
 */
public class XQAdSdk {
    /**
     * Holds the application context, not the caller's context, so an Activity passed to init is
     * not kept alive by this field.
     */
    private static Context context;

    /**
     * Throws even when reached through reflection, so the class is used only through its static
     * methods.
     */
    private XQAdSdk() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Return the application context.
     *
     * @return the application context
     */
    public static Context getContext() {
        if (context == null)
            throw new NullPointerException("u should init first");
        return context;
    }

    /**
     * Init the sdk.
     *
     * @param context context
     * @param appID app id
     * @param appSecret app secret
     */
    public static void init(final Context context,String appID, String appSecret ) {
        Utils.checkNotNull(context, "Context is null, please check.");
        Utils.checkNotEmpty(appID, "appId is empty, please check.");
        Utils.checkNotEmpty(appSecret, "appSecret is empty, please check.");
        XQAdSdk.context = context.getApplicationContext();
        Utils.init(context);
        FileDownloader.setup(context); //初始化文件下载器
        // The ID and secret are stored only after the checks above pass, so this path never saves
        // an empty value.
        XQConfigManager.saveXQAppID(appID);
        XQConfigManager.saveXQAppSecret(appSecret);

    }

    public  static void showLOG(boolean isShow){
        LogUtil.setSHOW(isShow);
    }





}
