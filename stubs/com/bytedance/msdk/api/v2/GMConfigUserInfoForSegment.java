/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.bytedance.msdk.api.v2;

public class GMConfigUserInfoForSegment {
    private String userId;
    private String channel;

    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    public String getChannel() { return channel; }

    public void setChannel(String channel) { this.channel = channel; }
}
