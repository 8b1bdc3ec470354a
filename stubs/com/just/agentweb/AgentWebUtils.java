/* Stand-in for AgentWeb 4.x (com.just.agentweb, not served): small helpers. */
package com.just.agentweb;

import android.os.Handler;
import android.os.Looper;

public class AgentWebUtils {

    private static Handler sHandler;

    public static void runInUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        if (sHandler == null) {
            sHandler = new Handler(Looper.getMainLooper());
        }
        sHandler.post(runnable);
    }
}
