/*
 * Opens the game centre for a logged-in user and checks the reward tiers. Only the first tier
 * starts enabled. After it is tapped, the test waits for the reloaded page to enable the second
 * tier and disable the first, then confirms the game-centre entry in the server's gold record.
 */
package com.bradabex.hongbao.rewards;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.GameCenterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The game centre (/main/game_center): shows the server's four reward tiers; claiming the open one
 * sends game/getCenterReward, the server credits it and the reloaded tiers open the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCenterTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void claimingATierCreditsGoldAndOpensTheNext() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("gamer");
        ARouter.getInstance().build("/main/game_center").navigation(driver.current());
        driver.opens(GameCenterActivity.class);
        // The long wait covers the page loading its data from the server before any text is
        // checked.
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("游戏中心"), 10000));
        assertTrue(driver.texts().contains("玩游戏领金币"));
        assertTrue(driver.texts().contains("400"));
        assertTrue(driver.find("main_iv_game_center_once_reward").isEnabled());
        // Before any claim only the first tier is enabled.
        assertFalse(driver.find("main_iv_game_center_twice_reward").isEnabled());

        driver.tap("main_iv_game_center_once_reward");
        // The second tier enabling is the sign that the tiers were reloaded after the claim.
        assertTrue(AppDriver.waitFor(() -> driver.find("main_iv_game_center_twice_reward").isEnabled(), 10000));
        assertFalse(driver.find("main_iv_game_center_once_reward").isEnabled());
        // Confirms on the server side that the claim was credited.
        assertTrue(AppDriver.post("gold/goldRecord", "page=1", token).get("data").toString().contains("游戏中心奖励"));
    }
}
