/* Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private final Builder b;

    AdSlot(Builder builder) {
        b = builder;
    }

    public String getCodeId() { return b.codeId; }
    public int getAdCount() { return b.adCount; }
    public float getExpressViewAcceptedWidth() { return b.expressWidth; }
    public float getExpressViewAcceptedHeight() { return b.expressHeight; }
    public int getImgAcceptedWidth() { return b.imgWidth; }
    public int getImgAcceptedHeight() { return b.imgHeight; }
    public String getUserID() { return b.userId; }
    public String getMediaExtra() { return b.mediaExtra; }
    public int getNativeAdType() { return b.nativeAdType; }

    public static class Builder {
        private String codeId;
        private int adCount = 1;
        private float expressWidth;
        private float expressHeight;
        private int imgWidth;
        private int imgHeight;
        private String userId;
        private String mediaExtra;
        private int nativeAdType;

        public Builder setCodeId(String codeId) { this.codeId = codeId; return this; }
        /**
         * Deep link support is dropped here, as are load sequence, setPrimeRit, download type,
         * orientation, splash button type, load type and reward name and amount below, while the
         * SDK's builder passes them to the ad request.
         */
        public Builder setSupportDeepLink(boolean support) { return this; }
        public Builder setAdCount(int count) { this.adCount = count; return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) { expressWidth = width; expressHeight = height; return this; }
        public Builder setImageAcceptedSize(int width, int height) { imgWidth = width; imgHeight = height; return this; }
        public Builder setNativeAdType(int type) { this.nativeAdType = type; return this; }
        public Builder setAdloadSeq(int seq) { return this; }
        public Builder setPrimeRit(String rit) { return this; }
        public Builder setDownloadType(int type) { return this; }
        public Builder setUserID(String userId) { this.userId = userId; return this; }
        public Builder setMediaExtra(String extra) { this.mediaExtra = extra; return this; }
        public Builder setOrientation(int orientation) { return this; }
        public Builder setSplashButtonType(int type) { return this; }
        public Builder setAdLoadType(TTAdLoadType type) { return this; }
        public Builder setRewardName(String name) { return this; }
        public Builder setRewardAmount(int amount) { return this; }
        public AdSlot build() { return new AdSlot(this); }
    }
}
