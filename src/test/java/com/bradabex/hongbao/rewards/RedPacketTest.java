package com.bradabex.hongbao.rewards;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.main.ui.fragment.RedPacketFragment;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A red packet from the server's home list, opened through its dialog (/main/red_packet): hb/openHb
 * credits the user's share of it on the server, and the dialog reports the packet as opened.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void openingARedPacketCreditsTheShare() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("red-packet");
        open(driver, "/main/index", MainActivity.class);
        FragmentActivity main = (FragmentActivity) driver.current();
        JsonObject packet = AppDriver.post("hb/hbList", "page=1", token).getAsJsonObject("data")
                .getAsJsonArray("hb_list").get(0).getAsJsonObject();
        String id = packet.get("id").getAsString();
        double before = money(token);

        RedPacketFragment dialog = (RedPacketFragment) ARouter.getInstance().build("/main/red_packet")
                .withString("feed_id", id).withInt("feed_type", 0).withString("feed_name", "红包主人")
                .navigation(main);
        String[] opened = new String[1];
        dialog.setListener((feedId, feedType) -> opened[0] = feedId);
        ((DialogFragment) dialog).show(main.getSupportFragmentManager(), "red_packet");
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("红包主人"), 5000));

        driver.tap("main_view_dialog_draw_open");
        assertTrue(AppDriver.waitFor(() -> id.equals(opened[0]), 10000));
        assertTrue(money(token) > before);
    }

    private static double money(String token) throws Exception {
        return AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data").get("money").getAsDouble();
    }

    /**
     * Opens the route from the current screen (past the login check, whose pool threads are still
     * held by the routes tried while logged out, so other screens may start after this one).
     */
    private static void open(AppDriver driver, String route, Class<?> screen) {
        ARouter.getInstance().build(route).greenChannel().navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> {
            Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                driver.open(next);
            }
            return screen.isInstance(driver.current());
        }, 15000));
    }
}
