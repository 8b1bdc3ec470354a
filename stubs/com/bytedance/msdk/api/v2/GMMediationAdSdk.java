/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The mediation config arrives on the main looper after initialize; callbacks registered before
 * that are called then, those registered after are called at once (posted).
 */
public class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> CALLBACKS = new ArrayList<>();
    private static boolean initialized;
    private static boolean configLoaded;
    private static GMConfigUserInfoForSegment userInfo;

    public static void initialize(Context context, GMAdConfig config) {
        initialized = true;
        if (config != null && config.getConfigUserInfoForSegment() != null) {
            userInfo = config.getConfigUserInfoForSegment();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            configLoaded = true;
            List<GMSettingConfigCallback> pending = new ArrayList<>(CALLBACKS);
            CALLBACKS.clear();
            for (GMSettingConfigCallback callback : pending) {
                callback.configLoad();
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (callback == null) {
            return;
        }
        if (configLoaded) {
            new Handler(Looper.getMainLooper()).post(callback::configLoad);
        } else if (!CALLBACKS.contains(callback)) {
            CALLBACKS.add(callback);
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.remove(callback);
    }

    public static void setUserInfoForSegment(GMConfigUserInfoForSegment info) {
        userInfo = info;
    }

    public static GMConfigUserInfoForSegment getUserInfoForSegment() {
        return userInfo;
    }

    public static void initUnityForBanner(Activity activity) {
    }
}
