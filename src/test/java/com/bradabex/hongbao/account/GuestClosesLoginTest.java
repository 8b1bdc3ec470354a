package com.bradabex.hongbao.account;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.module.account.ui.activity.LoginActivity;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * A guest closes the login screen the start opened: the main screen stays (its home tab asks the
 * server's user/newerReward as a guest), and the home tab's red packet shows the newcomer dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuestClosesLoginTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void guestStaysOnMainAndSeesNewcomerDialog() {
        AppDriver driver = new AppDriver();
        AccountSteps.toLogin(driver);
        // the guest's first requests are all refused (440), each bringing the one login screen up again
        AppDriver.settle();
        Activity login = driver.follow();
        driver.tap("account_iv_login_close");
        assertTrue(login.isFinishing());

        // back on the main screen, which stays on top: no new login screen
        MainActivity main = driver.backTo(MainActivity.class);
        AppDriver.settle();
        assertSame(main, driver.follow());
        assertFalse(main.isFinishing());
        assertSame(main, ActivityUtils.getTopActivity());
        assertFalse(UserManager.isLoggedIn());

        // the home tab's red packet: the newcomer dialog the server offers a guest
        driver.tap("blind_box_iv_event_hb");
        assertTrue(driver.texts().toString(), AppDriver.waitFor(() -> driver.find("main_iv_novices_reward_open") != null, 5000));
    }
}
