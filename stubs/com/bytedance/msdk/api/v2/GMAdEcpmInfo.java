/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.bytedance.msdk.api.v2;

/** The bidding details of one ad network for a load. */
public class GMAdEcpmInfo {
    private final int adNetworkPlatformId;
    private final String adNetworkRitId;
    private final String preEcpm;

    public GMAdEcpmInfo(int adNetworkPlatformId, String adNetworkRitId, String preEcpm) {
        this.adNetworkPlatformId = adNetworkPlatformId;
        this.adNetworkRitId = adNetworkRitId;
        this.preEcpm = preEcpm;
    }

    public int getAdNetworkPlatformId() { return adNetworkPlatformId; }
    public String getAdNetworkRitId() { return adNetworkRitId; }
    public int getReqBiddingType() { return 0; }
    public String getPreEcpm() { return preEcpm; }
    public String getLevelTag() { return ""; }
    public String getErrorMsg() { return ""; }
}
