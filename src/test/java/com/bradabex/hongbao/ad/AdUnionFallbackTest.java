package com.bradabex.hongbao.ad;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertTrue;

/**
 * The union's fallback from the running app: system/getAd hands the "WalkRewardDouble" position a
 * GDT code first (no fill) and a GroMore code second; CLAdUnion moves on through CLAdAdapter to the
 * GroMore adapter, which plays, and the reward is reported with the GroMore code.
 */
@RunWith(RobolectricTestRunner.class)
public class AdUnionFallbackTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void noFillOnFirstAdvertiserFallsBackToSecond() throws Exception {
        adSetup().put("WalkRewardDouble", Arrays.asList(code(2, ""), code(5, "gromore_second")));
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("ad-fallback");
        FragmentActivity main = AppDriver.running(MainActivity.class);
        DialogFragment dialog = ManagerHolder.getInstance().getDialogManager()
                .toWalkRewardDouble("恭喜获得奖励", 30, "BlackPopup", "WalkRewardDouble", null, 2);
        dialog.show(main.getSupportFragmentManager(), "walk");
        assertTrue(AppDriver.waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing(), 3000));

        dialog.getDialog().findViewById(R.id.main_tv_walk_reward_double).performClick();
        assertTrue(AppDriver.waitFor(() -> reports().stream().anyMatch(r ->
                String.valueOf(r.get("extra")).contains("\"code_id\":\"gromore_second\"")), 8000));
    }

    private static Map<String, Object> code(int advertiser, String adCode) {
        Map<String, Object> code = new LinkedHashMap<>();
        code.put("id", "ad_" + advertiser);
        code.put("name", "WalkRewardDouble");
        code.put("advertiser", advertiser);
        code.put("type", 7);
        code.put("ad_code", adCode);
        code.put("is_asyn", 0);
        code.put("img", "");
        code.put("position_id", "WalkRewardDouble");
        return code;
    }

    /** The server's per-position ad setup (apiserver.State.adSetup). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> adSetup() {
        return (Map<String, Object>) field("adSetup");
    }

    /** The server's ad reports (apiserver.State.adReports). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> reports() {
        return (List<Map<String, Object>>) field("adReports");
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
