/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTADManager;

/** A banner that shows a labelled view; loadAD reports it received and, once on screen, exposed. */
public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
        addView(GDTADManager.label(activity, "GDT banner ad"));
        setOnClickListener(v -> {
            if (this.listener != null) this.listener.onADClicked();
        });
    }

    public void loadAD() {
        GDTADManager.post(() -> {
            if (listener != null) {
                listener.onADReceive();
                listener.onADExposure();
            }
        });
    }

    public void destroy() {
    }
}
