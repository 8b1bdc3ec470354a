/* Stand-in for the TZ Coral ad SDK (com.tz.sdk, not served): the loader runs the coral.internal reward-task and ad workers on the main looper against the ShanHu and TMSDK stand-ins. */
package com.tz.sdk.core.engine;

import android.content.Context;

public class ADEngine {
    private static ADEngine instance;
    private ADEngineConfig config;

    public static synchronized ADEngine getInstance(Context context) {
        if (instance == null) {
            instance = new ADEngine();
        }
        return instance;
    }

    public void start(ADEngineConfig config) {
        this.config = config;
    }

    public boolean isStarted() {
        return config != null;
    }
}
