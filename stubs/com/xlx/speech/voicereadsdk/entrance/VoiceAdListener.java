/* Stand-in for the XLX voice-read ad SDK (com.xlx.speech, not served): a voice ad that loads, shows a labelled view and reports show, reward and close on the main looper. */
package com.xlx.speech.voicereadsdk.entrance;

import com.xlx.speech.voicereadsdk.bean.AdReward;

public interface VoiceAdListener {
    AdReward getRewardInfo(float showEcpm, AdReward baseReward, int rewardType);
    void onAdShow();
    void onAdClose();
    void onAdError(int code);
    void onRewardVerify(String winnerAppId, float showEcpm, int rewardType);
}
