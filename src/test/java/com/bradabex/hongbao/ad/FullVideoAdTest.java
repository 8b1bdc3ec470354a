package com.bradabex.hongbao.ad;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.manager.union.report.AdExposureRecorder;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The full-screen video ad: the walk reward dialog (as the small-video page opens it) preloads the
 * "WithdrawSuc" position, here a Pangle full-screen video code (type 5) from system/getAd, through
 * CodeModel and the Pangle loader; closing the dialog plays it, and its exposure is recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class FullVideoAdTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void closingWalkRewardPlaysPreloadedFullVideo() throws Exception {
        adSetup().put("WithdrawSuc", Collections.singletonList(fullVideoCode()));
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("ad-full-video");
        FragmentActivity main = AppDriver.running(MainActivity.class);
        DialogFragment dialog = ManagerHolder.getInstance().getDialogFactory()
                .toWalkReward("金币已到账", 266, 0, "VideoGiftDialog");
        dialog.show(main.getSupportFragmentManager(), "walk");
        assertTrue(AppDriver.waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing(), 3000));
        TextView close = dialog.getDialog().findViewById(R.id.main_tv_walk_reward_close);
        assertTrue(AppDriver.waitFor(() -> "继续赚钱".equals(close.getText().toString()), 8000));
        int shown = AdExposureRecorder.getLoadSeq("WithdrawSuc");

        close.performClick();
        assertTrue(AppDriver.waitFor(() -> !dialog.isAdded(), 3000));
        assertTrue(AppDriver.waitFor(() -> AdExposureRecorder.getLoadSeq("WithdrawSuc") == shown + 1, 3000));
        assertEquals(main, AppDriver.running(MainActivity.class));
    }

    private static Map<String, Object> fullVideoCode() {
        Map<String, Object> code = new LinkedHashMap<>();
        code.put("id", "ad_full");
        code.put("name", "WithdrawSuc");
        code.put("advertiser", 1);
        code.put("type", 5);
        code.put("ad_code", "pangle_full");
        code.put("is_asyn", 0);
        code.put("img", "");
        code.put("position_id", "WithdrawSuc");
        return code;
    }

    /** The server's per-position ad setup (apiserver.State.adSetup). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> adSetup() {
        try {
            Object st = AppDriver.serverState();
            Field f = st.getClass().getDeclaredField("adSetup");
            f.setAccessible(true);
            return (Map<String, Object>) f.get(st);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
