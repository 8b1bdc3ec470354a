package com.bradabex.hongbao.ad;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bradabex.ad.base.dispatch.AdTypeHolder;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * AdTypeHolder's cached reward ad from the running app: the walk reward dialog preloads its
 * "WithdrawSuc" reward code (type 7, here a Kuaishou one) into the holder through CodeModel,
 * CLAdSdk.cacheRewardAd and the Kuaishou adapter; the next reward video the app plays is that
 * cached ad, handed out once, and its reward is reported with the cached ad's code.
 */
@RunWith(RobolectricTestRunner.class)
public class CachedRewardAdTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void preloadedRewardAdPlaysForNextVideo() throws Exception {
        // the dialog's own slot gets an express ad, so no other reward video takes the cached one
        Map<String, Object> express = new LinkedHashMap<>();
        express.put("advertiser", 1);
        express.put("type", 2);
        express.put("ad_code", "pangle_gift");
        express.put("position_id", "VideoGiftDialog");
        adSetup().put("VideoGiftDialog", Collections.singletonList(express));
        // the position to preload is a Kuaishou reward code
        Map<String, Object> kuaishou = new LinkedHashMap<>();
        kuaishou.put("advertiser", 6);
        kuaishou.put("type", 7);
        kuaishou.put("ad_code", "9001");
        kuaishou.put("position_id", "WithdrawSuc");
        adSetup().put("WithdrawSuc", Collections.singletonList(kuaishou));
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("ad-cache");
        FragmentActivity main = AppDriver.running(MainActivity.class);
        ManagerHolder.getInstance().getDialogFactory().toWalkReward("金币已到账", 266, 0, "VideoGiftDialog")
                .show(main.getSupportFragmentManager(), "walk");
        assertTrue(AppDriver.waitFor(() -> AdTypeHolder.INSTANCE.getAdType() != null
                && AdTypeHolder.INSTANCE.getAdType().isReady(), 8000));

        DialogFragment dialog = ManagerHolder.getInstance().getDialogManager()
                .toWalkRewardDouble("恭喜获得奖励", 30, "BlackPopup", "WalkRewardDouble", null, 2);
        dialog.show(main.getSupportFragmentManager(), "double");
        assertTrue(AppDriver.waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing(), 3000));
        dialog.getDialog().findViewById(R.id.main_tv_walk_reward_double).performClick();
        assertTrue(AppDriver.waitFor(() -> reports().stream().anyMatch(r ->
                String.valueOf(r.get("extra")).contains("\"code_id\":\"9001\"")), 8000));
        assertNull(AdTypeHolder.INSTANCE.getAdType());
    }

    /** The server's ad reports (apiserver.State.adReports). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> reports() {
        return (List<Map<String, Object>>) field("adReports");
    }

    /** The server's per-position ad setup (apiserver.State.adSetup). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> adSetup() {
        return (Map<String, Object>) field("adSetup");
    }

    private static Object field(String name) {
        try {
            Object st = AppDriver.serverState();
            Field f = st.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(st);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
