/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.kwad.sdk.api;

import java.io.Serializable;

public class KsScene implements Serializable {
    private final long posId;
    private final int adNum;
    private int width;

    KsScene(Builder builder) {
        posId = builder.posId;
        adNum = builder.adNum;
    }

    public long getPosId() { return posId; }

    public int getAdNum() { return adNum; }

    public void setWidth(int width) { this.width = width; }

    public int getWidth() { return width; }

    public static class Builder {
        private final long posId;
        private int adNum = 1;

        public Builder(long posId) { this.posId = posId; }
        public Builder adNum(int adNum) { this.adNum = adNum; return this; }
        public Builder needShowMiniWindow(boolean show) { return this; }
        public Builder setBackUrl(String backUrl) { return this; }
        public KsScene build() { return new KsScene(this); }
    }
}
