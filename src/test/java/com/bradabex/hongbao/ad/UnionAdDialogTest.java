package com.bradabex.hongbao.ad;

import android.view.ViewGroup;
import android.widget.TextView;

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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A union ad dialog of contract2 (UnionAdCloseContract): the walk reward dialog, as the
 * small-video page opens it, shows its gold and loads its position's ad ("VideoGiftDialog", here
 * an express code from system/getAd) through WalkRewardPresenter and CodeModel into its ad slot.
 */
@RunWith(RobolectricTestRunner.class)
public class UnionAdDialogTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void walkRewardDialogPlacesItsUnionAd() throws Exception {
        adSetup().put("VideoGiftDialog", Collections.singletonList(expressCode()));
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("ad-union-dialog");
        FragmentActivity main = AppDriver.running(MainActivity.class);
        DialogFragment dialog = ManagerHolder.getInstance().getDialogFactory()
                .toWalkReward("金币已到账", 266, 0, "VideoGiftDialog");
        dialog.show(main.getSupportFragmentManager(), "walk");
        assertTrue(AppDriver.waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing(), 3000));
        assertEquals("金币已到账", ((TextView) dialog.getDialog().findViewById(R.id.main_tv_walk_reward_title)).getText().toString());
        assertEquals("获得 266 金币", ((TextView) dialog.getDialog().findViewById(R.id.main_tv_walk_reward_gold)).getText().toString());

        ViewGroup slot = dialog.getDialog().findViewById(R.id.main_ad_view_walk_container);
        assertTrue(AppDriver.waitFor(() -> slot.getChildCount() == 1, 8000));
        // the stand-in SDK's plain ad view
        assertEquals("Pangle express ad", ((TextView) slot.getChildAt(0)).getText().toString());
    }

    private static Map<String, Object> expressCode() {
        Map<String, Object> code = new LinkedHashMap<>();
        code.put("id", "ad_gift");
        code.put("name", "VideoGiftDialog");
        code.put("advertiser", 1);
        code.put("type", 2);
        code.put("ad_code", "pangle_gift");
        code.put("is_asyn", 0);
        code.put("img", "");
        code.put("position_id", "VideoGiftDialog");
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
