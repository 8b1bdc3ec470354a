/* Stand-in for the TZ Coral ad SDK (com.tz.sdk, not served): the loader runs the coral.internal reward-task and ad workers on the main looper against the ShanHu and TMSDK stand-ins. */
package com.tz.sdk.core.utils;

import android.util.Log;

public class LogUtil {
    public static void debug(String tag, String message, boolean force) {
        Log.d(tag, String.valueOf(message));
    }

    public static void error(String tag, String message, boolean force) {
        Log.e(tag, String.valueOf(message));
    }
}
