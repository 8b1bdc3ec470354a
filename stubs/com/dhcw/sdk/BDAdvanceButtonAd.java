/* Stand-in for the dhcw (Baidu-advance) ad SDK (com.dhcw.sdk, not served): plain ads that load, show a labelled view in their container and report through their listeners on the main looper. */
package com.dhcw.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** A labelled button ad placed in its container; a tap reports the click. */
public class BDAdvanceButtonAd extends BDAdvanceBaseAppNative {
    private final Activity activity;
    private final ViewGroup container;
    private BDAdvanceButtonListener listener;
    private BDAppNativeOnClickListener nativeOnClickListener;
    private BDAdvanceCloseViewListener closeViewListener;

    public BDAdvanceButtonAd(Activity activity, ViewGroup container, String adId) {
        this.activity = activity;
        this.container = container;
    }

    public void setBdAdvanceButtonListener(BDAdvanceButtonListener listener) { this.listener = listener; }

    public void setBdAppNativeOnClickListener(BDAppNativeOnClickListener listener) { this.nativeOnClickListener = listener; }

    public void setBdAdvanceCloseViewListener(BDAdvanceCloseViewListener listener) { this.closeViewListener = listener; }

    public void loadAd() {
        BDAdvanceBaseAppNative.post(() -> {
            if (container == null) {
                if (listener != null) listener.onAdFailed();
                return;
            }
            View view = BDAdvanceBaseAppNative.label(activity, "Button ad");
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked();
            });
            container.removeAllViews();
            container.addView(view);
            if (listener != null) listener.onAdShow();
        });
    }
}
