/*
 * Callbacks for the three interstitial ad events: shown, closed and clicked.
 */
package com.bradabex.hongbao.feature.union;

public interface InterstitialAdListener {

    void onInterstitialShow();

    void onInterstitialClosed();

    void onInterstitialAdClick();

}
