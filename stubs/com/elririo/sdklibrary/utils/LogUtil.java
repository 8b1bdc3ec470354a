/* Stand-in for the XQ ad-wall SDK's logger (com.elririo.sdklibrary, not served): logs only when
 * switched on. */
package com.elririo.sdklibrary.utils;

import android.util.Log;

public final class LogUtil {

    private static boolean show;

    private LogUtil() {
    }

    public static void setSHOW(boolean isShow) {
        show = isShow;
    }

    public static void d(String tag, String msg) {
        if (show) {
            Log.d(tag, msg);
        }
    }
}
