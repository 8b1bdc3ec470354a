/*
 * Wraps one native ad from either of two ad SDKs: a TTNativeAd, a TT express View, or a
 * NativeExpressADView, each set by its own one-argument constructor or setter, which leaves the
 * other fields null.
 */
package com.bradabex.hongbao.bean;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.qq.e.ads.nativ.NativeExpressADView;

public class MixedNativeAd {

    private TTNativeAd mTTNativeAd;
    private View mTTNativeExpressView;

    private NativeExpressADView mNativeExpressADView;

    public MixedNativeAd() {
    }

    /**
     * Releases only the NativeExpressADView, and only when one is held; the TT ad and the express
     * View are left untouched, and on an instance without a NativeExpressADView the call does
     * nothing.
     */
    public void destroy() {
        if (mNativeExpressADView != null) {
            mNativeExpressADView.destroy();
        }
    }

    public NativeExpressADView getNativeExpressADView() {
        return mNativeExpressADView;
    }

    public TTNativeAd getTTNativeAd() {
        return mTTNativeAd;
    }

    public View getTTNativeExpressView() {
        return mTTNativeExpressView;
    }

    public void setNativeExpressADView(NativeExpressADView nativeExpressADView) {
        mNativeExpressADView = nativeExpressADView;
    }

    public void setTTNativeAd(TTNativeAd TTNativeAd) {
        mTTNativeAd = TTNativeAd;
    }

    public void setTTNativeExpressView(View TTNativeExpressView) {
        mTTNativeExpressView = TTNativeExpressView;
    }


    public MixedNativeAd(TTNativeAd TTNativeAd) {
        mTTNativeAd = TTNativeAd;
    }

    public MixedNativeAd(View TTNativeExpressView) {
        mTTNativeExpressView = TTNativeExpressView;
    }

    public MixedNativeAd(NativeExpressADView nativeExpressADView) {
        mNativeExpressADView = nativeExpressADView;
    }


}
