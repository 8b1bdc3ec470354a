/* Stand-in for the dhcw (Baidu-advance) ad SDK (com.dhcw.sdk, not served): plain ads that load, show a labelled view in their container and report through their listeners on the main looper. */
package com.dhcw.sdk;

public interface BDAppNativeOnClickListener {
    void onClick(int type, String url);
    void onActivityClosed();
}
