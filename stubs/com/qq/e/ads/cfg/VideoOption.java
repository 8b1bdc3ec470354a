/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        public Builder setAutoPlayPolicy(int policy) { return this; }
        public Builder setAutoPlayMuted(boolean muted) { return this; }
        public Builder setDetailPageMuted(boolean muted) { return this; }
        public VideoOption build() { return new VideoOption(); }
    }
}
