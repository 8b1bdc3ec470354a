/*
 * Counts down on a rounded text view: startCountdown disables it and starts a Timer whose task
 * posts message 0 each second to a main-thread Handler, which updates the count. At zero,
 * stopCountdown restores the idle text and re-enables it. Detaching cancels the Timer but keeps
 * the task and count, so reattaching resumes a second later.
 */
package com.bradabex.hongbao.module.account.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import com.aries.ui.view.radius.RadiusTextView;

import java.util.Timer;
import java.util.TimerTask;

public class CaptchaButton extends RadiusTextView {

    private static final int DEFAULT_COUNTDOWN = 60;

    private int countdown = DEFAULT_COUNTDOWN;
    private String idleText = "获取验证码";
    private String countdownTextFormat = "剩余%d秒";
    private TimerTask timerTask = null;
    private Timer timer = null;

    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                updateCountdown();
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Runs on the main thread. Starting from 60, the first tick shows 59 and the sixtieth reaches
     * 0, which resets the button at once, so 0 is never left on screen.
     */
    private void updateCountdown() {
        countdown--;
        setText(String.format(countdownTextFormat, countdown));
        if (countdown <= 0) {
            stopCountdown();
        }
    }

    public CaptchaButton(Context context) {
        super(context);
    }

    public CaptchaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CaptchaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startCountdown() {
        if (isEnabled()) {
            setEnabled(false);
            scheduleTimerTask(0);
        }
    }

    /**
     * A new TimerTask is built on every call because a Timer refuses to schedule a task that was
     * already scheduled or cancelled; the Timer itself is reused across countdowns.
     */
    private void scheduleTimerTask(long delay) {
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        };
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(timerTask, delay, 1000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A kept task with no timer means a detach interrupted the countdown.
        if (timerTask != null && timer == null) {
            scheduleTimerTask(1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeMessages(0);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void stopCountdown() {
        timerTask.cancel();
        timerTask = null;
        countdown = DEFAULT_COUNTDOWN;
        setText(idleText);
        setEnabled(true);
    }

}
