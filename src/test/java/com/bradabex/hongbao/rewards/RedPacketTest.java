/*
 * Opens two red packets from the server's home list through the red-packet dialog. Fixed screen
 * qualifiers and native graphics give real layout positions, which the overlap check needs. The
 * first packet, type 0, is opened and must report its id through the listener and raise the user's
 * money. The second, type 1, must place its animation exactly over the packet art, and opening it
 * must send a reward report carrying its packet id.
 */
package com.bradabex.hongbao.rewards;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.ad.AdSetup;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.main.ui.fragment.RedPacketFragment;
import com.google.gson.JsonArray;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A red packet from the server's home list, opened through its dialog (/main/red_packet): hb/openHb
 * credits the user's share of it on the server, and the dialog reports the packet as opened. A reward
 * packet (type 1) shows its animation over the packet, and opening it plays its reward video first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        // Entry 0 is used as the plain packet and entry 1 as the reward packet, so the list must
        // hold at least two.
        JsonArray packets = AppDriver.post("hb/hbList", "page=1", token).getAsJsonObject("data").getAsJsonArray("hb_list");
        String id = packets.get(0).getAsJsonObject().get("id").getAsString();
        // Money before opening, so the check after the open is relative.
        double before = money(token);

        RedPacketFragment dialog = (RedPacketFragment) ARouter.getInstance().build("/main/red_packet")
                .withString("feed_id", id).withInt("feed_type", 0).withString("feed_name", "红包主人")
                .navigation(main);
        // A one-element array, because the listener lambda cannot assign a local variable.
        String[] opened = new String[1];
        dialog.setListener((feedId, feedType) -> opened[0] = feedId);
        ((DialogFragment) dialog).show(main.getSupportFragmentManager(), "red_packet");
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("红包主人"), 5000));

        driver.tap("main_view_dialog_draw_open");
        // The listener firing with this id means the dialog reported the packet as opened.
        assertTrue(AppDriver.waitFor(() -> id.equals(opened[0]), 10000));
        assertTrue(money(token) > before);
        driver.tap("main_iv_red_packet_close");

        String rewardId = packets.get(1).getAsJsonObject().get("id").getAsString();
        DialogFragment reward = (DialogFragment) ARouter.getInstance().build("/main/red_packet")
                .withString("feed_id", rewardId).withInt("feed_type", 1).withString("feed_name", "福利红包")
                .navigation(main);
        reward.show(main.getSupportFragmentManager(), "red_packet");
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("福利红包"), 5000));
        View art = driver.find("main_iv_dialog_red_packet");
        // The animation's grandparent is the box compared with the art, so this depends on the
        // layout's nesting depth.
        View animation = (View) driver.find("main_lav_red_packet_bg").getParent().getParent();
        // Equal top and bottom mean the animation covers the art's full height.
        assertEquals(art.getTop(), animation.getTop());
        assertEquals(art.getBottom(), animation.getBottom());
        driver.tap("main_view_dialog_draw_open");
        // Matches a report whose extra contains the JSON pair for this packet's id, so reports
        // from other packets do not count.
        assertTrue(AppDriver.waitFor(() -> AdSetup.reports().stream()
                .anyMatch(r -> String.valueOf(r.get("extra")).contains("\"hb_id\":\"" + rewardId + "\"")), 8000));
    }

    /**
     * Reads the user's money from the server, not from the screen.
     */
    private static double money(String token) throws Exception {
        return AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data").get("money").getAsDouble();
    }

    /**
     * Opens the route from the current screen (past the login check, whose pool threads are still
     * held by the routes tried while logged out, so other screens may start after this one).
     */
    private static void open(AppDriver driver, String route, Class<?> screen) {
        // greenChannel skips ARouter's interceptors; the loop below then starts the screen by hand
        // from the next matching started intent.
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
