/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {
    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
