package com.bradabex.hongbao.module.common.presenter;

/**
 * What the Flutter task channel asks of the page bridge it is bound to: opening the share dialog.
 */
public interface ISplashAd {

    void showShareDialog();
}
