package com.bradabex.hongbao.mine;

import android.view.View;
import android.widget.TextView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.mine.ui.activity.SettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Settings with the update check: the mine tab's settings entry opens settings; "check update"
 * asks the server, which now publishes a newer version, and the update dialog shows its version
 * and notes.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsUpdateTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void checkUpdateShowsServerVersion() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("mine-settings");
        // let the screens the app starts at login come up before opening ours
        AppDriver.idle(1000);
        driver.follow();
        Map<String, Object> version = appVersion();
        version.put("version_number", 99);
        version.put("app_version", "2.0.0");
        version.put("app_info", "修复了已知问题");
        version.put("status", 1);

        MainActivity main = AppDriver.running(MainActivity.class);
        AppDriver.mainTab(main, 2);
        main.findViewById(R.id.main_iv_mine_settings).performClick();
        assertTrue(AppDriver.waitFor(() -> driver.follow(SettingsActivity.class) instanceof SettingsActivity, 10000));

        driver.tap("mine_tv_setting_update");
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_update_app_version") != null, 5000));
        assertEquals("2.0.0", ((TextView) driver.find("main_tv_update_app_version")).getText().toString());
        assertEquals("修复了已知问题", ((TextView) driver.find("main_tv_update_app_content")).getText().toString());

        // not a forced update: the dialog can be closed
        assertEquals(View.VISIBLE, driver.find("main_iv_update_app_close").getVisibility());
    }

    /** The version the API stand-in publishes (apiserver.State.appVersion). */
    private static Map<String, Object> appVersion() {
        return AppDriver.serverField("appVersion");
    }
}
