package com.bradabex.hongbao.util;

/**
 * Hears the shared countdown of CountDownManager.
 */
public interface CountDownListener {

    void onTick(long millisUntilFinished);

    void onFinish();
}
