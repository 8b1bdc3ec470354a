/* Stand-in for the XLX voice-read ad SDK (com.xlx.speech, not served): a voice ad that loads, shows a labelled view and reports show, reward and close on the main looper. */
package com.xlx.speech.voicereadsdk.bean;

public class AdReward {
    private final float rewardCount;
    private final String rewardName;

    public AdReward(float rewardCount, String rewardName) {
        this.rewardCount = rewardCount;
        this.rewardName = rewardName;
    }

    public float getRewardCount() { return rewardCount; }

    public String getRewardName() { return rewardName; }
}
