package com.bradabex.hongbao.main;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.mine.MineSetup;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * A banner jump to the Coral download task (app/AppMessageHandler): the mine tab's "珊瑚任务" entry,
 * the server's banner with jump page 14, shows the Coral task dialog with the banner's gold.
 */
@RunWith(RobolectricTestRunner.class)
public class JumpCoralTaskTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void coralEntryOffersTheCoralTask() throws Exception {
        AppDriver driver = new AppDriver();
        MineSetup.tapMineMenuEntry(driver, "jump-coral", "珊瑚任务");
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("即可到账50金币！"), 5000));
    }
}
