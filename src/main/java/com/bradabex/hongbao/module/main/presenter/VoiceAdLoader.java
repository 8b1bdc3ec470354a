/*
 * Load callback for a voice ad requested by MainPresenter.getVoice. On success it shows the ad at
 * once on the presenter's view activity, using a VoiceAdRewardListener that carries this loader,
 * so a reward reaches the presenter with the same hbId. Load errors are ignored.
 */
package com.bradabex.hongbao.module.main.presenter;

import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.xlx.speech.voicereadsdk.entrance.VoiceAdLoadListener;

class VoiceAdLoader implements VoiceAdLoadListener {

    /**
     * Package-private so VoiceAdRewardListener can reach the presenter and hbId.
     */
    final MainPresenter presenter;
    final String hbId;

    VoiceAdLoader(MainPresenter presenter, String hbId) {
        this.presenter = presenter;
        this.hbId = hbId;
    }

    @Override
    public void onAdLoadError(int code, String msg) {

    }

    @Override
    public void onAdLoadSuccess(float cpm, int materialWidth, int materialHeight) {
        SpeechVoiceSdk.getAdManger().showVoiceAd(((com.bradabex.hongbao.contract2.OfflineEarningsContract.View2) presenter.mRootView).getActivity(), new VoiceAdRewardListener(this));
    }
}
