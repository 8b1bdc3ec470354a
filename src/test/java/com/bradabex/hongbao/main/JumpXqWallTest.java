package com.bradabex.hongbao.main;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.mine.MineSetup;
import com.bradabex.hongbao.module.main.ui.activity.GameCenterActivity;
import com.elririo.sdklibrary.page.XQWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * Jumps to the game centre and the XQ game wall (app/AppMessageHandler): the mine tab's "游戏中心"
 * entry (jump page 9) opens the game centre, whose "make money" (the server's jump page 5) opens
 * the XQ ad wall.
 */
@RunWith(RobolectricTestRunner.class)
public class JumpXqWallTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void gameCentreMakeMoneyOpensTheXqWall() throws Exception {
        AppDriver driver = new AppDriver();
        MineSetup.tapMineMenuEntry(driver, "jump-xq", "游戏中心");
        driver.opens(GameCenterActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("玩游戏领金币"), 10000));
        driver.tap("main_tv_game_center_make_money");
        driver.opens(XQWebActivity.class);
    }
}
