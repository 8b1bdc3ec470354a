package com.bradabex.hongbao.system;

import com.bradabex.hongbao.AppDriver;
import com.umeng.cconfig.UMRemoteConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's other SDKs (OAID, Umeng, JPush, ...) start only once the user agrees to the terms on the
 * first start: before that Umeng's remote config holds nothing; after consent Umeng is started with
 * the app's defaults, which the app's close-dialog video rule reads.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void sdksStartAfterConsent() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launch();
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_agreement_clause_consent") != null, 3000));
        AppDriver.idle(500);
        assertNull(UMRemoteConfig.getInstance().getConfigValue("close_dialog_show_video_rate"));

        driver.tap("main_tv_agreement_clause_consent");
        assertTrue(AppDriver.waitFor(() -> UMRemoteConfig.getInstance().getConfigValue("close_dialog_show_video_rate") != null, 5000));
        assertEquals("0", UMRemoteConfig.getInstance().getConfigValue("close_dialog_show_video_rate"));
    }
}
