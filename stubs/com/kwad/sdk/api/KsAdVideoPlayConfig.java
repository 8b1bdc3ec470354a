/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
    public static class Builder {
        public Builder videoSoundEnable(boolean enable) { return this; }
        public Builder dataFlowAutoStart(boolean autoStart) { return this; }
        public KsAdVideoPlayConfig build() { return new KsAdVideoPlayConfig(); }
    }
}
