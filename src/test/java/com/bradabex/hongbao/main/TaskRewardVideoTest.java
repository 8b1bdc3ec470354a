/*
 * Launches the logged-in main screen, then sends a playAd call with the argument "TaskVideo" on
 * the cached engine's task channel, as the Flutter page would, and records how the native handler
 * answered. It then polls the server's gold records for the video reward. Pausing and resuming the
 * main screen stands for coming back from the video, after which the reward dialog fragment must
 * be showing with the expected title and gold in its arguments.
 */
package com.bradabex.hongbao.main;

import android.app.Instrumentation;

import androidx.fragment.app.Fragment;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.main.ui.dialog.WalkRewardDoubleDialogFrag;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The task page's playAd (on the task channel) plays the reward video through the main screen; the
 * server credits it, and back on the main screen the reward dialog shows the credited gold.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskRewardVideoTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void playAdRewardShownOnResume() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("task-video");
        MainActivity main = AppDriver.running(MainActivity.class);
        FlutterEngine engine = FlutterEngineCache.getInstance().get("my_engine_id");
        List<Object> reply = new ArrayList<>();
        // The callback turns each outcome into one string in reply: "ok", the error code, or "not
        // implemented".
        engine.getDartExecutor().send("plugin.flutter/task", new MethodCall("playAd", "TaskVideo"), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                reply.add("ok");
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                reply.add(errorCode);
            }

            @Override
            public void notImplemented() {
                reply.add("not implemented");
            }
        });
        // Read at once, so the handler must answer within send; an empty list throws
        // IndexOutOfBoundsException here.
        assertEquals("ok", reply.get(0));
        // Up to 10 s for the credit to show in the records, fetched with the token of this test's
        // login.
        assertTrue(AppDriver.waitFor(() -> records(token).contains("看视频奖励"), 10000));
        // the server's answer reaches the app
        AppDriver.idle(1000);

        // back from the video the main screen resumes
        new Instrumentation().callActivityOnPause(main);
        // The resume is what shows the pending reward dialog; pausing first gives a valid
        // pause-then-resume order.
        new Instrumentation().callActivityOnResume(main);
        assertTrue(AppDriver.waitFor(() -> dialog(main) != null && dialog(main).getDialog() != null
                && dialog(main).getDialog().isShowing(), 3000));
        assertEquals("恭喜获得奖励", dialog(main).getArguments().getString("main_title"));
        // 50 is the gold the server credited for the video.
        assertEquals(50, dialog(main).getArguments().getInt("mGold"));
    }

    /**
     * First reward dialog fragment attached to the main screen, or null when none is attached.
     */
    private static WalkRewardDoubleDialogFrag dialog(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WalkRewardDoubleDialogFrag) {
                return (WalkRewardDoubleDialogFrag) f;
            }
        }
        return null;
    }

    private static String records(String token) {
        try {
            // Any failure of the request becomes an unchecked exception, so the polling condition
            // needs no throws clause.
            return AppDriver.post("gold/goldRecord", "page=1", token).get("data").toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
