package com.bradabex.hongbao.mine;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.module.main.ui.activity.MsgActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * The activity messages page (/mine/msg/act), opened by the mine router (nothing in the app taps
 * through to it): its list fragment asks notice/getMessageInfo and lists the server's notices,
 * here the welcome sent at sign-up.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgActTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void listsTheNotices() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("mine-msg-act");
        AppDriver.idle(1000);
        driver.follow();
        ManagerHolder.getInstance().getMineRouter().openActMessage();
        driver.opens(MsgActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("欢迎来到红包，每天签到领金币。"), 8000));
    }
}
