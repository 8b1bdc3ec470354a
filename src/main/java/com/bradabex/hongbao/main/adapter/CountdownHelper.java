/*
 * Runs a single shared countdown on a TextView, showing minutes and seconds while the view is
 * disabled and switching it to an enabled watch-now label when time runs out.
 */
package com.bradabex.hongbao.main.adapter;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountdownHelper {

    /**
     * Held statically, so starting a new countdown anywhere cancels the previous one.
     */
    public static CountDownTimer timer;

    public static void startCountdown(final TextView view, final long duration) {
        cancelCountdown();
        timer = new CountDownTimer(duration * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Rounding the remaining milliseconds gives whole seconds: 125400 ms becomes 125,
                // shown as 2:05. Hours are dropped by the modulo 60.
                double current = millisUntilFinished / 1000.0;
                long currentInt = Math.round(current);
                long m = currentInt / 60 % 60;
                long s = currentInt % 60;
                view.setEnabled(false);
                view.setSelected(false);
                view.setText(String.format("%s:%s" ,m ,padTwoDigits(s)));
            }

            @Override
            public void onFinish() {
                view.setEnabled(true);
                view.setSelected(false);
                view.setText("立即观看");
                this.cancel();
            }

        };
        timer.start();
    }

    public static void cancelCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public static String padTwoDigits(long number) {
        if(number < 10) {
            return "0" + number;
        }
        return String.valueOf(number);
    }
}
