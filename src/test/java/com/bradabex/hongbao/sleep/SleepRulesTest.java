package com.bradabex.hongbao.sleep;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.module.sleep.ui.activity.SleepActivity;
import com.bradabex.hongbao.module.sleep.ui.activity.SleepMakeMoneyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules of a sleep already running: from the sleep home, going on opens the sleeping screen
 * even though the server refuses a second start; the counted sheep stop at the day's maximum; and
 * letting go of "end" before its countdown is over keeps the sleep going.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepRulesTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void runningSleepRules() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("sleep-rules");
        AppDriver.post("sleep/start", "", token);

        ManagerHolder.getInstance().getSleepNavigator().openSleepHome();
        driver.opens(SleepActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.find("sleep_iv_sheep_one").getVisibility() == View.VISIBLE, 5000));
        driver.tap("sleep_iv_sleep_make_money");
        driver.tap("common_tv_dialog_right");
        SleepMakeMoneyActivity screen = (SleepMakeMoneyActivity) driver.opens(SleepMakeMoneyActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.find("sleep_tv_end_sleep").getVisibility() == View.VISIBLE, 5000));

        // the sheep count goes up each second and stops at the day's maximum (2)
        TextView sheep = (TextView) driver.find("sleep_tv_sheep_count");
        assertTrue(AppDriver.waitFor(() -> "+ 1".equals(sheep.getText().toString()), 3000));
        assertTrue(AppDriver.waitFor(() -> "+ 2".equals(sheep.getText().toString()), 3000));
        AppDriver.idle(1500);
        assertEquals("+ 2", sheep.getText().toString());

        // hold "end" for a moment and let go before the countdown is over: sleep goes on
        View end = driver.find("sleep_tv_end_sleep");
        long t = SystemClock.uptimeMillis();
        end.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(AppDriver.waitFor(() -> "2".equals(((TextView) driver.find("sleep_tv_count_down")).getText().toString()), 3000));
        end.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(View.GONE, driver.find("sleep_tv_count_down").getVisibility());
        AppDriver.idle(3500);
        assertFalse(screen.isFinishing());
        assertEquals(1, AppDriver.post("sleep/index", "", token).getAsJsonObject("data").get("sleep_status").getAsInt());
    }
}
