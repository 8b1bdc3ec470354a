/*
 * Video playback listener attached to express native ads; every callback is empty, so playback
 * events, errors included, emit nothing and change no state.
 */
package com.bradabex.hongbao.module.union.model;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;

class NativeVideoListener implements GMVideoListener {

    final NativeAdLoadCallback nativeCallback;

    NativeVideoListener(NativeAdLoadCallback nativeCallback) {
        this.nativeCallback = nativeCallback;
    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoResume() {

    }

    @Override
    public void onVideoCompleted() {

    }

    @Override
    public void onVideoError(@NonNull AdError adError) {

    }
}
