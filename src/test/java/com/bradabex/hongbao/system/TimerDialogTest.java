package com.bradabex.hongbao.system;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.main.ui.dialog.WalkRewardDoubleDialogFrag;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The countdown reward dialog (CommonTimerDialogFrag): the task page asks for a reward video over the
 * Flutter task channel; once the video's reward is credited and the main screen is back, the reward
 * dialog counts down the seconds, then swaps the countdown for its close icon, which closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class TimerDialogTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void rewardDialogCountsDownThenCloses() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("timer-dialog");
        MainActivity main = AppDriver.running(MainActivity.class);
        int before = AppDriver.gold(token);
        FlutterEngineCache.getInstance().get("my_engine_id").getDartExecutor()
                .send("plugin.flutter/task", new MethodCall("playAd", "WalkRewardDouble"), new MethodChannel.Result() {
                    public void success(Object result) { }
                    public void error(String code, String message, Object details) { }
                    public void notImplemented() { }
                });
        assertTrue(AppDriver.waitFor(() -> AppDriver.gold(token) > before, 8000));
        AppDriver.idle(1000);
        // the video screen closes: the main screen comes back
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(main);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(main);
        assertTrue(AppDriver.waitFor(() -> dialog(main) != null, 3000));
        DialogFragment dialog = dialog(main);
        TextView countdown = dialog.getDialog().findViewById(R.id.main_tv_walk_reward_double_close);
        View close = dialog.getDialog().findViewById(R.id.main_iv_walk_reward_double_close);
        assertTrue(AppDriver.waitFor(() -> countdown.getText().toString().matches("[1-3]s"), 2000));
        assertEquals(View.GONE, close.getVisibility());
        assertTrue(AppDriver.waitFor(() -> close.getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.GONE, countdown.getVisibility());

        close.performClick();
        assertTrue(AppDriver.waitFor(() -> dialog(main) == null, 3000));
    }

    /** The reward dialog shown over the main screen, or null. */
    private static DialogFragment dialog(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WalkRewardDoubleDialogFrag && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

}
