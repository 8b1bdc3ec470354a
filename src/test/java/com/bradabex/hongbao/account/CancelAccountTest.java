package com.bradabex.hongbao.account;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.module.account.ui.activity.LoginActivity;
import com.bradabex.hongbao.module.mine.ui.activity.AccountManagerActivity;
import com.bradabex.hongbao.module.mine.ui.activity.LogoutActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Cancelling the account from the account manager: the server drops it, the app logs out to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void cancelsAccount() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("cancel-account");
        ARouter.getInstance().build("/mine/account/manager").navigation();
        driver.opens(AccountManagerActivity.class);
        driver.find("mine_tv_manager_logout").performClick();
        driver.opens(LogoutActivity.class);

        // the button waits for the terms to be agreed to, then asks once more
        assertFalse(driver.find("mine_btn_logout_logout").isEnabled());
        driver.find("mine_cl_logout_choose").performClick();
        assertTrue(driver.find("mine_btn_logout_logout").isEnabled());
        AppDriver.idle(300);
        driver.find("mine_btn_logout_logout").performClick();
        assertTrue(AppDriver.waitFor(() -> driver.find("common_tv_dialog_left") != null, 3000));
        driver.find("common_tv_dialog_left").performClick();

        // the account is gone on the server, the app is logged out and shows the login screen
        assertTrue(AppDriver.waitFor(() -> !UserManager.isLoggedIn(), 5000));
        assertEquals(440, AppDriver.post("user/getUserInfo", "", token).get("code").getAsInt());
        driver.opens(LoginActivity.class);
    }
}
