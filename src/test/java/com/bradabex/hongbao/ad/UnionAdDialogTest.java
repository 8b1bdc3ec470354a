package com.bradabex.hongbao.ad;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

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
        AdSetup.adSetup().put("VideoGiftDialog", Collections.singletonList(AdSetup.code("ad_gift", "VideoGiftDialog", 1, 2, "pangle_gift")));
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("ad-union-dialog");
        FragmentActivity main = AppDriver.running(MainActivity.class);
        DialogFragment dialog = AdSetup.showWalkReward(main);
        assertEquals("金币已到账", ((TextView) dialog.getDialog().findViewById(R.id.main_tv_walk_reward_title)).getText().toString());
        assertEquals("获得 266 金币", ((TextView) dialog.getDialog().findViewById(R.id.main_tv_walk_reward_gold)).getText().toString());

        ViewGroup slot = dialog.getDialog().findViewById(R.id.main_ad_view_walk_container);
        assertTrue(AppDriver.waitFor(() -> slot.getChildCount() == 1, 8000));
        // the stand-in SDK's plain ad view
        assertEquals("Pangle express ad", ((TextView) slot.getChildAt(0)).getText().toString());
    }
}
