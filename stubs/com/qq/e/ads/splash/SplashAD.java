/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

/**
 * fetchAndShowIn puts a labelled view in the container and reports load, present, exposure and
 * dismissal (an empty placement id gets no fill, an error).
 */
public class SplashAD {
    private final Context context;
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        GDTADManager.post(() -> {
            if (listener == null) {
                return;
            }
            if (posId == null || posId.isEmpty()) {
                // an unknown placement gets no fill
                listener.onNoAD(new AdError(5004, "no ad"));
                return;
            }
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
            View view = GDTADManager.label(context, "GDT splash ad");
            if (container != null) {
                view.setOnClickListener(v -> listener.onADClicked());
                container.removeAllViews();
                container.addView(view);
            }
            listener.onADPresent();
            listener.onADExposure();
            listener.onADTick(0);
            GDTADManager.post(listener::onADDismissed);
        });
    }
}
