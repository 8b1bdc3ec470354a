/* Stand-in for the dhcw (Baidu-advance) ad SDK (com.dhcw.sdk, not served): plain ads that load, show a labelled view in their container and report through their listeners on the main looper. */
package com.dhcw.sdk;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BDAdvanceNativeRenderAd {
    private final Activity activity;
    private final FrameLayout container;
    private BDAdvanceNativeRenderListener listener;

    public BDAdvanceNativeRenderAd(Activity activity, FrameLayout container, String adId) {
        this.activity = activity;
        this.container = container;
    }

    public void setBdAdvanceNativeRenderListener(BDAdvanceNativeRenderListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        BDAdvanceBaseAppNative.post(() -> {
            if (listener == null) {
                return;
            }
            List<BDAdvanceNativeRenderItem> items = new ArrayList<>();
            items.add(new BDAdvanceNativeRenderItem("Native ad"));
            listener.onLoadAd(items);
        });
    }
}
