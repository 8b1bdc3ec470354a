package com.bradabex.hongbao.util;

import android.os.SystemClock;

/**
 * Drops repeated taps: a click counts only when the last counted one is at least the interval
 * (1000 ms unless given) ago.
 */
public class ClickUtils {

    private static final long DEFAULT_INTERVAL = 1000;
    private static long lastClickTime;

    private ClickUtils() {
    }

    public static boolean isValidClick() {
        return isValidClick(DEFAULT_INTERVAL);
    }

    public static synchronized boolean isValidClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
