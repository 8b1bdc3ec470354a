/* Stand-in for the dhcw (Baidu-advance) ad SDK (com.dhcw.sdk, not served): plain ads that load, show a labelled view in their container and report through their listeners on the main looper. */
package com.dhcw.sdk;

import android.view.View;

import java.util.List;

public interface BDAdvanceNativeRenderListener {
    interface AdInteractionListener {
        void onAdClicked(View view);
        void onAdShow();
    }

    void onLoadAd(List<BDAdvanceNativeRenderItem> items);

    void onAdFailed();
}
