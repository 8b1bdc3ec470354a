/*
 * Reacts to the user picking a dislike option on an express native ad by hiding that ad's express
 * view; the other dislike events are ignored.
 */
package com.bradabex.hongbao.module.union.model;

import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

class NativeDislikeListener implements GMDislikeCallback {

    final NativeAdLoadCallback nativeCallback;
    final GMNativeAd nativeAd;

    NativeDislikeListener(NativeAdLoadCallback nativeCallback, GMNativeAd nativeAd) {
        this.nativeCallback = nativeCallback;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onSelected(int position, String value) {
        // The view may be absent, so it is checked before hiding; GONE also releases its layout
        // space.
        if (nativeAd.getExpressView() != null) {
            nativeAd.getExpressView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRefuse() {

    }
}
