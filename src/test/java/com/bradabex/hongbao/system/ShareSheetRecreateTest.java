package com.bradabex.hongbao.system;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.module.common.ui.dialog.ShareSheetDialog;
import com.bradabex.hongbao.module.mine.ui.activity.QRCodeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/**
 * The share sheet on the invite page when the screen is rotated: the page is made again, and the
 * sheet the framework brings back with it can't be tapped into a crash (the restored sheet closes,
 * and the share button opens a working one again).
 */
@RunWith(RobolectricTestRunner.class)
public class ShareSheetRecreateTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void rotatedInvitePageLeavesNoSheetThatCrashesOnTap() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("share-rotate");
        AppDriver.idle(1500);
        driver.follow();
        ManagerHolder.getInstance().getPayManager().openQrCode();
        assertTrue(AppDriver.waitFor(() -> driver.follow(QRCodeActivity.class) instanceof QRCodeActivity, 3000));
        QRCodeActivity page = (QRCodeActivity) driver.current();
        driver.tap("mine_rtv_invite_share");
        assertTrue(AppDriver.waitFor(() -> driver.find("common_tv_share_wx_friend") != null, 3000));

        // rotation: the activity is made again from its saved state
        page.recreate();
        AppDriver.idle(500);
        QRCodeActivity rotated = AppDriver.running(QRCodeActivity.class);
        assertNotSame(page, rotated);
        for (Fragment fragment : rotated.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShareSheetDialog && ((ShareSheetDialog) fragment).getDialog() != null
                    && ((ShareSheetDialog) fragment).getDialog().isShowing()) {
                View wxFriend = ((ShareSheetDialog) fragment).getDialog().findViewById(R.id.common_tv_share_wx_friend);
                wxFriend.performClick();
                AppDriver.idle(300);
            }
        }

        rotated.findViewById(R.id.mine_rtv_invite_share).performClick();
        AppDriver.idle(300);
        boolean shown = false;
        for (Fragment fragment : rotated.getSupportFragmentManager().getFragments()) {
            shown |= fragment instanceof ShareSheetDialog && ((ShareSheetDialog) fragment).getDialog() != null
                    && ((ShareSheetDialog) fragment).getDialog().isShowing();
        }
        assertTrue(shown);
    }
}
