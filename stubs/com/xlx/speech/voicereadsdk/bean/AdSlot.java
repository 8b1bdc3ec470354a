/* Stand-in for the XLX voice-read ad SDK (com.xlx.speech, not served): a voice ad that loads, shows a labelled view and reports show, reward and close on the main looper. */
package com.xlx.speech.voicereadsdk.bean;

public class AdSlot {
    private final String userId;
    private final String mediaUserId;
    private final String resourceId;
    private final String mediaExtra;

    AdSlot(Builder builder) {
        userId = builder.userId;
        mediaUserId = builder.mediaUserId;
        resourceId = builder.resourceId;
        mediaExtra = builder.mediaExtra;
    }

    public String getUserId() { return userId; }
    public String getMediaUserId() { return mediaUserId; }
    public String getResourceId() { return resourceId; }
    public String getMediaExtra() { return mediaExtra; }

    public static class Builder {
        private String userId;
        private String mediaUserId;
        private String resourceId;
        private String mediaExtra;

        public Builder setUserId(String userId) { this.userId = userId; return this; }
        public Builder mediaUserId(String mediaUserId) { this.mediaUserId = mediaUserId; return this; }
        public Builder resourceId(String resourceId) { this.resourceId = resourceId; return this; }
        public Builder setMediaExtra(String mediaExtra) { this.mediaExtra = mediaExtra; return this; }
        public AdSlot build() { return new AdSlot(this); }
    }
}
