/* Stand-in for the dhcw (Baidu-advance) ad SDK (com.dhcw.sdk, not served): plain ads that load, show a labelled view in their container and report through their listeners on the main looper. */
package com.dhcw.sdk.manager;

import android.content.Context;

public class BDManager {
    private static final BDManager INSTANCE = new BDManager();
    private String appKey;

    public static BDManager getStance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey) {
        this.appKey = appKey;
    }
}
