/*
 * Opens the wish screen by its route and runs five pickers in turn: the box first, then the four
 * goods levels. For each one it taps the picker, waits for the shared container's list, clicks the
 * first row and confirms the selection. After the wish button it polls wishInfo until the server
 * holds a box. It then checks box id 2 and the expected title for each level.
 */
package com.bradabex.hongbao.blindbox;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxWishActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Wishes: the user picks a wish box from the server's paid boxes, then one goods of each level
 * from that box's goods, and makes the wish; the server keeps the box and the four goods.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxWishTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void pickABoxAndFourGoodsAndMakeTheWish() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("blindbox-wish");
        driver.follow();
        ARouter.getInstance().build("/blind_box/wish").navigation(driver.current());
        // The route starts the screen later, so the check repeats until follow returns a
        // BlindBoxWishActivity.
        assertTrue(AppDriver.waitFor(() -> driver.follow(BlindBoxWishActivity.class) instanceof BlindBoxWishActivity, 5000));

        String[] pickers = {"blind_box_rcl_wish_blind_box", "blind_box_rcl_wish_epic", "blind_box_rcl_wish_rare",
                "blind_box_rcl_wish_exalted", "blind_box_rcl_wish_common"};
        for (String picker : pickers) {
            driver.tap(picker);
            // Every picker fills the same container, so the list is looked up again on each pass
            // instead of kept from the first.
            RecyclerView list = ((ViewGroup) driver.find("blind_box_fl_wish_container")).findViewById(R.id.base_recycler_view);
            assertTrue(picker, AppDriver.waitFor(() -> list.getChildCount() > 0, 8000));
            // the first of the list: the first paid box, then each level's goods of that box
            list.getChildAt(0).performClick();
            // The short idle lets the row click take effect before the selected button is tapped.
            AppDriver.idle(300);
            driver.tap("blind_box_riv_wish_select_selected");
        }
        assertTrue(driver.texts().contains("潮玩盲盒"));
        driver.tap("blind_box_iv_wish_open");

        // waitFor's lambda cannot throw checked exceptions, so a failing post is rethrown
        // unchecked; the wait ends once blind_box is no longer JSON null.
        assertTrue(AppDriver.waitFor(() -> {
            try {
                return !AppDriver.post("blind_box/wishInfo", "", token).getAsJsonObject("data").get("blind_box").isJsonNull();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 5000));
        JsonObject wish = AppDriver.post("blind_box/wishInfo", "", token).getAsJsonObject("data");
        assertEquals("2", wish.getAsJsonObject("blind_box").get("id").getAsString());
        String[] goods = {"限定手办", "潮玩公仔", "迷你摆件", "贴纸套装"};
        // Level n is checked against goods[n-1]: level 1 against the first title, level 4 against
        // the last.
        for (int level = 1; level <= 4; level++) {
            assertEquals(goods[level - 1], wish.getAsJsonObject("goods_level_" + level).get("title").getAsString());
        }
    }
}
