package com.bradabex.hongbao.system;

import android.app.Instrumentation;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.mine.ui.activity.SettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's activity lifecycle hook on a screen it opens (settings, from the mine tab): the screen is
 * laid out on a 360 dp design width, its layout's toolbar becomes the action bar (no built-in title)
 * showing the screen's title, the toolbar is kept clear of the status bar (once, also after the
 * screen comes back from the background), and its back view leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void screenGetsDesignDensityToolbarAndStatusBar() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("lifecycle");
        MainActivity main = AppDriver.running(MainActivity.class);
        AppDriver.mainTab(main, 2);
        main.findViewById(R.id.main_iv_mine_settings).performClick();
        SettingsActivity settings = (SettingsActivity) driver.opens(SettingsActivity.class);

        DisplayMetrics metrics = settings.getResources().getDisplayMetrics();
        assertEquals(metrics.widthPixels / 360f, metrics.density, 0.001f);
        assertEquals((int) (160 * metrics.widthPixels / 360f), metrics.densityDpi);

        Toolbar toolbar = settings.findViewById(R.id.base_toolbar);
        ActionBar bar = settings.getSupportActionBar();
        assertNotNull(bar);
        assertEquals(0, bar.getDisplayOptions() & (ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_HOME_AS_UP));
        assertEquals("设置", ((TextView) driver.find("base_toolbar_title")).getText().toString());
        int id = settings.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBar = settings.getResources().getDimensionPixelSize(id);
        assertTrue(statusBar > 0);
        assertEquals(statusBar, toolbar.getPaddingTop());
        assertTrue((settings.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);

        // back from the background, the screen is not set up again: the toolbar keeps one padding
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        instrumentation.callActivityOnPause(settings);
        instrumentation.callActivityOnStop(settings);
        instrumentation.callActivityOnRestart(settings);
        instrumentation.callActivityOnStart(settings);
        instrumentation.callActivityOnResume(settings);
        assertEquals(statusBar, toolbar.getPaddingTop());

        driver.find("base_toolbar_back").performClick();
        assertTrue(settings.isFinishing());
    }
}
