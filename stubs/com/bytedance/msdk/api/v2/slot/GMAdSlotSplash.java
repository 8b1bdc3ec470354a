/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdmobNativeAdOptions;

import java.util.Map;

public class GMAdSlotSplash {
    private final Builder b;

    GMAdSlotSplash(Builder builder) {
        b = builder;
    }

    public int getImgAcceptedWidth() { return b.width; }
    public int getImgAcceptedHeight() { return b.height; }
    public String getUserID() { return b.userId; }
    public int getAdCount() { return b.adCount; }

    public static class Builder {
        private int width;
        private int height;
        private String userId;
        private int adCount = 1;

        public Builder setImageAdSize(int width, int height) { this.width = width; this.height = height; return this; }
        public Builder setUserID(String userId) { this.userId = userId; return this; }
        public Builder setDownloadType(int type) { return this; }
        public Builder setMuted(boolean muted) { return this; }
        public Builder setVolume(float volume) { return this; }
        public Builder setOrientation(int orientation) { return this; }
        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) { return this; }
        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) { return this; }
        /**
         * Preload, button type and timeout are dropped here, like the download, sound, orientation
         * and network options above, while the SDK's builder passes them to the splash request.
         */
        public Builder setSplashPreLoad(boolean preload) { return this; }
        public Builder setSplashButtonType(int type) { return this; }
        public Builder setTimeOut(int millis) { return this; }
        public GMAdSlotSplash build() { return new GMAdSlotSplash(this); }
    }
}
