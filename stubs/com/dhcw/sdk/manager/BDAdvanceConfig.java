/* Stand-in for the dhcw (Baidu-advance) ad SDK (com.dhcw.sdk, not served): plain ads that load, show a labelled view in their container and report through their listeners on the main looper. */
package com.dhcw.sdk.manager;

public class BDAdvanceConfig {
    private static final BDAdvanceConfig INSTANCE = new BDAdvanceConfig();
    private String appName;
    private String oaid;

    public static BDAdvanceConfig getInstance() {
        return INSTANCE;
    }

    public BDAdvanceConfig setAppName(String appName) { this.appName = appName; return this; }
    public BDAdvanceConfig setOaid(String oaid) { this.oaid = oaid; return this; }
    public BDAdvanceConfig setDebug(boolean debug) { return this; }
    public BDAdvanceConfig enableAudit(boolean enable) { return this; }
    public String getAppName() { return appName; }
}
