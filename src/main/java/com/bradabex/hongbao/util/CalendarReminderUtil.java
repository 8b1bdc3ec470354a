/*
 * Writes to the device calendar through CalendarContract. Adding inserts an event row and then a
 * reminder row keyed by the new event's id, while lookup and deletion match events by exact title.
 * The content resolver needs the calendar permissions, and without them these calls throw
 * SecurityException.
 */
package com.bradabex.hongbao.util;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.util.TimeZone;

/**
 * Adds, finds and deletes the app's reminder events (found by title) in the device calendar,
 * using the first calendar account there is.
 */
public class CalendarReminderUtil {

    private CalendarReminderUtil() {
    }

    /**
     * Returns -1 when the query yields no cursor or no rows; the cursor is closed whichever branch
     * returns.
     */
    private static long getCalendarId(Context context) {
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null);
        if (cursor == null) {
            return -1;
        }
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds an event at reminderTime (ms) lasting an hour, with an alert previousDate days before
     * (0: at the time).
     */
    public static void addCalendarEvent(Context context, String title, String description,
                                        long reminderTime, int previousDate) {
        long calendarId = getCalendarId(context);
        if (calendarId < 0) {
            return;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.DTSTART, reminderTime);
        // The event ends one hour later: 60 * 60 * 1000 = 3,600,000 ms, and the long literal keeps
        // the arithmetic in long.
        event.put(CalendarContract.Events.DTEND, reminderTime + 60 * 60 * 1000L);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The provider requires a time zone for new events, so the device's default zone is used.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        // A null URI means the insert failed, so no reminder is attached.
        if (eventUri == null) {
            return;
        }
        ContentValues reminder = new ContentValues();
        reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
        // Days are converted to minutes: previousDate 2 gives 2 * 24 * 60 = 2880 minutes before
        // the start.
        reminder.put(CalendarContract.Reminders.MINUTES, previousDate * 24 * 60);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
    }

    /**
     * Removes every event with exactly this title that the resolver can reach, not only those
     * added by this class.
     */
    public static void deleteCalendarEvent(Context context, String title) {
        context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events.TITLE + "=?", new String[]{title});
    }

    public static boolean hasCalendarEvent(Context context, String title) {
        Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events.TITLE}, CalendarContract.Events.TITLE + "=?",
                new String[]{title}, null);
        if (cursor == null) {
            return false;
        }
        try {
            // An empty title in the matched row counts as absent, so searching for an empty title
            // returns false.
            return cursor.moveToFirst() && !TextUtils.isEmpty(cursor.getString(0));
        } finally {
            cursor.close();
        }
    }
}
