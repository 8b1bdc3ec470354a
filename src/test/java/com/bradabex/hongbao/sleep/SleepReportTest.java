package com.bradabex.hongbao.sleep;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.module.sleep.ui.activity.SleepReportActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The sleep report lists the sleeps the server recorded: day, hours and length. */
@RunWith(RobolectricTestRunner.class)
public class SleepReportTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void reportShowsRecordedSleep() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("sleep-report");
        AppDriver.post("sleep/start", "", token);
        AppDriver.post("sleep/stop", "", token);
        JsonObject rec = AppDriver.post("sleep/report", "", token).getAsJsonArray("data").get(0).getAsJsonObject();

        ManagerHolder.getInstance().getSleepNavigator().openSleepReport();
        driver.opens(SleepReportActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains(rec.get("hour_time").getAsString()), 5000));
        assertTrue(driver.texts().contains(rec.get("day_time").getAsString()));
        assertTrue(driver.texts().contains(rec.get("sleep_time").getAsString()));
    }
}
