package com.bradabex.hongbao.main;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.mine.MineSetup;
import com.bradabex.hongbao.module.main.ui.activity.WalkActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * A banner jump to walking (app/AppMessageHandler): the mine tab's "走路赚钱" entry, the server's
 * banner with jump page 6, opens the walk page, which loads its exchange.
 */
@RunWith(RobolectricTestRunner.class)
public class JumpWalkTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void walkEntryOpensWalking() throws Exception {
        AppDriver driver = new AppDriver();
        MineSetup.tapMineMenuEntry(driver, "jump-walk", "走路赚钱");
        driver.opens(WalkActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("立即兑换"), 10000));
    }
}
