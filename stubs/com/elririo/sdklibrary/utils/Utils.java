/* Stand-in for the XQ ad-wall SDK's helpers (com.elririo.sdklibrary, not served): keeps the
 * application context and checks the arguments the SDK is given. */
package com.elririo.sdklibrary.utils;

import android.content.Context;
import android.text.TextUtils;

public final class Utils {

    private static Context context;

    private Utils() {
    }

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    public static String checkNotEmpty(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    public static String getNotNull(String value) {
        return value == null ? "" : value;
    }
}
