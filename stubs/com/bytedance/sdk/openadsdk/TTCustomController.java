/* Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean isCanUseLocation() { return true; }
    public boolean isCanUsePhoneState() { return true; }
    public boolean isCanUseWriteExternal() { return true; }
    public boolean isCanUseWifiState() { return true; }
    public boolean alist() { return true; }
}
