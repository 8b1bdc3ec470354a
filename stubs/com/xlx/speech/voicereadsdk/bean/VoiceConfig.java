/* Stand-in for the XLX voice-read ad SDK (com.xlx.speech, not served): a voice ad that loads, shows a labelled view and reports show, reward and close on the main looper. */
package com.xlx.speech.voicereadsdk.bean;

public class VoiceConfig {
    private final String appId;

    VoiceConfig(Builder builder) {
        appId = builder.appId;
    }

    public String getAppId() { return appId; }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) { this.appId = appId; return this; }
        public Builder appSecret(String appSecret) { return this; }
        public Builder showToast(boolean show) { return this; }
        public Builder debug(boolean debug) { return this; }
        public Builder showLoadingView(boolean show) { return this; }
        public VoiceConfig build() { return new VoiceConfig(this); }
    }
}
