/*
 * Counts down in one-second ticks and writes the remaining time into a TextView as minutes and
 * seconds, optionally after a prefix, then tells a FinishListener when time runs out. The two
 * static formatters drive onTick and can also be called directly; both round to the nearest whole
 * second before splitting.
 */
package com.bradabex.hongbao.util;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import com.bradabex.hongbao.main.adapter.CountdownHelper;

public class CountDownTextTimer extends CountDownTimer {

    private FinishListener listener;
    private TextView textView;
    private String prefix;
    /**
     * Read only when prefix is non-empty: true selects formatTotalMinutesSeconds, false the form
     * whose minutes wrap at 60.
     */
    private boolean useHourFormat;

    public CountDownTextTimer(TextView textView, long millisInFuture, FinishListener listener) {
        // The tick interval is 1000 ms in every constructor, so the text changes once per second.
        super(millisInFuture, 1000);
        this.textView = textView;
        this.listener = listener;
    }

    public CountDownTextTimer(TextView textView, long millisInFuture, String prefix, FinishListener listener) {
        super(millisInFuture, 1000);
        this.textView = textView;
        this.prefix = prefix;
        this.listener = listener;
    }


    public CountDownTextTimer(TextView textView, long millisInFuture, String prefix, boolean useHourFormat, FinishListener listener) {
        super(millisInFuture, 1000);
        this.textView = textView;
        this.prefix = prefix;
        this.useHourFormat = useHourFormat;
        this.listener = listener;
    }


    /**
     * Minutes wrap every hour: 3,725,400 ms rounds to 3725 s, giving minutes 62 % 60 = 2 and
     * seconds 5, so the hour is dropped from the text.
     */
    public static String formatMinutesSeconds(long millisUntilFinished) {
        double longValue = ((double) millisUntilFinished) / 1000;
        long minutes = ((Math.round(longValue) / 60) % 60);
        long seconds = Math.round(longValue) % 60;
        return String.format("%s:%s", minutes, CountdownHelper.padTwoDigits(seconds));
    }


    /**
     * Minutes are not taken modulo 60 here, so 3,725,400 ms gives 62 minutes and 5 seconds.
     */
    public static String formatTotalMinutesSeconds(long millisUntilFinished) {
        double longValue = ((double) millisUntilFinished) / 1000;
        long minutes = Math.round(longValue) / 60;
        long seconds = Math.round(longValue) % 60;
        return String.format("%s:%s", minutes, CountdownHelper.padTwoDigits(seconds));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // With no prefix the wrapping format is used whatever useHourFormat holds.
        if (TextUtils.isEmpty(this.prefix)) {
            textView.setText(formatMinutesSeconds(millisUntilFinished));
        } else {
            if (useHourFormat) {
                textView.setText(String.format("%s%s", this.prefix, formatTotalMinutesSeconds(millisUntilFinished)));
            } else {
                textView.setText(String.format("%s%s", this.prefix, formatMinutesSeconds(millisUntilFinished)));
            }
        }
    }

    @Override
    public void onFinish() {
        // The listener is optional; with a null one, finishing only stops the ticks.
        if (this.listener != null) {
            this.listener.onFinish();
        }
    }

    public interface FinishListener {
        void onFinish();
    }
}
