package com.bradabex.hongbao.feed;

import android.Manifest;
import android.app.Activity;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.feed.ui.activity.AddLocationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The map screen when the device finds no location (the location stand-in has no fix): no nearby
 * places are asked for, and "confirm" with nothing picked keeps the screen open without a result.
 */
@RunWith(RobolectricTestRunner.class)
public class MapNoLocationTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void noFixListsNothing() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("map-no-location");
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        FeedSetup.openNewFeed(driver);
        AddLocationActivity map = FeedSetup.openMap(driver);
        AppDriver.idle(1500);
        assertTrue(AppDriver.rows(map.findViewById(R.id.base_recycler_view)).isEmpty());
        assertEquals(null, map.getLatitude());

        map.findViewById(R.id.base_toolbar_text_right).performClick();
        assertFalse(map.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(map).getResultCode());
    }
}
