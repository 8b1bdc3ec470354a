/* Stand-in for NetEase WatchMan (not served): nothing is collected. init answers 200, and getToken
   answers at once with 200 and a fresh random token string. */
package com.netease.mobsec;

import android.content.Context;

import java.util.UUID;

public final class WatchMan {

    private static final int CODE_OK = 200;

    private WatchMan() {
    }

    public static void init(Context context, String productId, WatchManConf conf, InitCallback callback) {
        if (callback != null) callback.onResult(CODE_OK, "init ok");
    }

    public static void setSeniorCollectStatus(boolean enabled) {
    }

    public static void getToken(GetTokenCallback callback) {
        if (callback != null) callback.onResult(CODE_OK, "ok", UUID.randomUUID().toString().replace("-", ""));
    }
}
