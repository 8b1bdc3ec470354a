package com.bradabex.hongbao.main;

import android.app.Instrumentation;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opening /main/index with main_select_tab while the main screen runs (it is singleTask) brings that
 * tab up; without a tab (-1) the shown tab stays.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectTabTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void mainSelectTabPicksTheTab() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("select-tab");
        MainActivity main = AppDriver.running(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewPager);
        AppDriver.mainTab(main, 1);
        assertEquals(1, pager.getCurrentItem());

        ManagerHolder.getInstance().getMainNavigator().toMainIndex(main, 2);
        deliver(main);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, main.getCurrentTabIndex());

        ManagerHolder.getInstance().getMainNavigator().toIndex(main);
        deliver(main);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, main.getCurrentTabIndex());
    }

    /** The started /main/index intent reaches the running singleTask main screen as a new intent. */
    static void deliver(MainActivity main) {
        // the route passes the login check (on another thread) before it starts
        List<Intent> started = new ArrayList<>();
        assertTrue(AppDriver.waitFor(() -> {
            Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
            if (next != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                started.add(next);
            }
            return !started.isEmpty();
        }, 5000));
        Intent intent = started.get(0);
        new Instrumentation().callActivityOnNewIntent(main, intent);
        AppDriver.idle(300);
    }
}
