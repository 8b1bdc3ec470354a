package com.bradabex.hongbao.main;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.main.ui.fragment.TabDialogFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The main screen's tab banners: going back to the home tab shows the server's home banners
 * (position 13) in the tab dialog once a day; in the mine tab's slot (the old task tab's) the
 * second visit shows the preloaded exit interstitial and the third the banners of position 15.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabBannersTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void tabsShowTheirBannerDialogs() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("tab-banners");
        MainActivity main = AppDriver.running(MainActivity.class);
        assertNull(dialog(main));

        AppDriver.mainTab(main, 1);
        AppDriver.mainTab(main, 0);
        assertTrue(AppDriver.waitFor(() -> shown(main), 5000));
        assertEquals(13, banners(dialog(main)).get(0).getPosition());
        dialog(main).getDialog().findViewById(R.id.main_iv_tab_dialog_close).performClick();
        assertTrue(AppDriver.waitFor(() -> dialog(main) == null, 2000));
        // once a day: another visit to home shows no dialog
        AppDriver.mainTab(main, 1);
        AppDriver.mainTab(main, 0);
        AppDriver.idle(1500);
        assertNull(dialog(main));

        // the mine tab: nothing on the first visit, the preloaded exit interstitial on the second
        AppDriver.mainTab(main, 2);
        AppDriver.mainTab(main, 1);
        assertFalse(adShown());
        AppDriver.mainTab(main, 2);
        assertTrue(AppDriver.waitFor(MainTabBannersTest::adShown, 3000));
        AppDriver.mainTab(main, 1);
        assertNull(dialog(main));
        AppDriver.mainTab(main, 2);
        assertTrue(AppDriver.waitFor(() -> shown(main), 5000));
        assertEquals(15, banners(dialog(main)).get(0).getPosition());
    }

    private static TabDialogFragment dialog(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabDialogFragment) {
                return (TabDialogFragment) f;
            }
        }
        return null;
    }

    /** An interstitial ad shown over one of the app's screens. */
    private static boolean adShown() {
        for (Activity a : ActivityUtils.getActivityList()) {
            if (hasText(a.getWindow().getDecorView(), "interstitial ad")) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasText(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean shown(MainActivity main) {
        return dialog(main) != null && dialog(main).getDialog() != null && dialog(main).getDialog().isShowing();
    }

    private static List<Banner> banners(TabDialogFragment dialog) {
        ArrayList<Banner> list = dialog.getArguments().getParcelableArrayList("main_tab_banner");
        return list;
    }
}
