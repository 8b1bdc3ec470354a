/* Stand-in for Umeng (not served): init sends nothing anywhere; it only hands the context to remote config so its defaults
   can be read. */
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.cconfig.UMRemoteConfig;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMRemoteConfig.getInstance().init(context);
    }

    public static void setProcessEvent(boolean enabled) {
    }
}
