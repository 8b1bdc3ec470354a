/*
 * Playback callbacks for a voice ad shown by VoiceAdLoader. Only a verified reward does anything:
 * it calls grantVoiceReward with the loader's hbId.
 */
package com.bradabex.hongbao.module.main.presenter;

import com.xlx.speech.voicereadsdk.bean.AdReward;
import com.xlx.speech.voicereadsdk.entrance.VoiceAdListener;

class VoiceAdRewardListener implements VoiceAdListener {

    final VoiceAdLoader loader;

    VoiceAdRewardListener(VoiceAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public AdReward getRewardInfo(float showEcpm, AdReward baseReward, int rewardType) {
        return baseReward;
    }

    // 广告成功展示
    @Override
    public void onAdShow() {
    }

    // 广告被关闭
    @Override
    public void onAdClose() {

    }

    // 广告播放失败
    @Override
    public void onAdError(int code) {
    }

    // 激励结果回调，领取语音红包奖励
    @Override
    public void onRewardVerify(String winnerAppId, float showEcpm, int rewardType) {
        loader.presenter.grantVoiceReward(loader.hbId);
    }

}
