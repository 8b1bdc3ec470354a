/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.view.View;

import com.qq.e.comm.managers.GDTADManager;

/** Shows a labelled view over the activity; a tap closes it. */
public class UnifiedInterstitialAD {

    public void show(Activity activity) {
        View view = GDTADManager.showOver(activity, "GDT interstitial ad");
        view.setOnClickListener(v -> GDTADManager.remove(view));
    }

    public void destroy() {
    }
}
