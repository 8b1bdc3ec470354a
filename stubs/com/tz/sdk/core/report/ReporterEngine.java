/* Stand-in for the TZ Coral ad SDK (com.tz.sdk, not served): the loader runs the coral.internal reward-task and ad workers on the main looper against the ShanHu and TMSDK stand-ins. */
package com.tz.sdk.core.report;

import android.util.Log;

import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.core.ad.ADEvent;

/** Logs each ad event; the SDK's own event server is not part of this app. */
public class ReporterEngine {
    private static final ReporterEngine INSTANCE = new ReporterEngine();

    public static ReporterEngine get() {
        return INSTANCE;
    }

    public void onAdEvent(ADEvent event, CoralAD ad) {
        Log.d("ReporterEngine", event.getName() + ": " + (ad != null ? ad.getTitle() : null));
    }
}
