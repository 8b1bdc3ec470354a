/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.bytedance.msdk.api;

public class AdLoadInfo {
    private final String adUnitId;
    private final String errMsg;

    public AdLoadInfo(String adUnitId, String errMsg) {
        this.adUnitId = adUnitId;
        this.errMsg = errMsg;
    }

    public String getAdUnitId() { return adUnitId; }

    public String getErrMsg() { return errMsg; }

    @Override
    public String toString() {
        return "AdLoadInfo{adUnitId='" + adUnitId + "', errMsg='" + errMsg + "'}";
    }
}
