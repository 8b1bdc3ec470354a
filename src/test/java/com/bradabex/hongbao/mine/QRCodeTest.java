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
import com.google.gson.JsonElement;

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
        assertEquals(0, shareTask(token));

        ARouter.getInstance().build("/mine/qr_code").navigation(driver.current());
        driver.opens(QRCodeActivity.class);
        assertEquals(UserManager.getUser().getNick_name(), text(driver, "mine_tv_qr_code_nickname"));
        assertEquals(UserManager.getUser().getRecommend_id(), text(driver, "mine_tv_qr_code_mine"));
        ImageView qr = (ImageView) driver.find("mine_iv_qr_code_img");
        assertTrue(((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth() > 0);

        EventBus.post("share_task_finish", new Bundle());
        assertTrue(AppDriver.waitFor(() -> shareTask(token) == 1, 5000));
    }

    /** The status of daily task 11 (0 to do, 1 to claim) in the server's mission/getAll. */
    private static int shareTask(String token) {
        try {
            for (JsonElement t : AppDriver.post("mission/getAll", "", token).getAsJsonObject("data").getAsJsonArray("daily")) {
                if ("11".equals(t.getAsJsonObject().get("id").getAsString())) {
                    return t.getAsJsonObject().get("status").getAsInt();
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        throw new AssertionError("no task 11");
    }

    private static String text(AppDriver driver, String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }
}
