/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.bytedance.msdk.api.v2;

public class GMAdConfig {
    private final Builder b;

    GMAdConfig(Builder builder) {
        b = builder;
    }

    public String getAppId() { return b.appId; }
    public String getAppName() { return b.appName; }
    public GMConfigUserInfoForSegment getConfigUserInfoForSegment() { return b.userInfo; }
    public GMPrivacyConfig getPrivacyConfig() { return b.privacyConfig; }

    public static class Builder {
        private String appId;
        private String appName;
        private GMConfigUserInfoForSegment userInfo;
        private GMPrivacyConfig privacyConfig;

        public Builder setAppId(String appId) { this.appId = appId; return this; }
        public Builder setAppName(String appName) { this.appName = appName; return this; }
        /**
         * setDebug, setPublisherDid, setOpenAdnTest and setPangleOption drop their argument in
         * this stub, unlike GroMore, whose builder keeps them in the built config.
         */
        public Builder setDebug(boolean debug) { return this; }
        public Builder setPublisherDid(String did) { return this; }
        public Builder setOpenAdnTest(boolean open) { return this; }
        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment info) { this.userInfo = info; return this; }
        public Builder setPangleOption(GMPangleOption option) { return this; }
        public Builder setPrivacyConfig(GMPrivacyConfig config) { this.privacyConfig = config; return this; }
        public GMAdConfig build() { return new GMAdConfig(this); }
    }
}
