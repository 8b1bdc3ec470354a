package com.bradabex.hongbao.sleep;

import android.view.View;
import android.widget.TextView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.module.sleep.ui.activity.SleepActivity;
import com.bradabex.hongbao.module.sleep.ui.activity.SleepReportActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The sleep home while awake with a sleep reward waiting: the reward sheep shows the day's sleep
 * count; tapping it offers the exchange for gold, whose rewarded ad is reported to the server and
 * pays the video reward; the report button opens the sleep report.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepExchangeTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void rewardSheepExchangedByAd() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("sleep-exchange");
        int gold = AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data").get("gold").getAsInt();

        ManagerHolder.getInstance().getSleepNavigator().openSleepHome();
        driver.opens(SleepActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.find("sleep_iv_sheep_four").getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.GONE, driver.find("sleep_iv_sheep_one").getVisibility());
        assertEquals("0", ((TextView) driver.find("sleep_tv_sheep")).getText().toString());

        driver.tap("sleep_iv_sheep_four");
        assertTrue(driver.texts().contains("兑换金币"));
        driver.tap("sleep_tv_exchange_promptly");
        assertTrue(AppDriver.waitFor(() -> {
            try {
                return AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data").get("gold").getAsInt() == gold + 50;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 8000));

        driver.tap("sleep_iv_sleep_report");
        driver.opens(SleepReportActivity.class);
    }
}
