/* Stand-in for Android-PickerView (not served): a date dialog starting at the set date; OK
   reports the chosen date to the listener. */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private Calendar date = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    public void setDate(Calendar date) {
        this.date = date == null ? Calendar.getInstance() : date;
    }

    public void show() {
        // The type flags are ignored, and this stub always opens a year, month and day
        // DatePickerDialog, unlike Android-PickerView, which shows one wheel for each flag that is
        // set, including hours, minutes and seconds.
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = (Calendar) date.clone();
            picked.set(year, month, dayOfMonth);
            date = picked;
            if (listener != null) listener.onTimeSelect(picked.getTime(), view);
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
}
