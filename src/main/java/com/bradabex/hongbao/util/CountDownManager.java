package com.bradabex.hongbao.util;

import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * One app-wide countdown (the blind-box wish buff), ticking every second. The screen in front
 * sets its listener with setListener (replacing the previous screen's); list items add theirs
 * with addListener and take them out with removeListener. Every listener hears each tick and the
 * finish.
 */
public class CountDownManager {

    private static CountDownTimer timer;
    private static boolean counting;
    private static CountDownListener listener;
    private static final List<CountDownListener> listeners = new ArrayList<>();

    private CountDownManager() {
    }

    public static void start(long millisInFuture) {
        cancel();
        counting = true;
        timer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
                for (CountDownListener l : new ArrayList<>(listeners)) {
                    l.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                counting = false;
                if (listener != null) {
                    listener.onFinish();
                }
                for (CountDownListener l : new ArrayList<>(listeners)) {
                    l.onFinish();
                }
            }
        }.start();
    }

    public static void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        counting = false;
    }

    public static boolean isCounting() {
        return counting;
    }

    public static boolean isFinished() {
        return !counting;
    }

    public static void setListener(CountDownListener countDownListener) {
        listener = countDownListener;
    }

    public static void addListener(CountDownListener countDownListener) {
        listeners.add(countDownListener);
    }

    public static void removeListener(CountDownListener countDownListener) {
        listeners.remove(countDownListener);
    }
}
