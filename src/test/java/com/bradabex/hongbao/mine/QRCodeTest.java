/*
 * Checks, under Robolectric against the server AppDriver starts, that the QR code card shows the
 * logged-in user's nickname and recommend id and a non-empty QR bitmap. It also checks that
 * posting the share-finished event moves daily task 11 from 0 to 1 on the server. The task status
 * is read after login settles and before the card opens, so it serves as the baseline for the
 * later change.
 */
package com.bradabex.hongbao.mine;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.module.mine.ui.activity.QRCodeActivity;
import com.bradabex.hongbao.util.EventBus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My QR code card: it shows the user's nickname, invite code and a QR code of the share address;
 * a finished share counts the "分享邀请" daily task on the server (mission 11).
 */
@RunWith(RobolectricTestRunner.class)
public class QRCodeTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void cardShowsUserAndShareCountsTask() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-qr");
        AppDriver.idle(1000);
        driver.follow();
        // The status must start at 0, so the later wait for 1 shows that the event caused the
        // change and not earlier state.
        assertEquals(0, AppDriver.dailyTaskStatus(token, "11"));

        ARouter.getInstance().build("/mine/qr_code").navigation(driver.current());
        driver.opens(QRCodeActivity.class);
        assertEquals(UserManager.getUser().getNick_name(), text(driver, "mine_tv_qr_code_nickname"));
        assertEquals(UserManager.getUser().getRecommend_id(), text(driver, "mine_tv_qr_code_mine"));
        ImageView qr = (ImageView) driver.find("mine_iv_qr_code_img");
        // A width above zero shows the view holds a real bitmap; the cast fails if the drawable is
        // not a BitmapDrawable.
        assertTrue(((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth() > 0);

        EventBus.post("share_task_finish", new Bundle());
        // The server sees the task finish some time after the event, so the status is polled for
        // up to 5000 ms instead of being read once.
        assertTrue(AppDriver.waitFor(() -> AppDriver.dailyTaskStatus(token, "11") == 1, 5000));
    }

    /**
     * Assumes the named view exists and is a TextView, and returns its current text as a String.
     */
    private static String text(AppDriver driver, String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }
}
