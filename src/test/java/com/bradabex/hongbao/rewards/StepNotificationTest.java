/*
 * Checks the step-counter notification against the test server. The stored step count is written
 * to shared preferences and the main screen is opened. The test then takes the step service start
 * it recorded, runs that service by hand and reads the notification it posts. Next it stops every
 * screen so the app is in the background, clears the recorded activity starts, and fires the
 * notification's pending intent. The next start must be the main screen, flagged as a new task.
 */
package com.bradabex.hongbao.rewards;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.today.step.lib.TodayStepService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The step counter's notification (app/receiver/MyReceiver): the main screen starts the step
 * service, whose notification shows today's steps; tapped while the app is in the background, its
 * broadcast brings the main screen back.
 */
@RunWith(RobolectricTestRunner.class)
public class StepNotificationTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void stepNotificationTapBringsTheAppBack() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("step-notice");
        // The 3456 stored under curr_step has to come back as the notification title "3456", so it
        // is committed before the service is created below.
        AppDriver.app().getSharedPreferences("today_step_share_prefs", Context.MODE_PRIVATE)
                .edit().putFloat("curr_step", 3456f).commit();
        ARouter.getInstance().build("/main/index").greenChannel().navigation(driver.current());
        driver.opens(MainActivity.class);
        // the phone starts the step service the main screen asked for
        Intent service = null;
        // Drains every recorded service start and keeps the last TodayStepService one, skipping
        // the rest; if none matches, service stays null and the next assertion fails.
        for (Intent next; (next = shadowOf(AppDriver.app()).getNextStartedService()) != null; ) {
            if (TodayStepService.class.getName().equals(next.getComponent().getClassName())) {
                service = next;
            }
        }
        assertNotNull(service);
        // Robolectric only records startService; building the service from the captured intent and
        // calling create runs it, and that posts the notification read below.
        Robolectric.buildService(TodayStepService.class, service).create();
        NotificationManager manager = (NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first notification the manager holds, which this test expects to be the step
        // service's.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("3456", shadowOf(notification).getContentTitle().toString());

        // the user leaves the app: its screens stop
        Instrumentation instrumentation = new Instrumentation();
        // Loops over a copy, so the pause and stop callbacks never run against the live activity
        // list.
        for (Activity activity : new ArrayList<>(ActivityUtils.getActivityList())) {
            instrumentation.callActivityOnPause(activity);
            instrumentation.callActivityOnStop(activity);
        }
        assertFalse(AppUtils.isAppForeground());
        // Empties the queue of recorded activity starts, so the only start seen after the send is
        // the one the notification caused.
        while (shadowOf(AppDriver.app()).getNextStartedActivity() != null) {
            // the screens started so far
        }
        // The short idle lets the broadcast behind the content intent reach its receiver before
        // the queue is read.
        notification.contentIntent.send();
        AppDriver.idle(300);
        Intent started = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // A start made from a broadcast rather than from an activity needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
