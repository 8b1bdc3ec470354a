package com.bradabex.hongbao.main;

import com.blankj.utilcode.util.SPUtils;
import com.bradabex.hongbao.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A first start reports the install: the splash fetches system/config (and caches it), then sends
 * system/activate, which the server counts; the consent dialog waits meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void firstStartActivates() throws Exception {
        int before = activations();
        AppDriver driver = new AppDriver();
        driver.launch();
        assertTrue(AppDriver.waitFor(() -> activations() == before + 1, 5000));
        assertTrue(SPUtils.getInstance().getString("key_server_config").contains("free_blind_box_id"));
        assertNotNull(driver.find("main_tv_agreement_clause_consent"));
        AppDriver.idle(1000);
        assertEquals(before + 1, activations());
    }

    /** The server's count of system/activate requests. */
    private static int activations() {
        return (Integer) ServerVals.vals(v -> v.getOrDefault("activations", 0));
    }
}
