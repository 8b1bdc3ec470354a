/*
 * Launches a logged-in app, routes to settings and from there to the about page, then checks its
 * version line. Each protocol entry is clicked, and the started activities are scanned for the
 * newest intent carrying a "url" extra, whose address must match the app's configured one.
 */
package com.bradabex.hongbao.mine;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.constant.AppConfig;
import com.bradabex.hongbao.module.mine.ui.activity.AboutActivity;
import com.bradabex.hongbao.module.mine.ui.activity.SettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * About: settings' "关于" opens the about page with the app's name and version; the privacy and
 * user-agreement entries open the web page with the app's own addresses.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void aboutShowsVersionAndOpensAgreements() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("mine-about");
        // Idling and then following makes driver.current() the screen the app has reached, which
        // the route below starts from.
        AppDriver.idle(1000);
        driver.follow();
        ARouter.getInstance().build("/mine/settings").navigation(driver.current());
        driver.opens(SettingsActivity.class);
        driver.find("mine_tv_setting_about").performClick();
        driver.opens(AboutActivity.class);
        // Name, space, "V" and version name; a name "A" at version "1.2" must read "A V1.2".
        assertEquals(AppDriver.app().getString(R.string.app_name) + " V" + AppUtils.getAppVersionName(),
                ((TextView) driver.find("mine_tv_about_cur_version")).getText().toString());

        driver.find("mine_tv_about_private_protocol").performClick();
        // Lets the click start its page before the started intents are read.
        AppDriver.idle(300);
        assertEquals(AppConfig.privacyPolicyUrl, webUrl());
        driver.find("mine_tv_about_user_protocol").performClick();
        AppDriver.idle(300);
        assertEquals(AppConfig.userAgreementUrl, webUrl());
    }

    /** The address of the newest web page the app started. */
    private static String webUrl() {
        // Every started intent is popped and any later one with a "url" extra replaces an earlier
        // one; the queue is left empty, so the second call sees only starts made after the first.
        Intent web = null;
        Intent next;
        while ((next = shadowOf(AppDriver.app()).getNextStartedActivity()) != null) {
            if (next.getExtras() != null && next.getExtras().containsKey("url")) {
                web = next;
            }
        }
        // Fails the test when nothing with a "url" extra was started.
        assertNotNull("no web page started", web);
        return web.getStringExtra("url");
    }
}
