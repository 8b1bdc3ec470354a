package com.bradabex.hongbao.sleep;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Route helpers for the sleep pages.
 */
public class SleepNavigator {

    public void openSleepHome() {
        ARouter.getInstance()
                .build("/sleep/home")
                .navigation();
    }

    /**
     * Opens the sleep-to-earn page on the music at the given list position, playing it when the
     * user tapped it.
     */
    public void openSleep(Activity activity, int musicIndex, boolean play) {
        ARouter.getInstance()
                .build("/sleep/make/money")
                .withInt("sleep_music_index", musicIndex)
                .withBoolean("sleep_music_play", play)
                .navigation(activity);
    }

    public void openSleepReport() {
        ARouter.getInstance()
                .build("/sleep/report")
                .navigation();
    }
}
