package com.bradabex.hongbao.ad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The mine tab places its native ad: the page's "MyPage" position (an express code from
 * system/getAd) loads through CodeModel and the Pangle loader, and its view sits in the tab's ad slot.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void mineTabPlacesNativeAd() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("ad-native");
        MainActivity main = AppDriver.running(MainActivity.class);
        AppDriver.mainTab(main, 2);

        ViewGroup slot = main.findViewById(R.id.main_view_mine_ad_container);
        assertTrue(AppDriver.waitFor(() -> slot.getChildCount() == 1, 8000));
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_cv_mine_ad).getVisibility());
        // the stand-in SDK's plain ad view
        assertEquals("Pangle express ad", ((TextView) slot.getChildAt(0)).getText().toString());
    }
}
