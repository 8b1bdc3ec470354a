/*
 * Registers a WeChat launcher activity, then opens the invite QR page through the pay manager. It
 * taps share, group send, and the dialog's left button, waiting each time for the next view or
 * screen, until the course screen is current. Tapping the course's send image must then start the
 * registered WeChat component. Each wait is needed because the dialogs and screens come up
 * asynchronously and would otherwise not be found.
 */
package com.bradabex.hongbao.system;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.module.common.ui.activity.SendGroupCourseActivity;
import com.bradabex.hongbao.module.mine.ui.activity.QRCodeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Group sending from the share sheet: its group-send entry opens SendGroupDialog, whose course button
 * opens the guide (/common/send_group/course); the guide's send button opens WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class SendGroupTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void groupSendOpensTheGuideAndThenWechat() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("send-group");
        // The package manager knows no WeChat by default. An activity with a MAIN/LAUNCHER filter
        // is therefore added, so that looking up a launcher for com.tencent.mm finds this
        // component.
        ComponentName wechat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        ShadowPackageManager pm = shadowOf(AppDriver.app().getPackageManager());
        pm.addActivityIfNotPresent(wechat);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(wechat, launcher);

        // the screens the app opens after login come up first
        AppDriver.idle(1500);
        driver.follow();
        ManagerHolder.getInstance().getPayManager().openQrCode();
        assertTrue(AppDriver.waitFor(() -> driver.follow(QRCodeActivity.class) instanceof QRCodeActivity, 3000));
        driver.tap("mine_rtv_invite_share");
        assertTrue(AppDriver.waitFor(() -> driver.find("common_tv_share_group_send") != null, 3000));
        driver.tap("common_tv_share_group_send");
        assertTrue(AppDriver.waitFor(() -> driver.find("common_tv_dialog_send_group_left") != null, 3000));
        driver.tap("common_tv_dialog_send_group_left");
        assertTrue(AppDriver.waitFor(() -> driver.follow(SendGroupCourseActivity.class) instanceof SendGroupCourseActivity, 3000));

        driver.find("common_iv_send_group_send").performClick();
        // Robolectric records the start instead of launching WeChat, so the check is on the
        // recorded intent's component.
        Intent started = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(wechat, started.getComponent());
    }
}
