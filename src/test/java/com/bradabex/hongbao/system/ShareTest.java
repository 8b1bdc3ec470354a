package com.bradabex.hongbao.system;

import android.content.pm.PackageInfo;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.module.mine.ui.activity.QRCodeActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sharing through the share sheet: the invite page's share button opens ShareSheetDialog, choosing
 * WeChat (installed on this device) hands the share to the share SDK, which closes the sheet, and the
 * share counts on the server as the invite-share task (mission 11) done.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void inviteShareGoesThroughTheSheetAndCountsTheTask() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("share-invite");
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = SHARE_MEDIA.WEIXIN.getPackageName();
        shadowOf(AppDriver.app().getPackageManager()).installPackage(wechat);

        // the screens the app opens after login come up first
        AppDriver.idle(1500);
        driver.follow();
        ManagerHolder.getInstance().getPayManager().openQrCode();
        assertTrue(AppDriver.waitFor(() -> driver.follow(QRCodeActivity.class) instanceof QRCodeActivity, 3000));
        driver.tap("mine_rtv_invite_share");
        assertTrue(AppDriver.waitFor(() -> driver.find("common_tv_share_wx_friend") != null, 3000));
        driver.tap("common_tv_share_wx_friend");
        assertTrue(AppDriver.waitFor(() -> driver.find("common_tv_share_wx_friend") == null, 3000));
        assertTrue(AppDriver.waitFor(() -> AppDriver.dailyTaskStatus(token, "11") == 1, 5000));
    }
}
