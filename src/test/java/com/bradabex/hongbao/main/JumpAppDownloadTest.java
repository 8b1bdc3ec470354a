package com.bradabex.hongbao.main;

import android.content.Intent;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.mine.MineSetup;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A banner jump to an app download (app/AppMessageHandler): the mine tab's "试玩赚钱" entry, the
 * server's banner with jump page 11 and its trial app, shows that app's download dialog with the
 * banner's gold.
 */
@RunWith(RobolectricTestRunner.class)
public class JumpAppDownloadTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void trialAppEntryOffersItsDownload() throws Exception {
        // the device binds FileDownloader's download service (its own process on a phone)
        Intent bind = new Intent(AppDriver.app(), FileDownloadService.SeparateProcessService.class);
        shadowOf(AppDriver.app()).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(bind));
        AppDriver driver = new AppDriver();
        MineSetup.tapMineMenuEntry(driver, "jump-app", "试玩赚钱");
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("安装并打开 +300金币"), 5000));
        assertTrue(driver.texts().contains("试玩应用"));
    }
}
