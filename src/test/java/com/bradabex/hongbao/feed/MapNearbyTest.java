/*
 * Checks the map screen of a new packet once the location permissions are granted. The system
 * property set before the tests gives the device a fix. The map lists three nearby places and
 * reports the fix's latitude, which UserManager also stores. Picking the third place with the
 * county range and confirming sends the place back to the new-packet screen. That screen shows the
 * place's text and 全区.
 */
package com.bradabex.hongbao.feed;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Place;
import com.bradabex.hongbao.module.feed.ui.activity.AddLocationActivity;
import com.bradabex.hongbao.module.feed.ui.activity.NewFeedActivity;
import com.bradabex.hongbao.module.feed.ui.activity.SearchLocationActivity;
import com.tencent.map.geolocation.TencentLocationManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The map screen of a new red packet with the location permission granted: it locates the device
 * (the location stand-in's fix), lists the places near it (map/getPoiList), searches in the chosen
 * place's city, and hands the chosen place and range back to the new packet.
 */
@RunWith(RobolectricTestRunner.class)
public class MapNearbyTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
        System.setProperty(TencentLocationManager.LOCATION_PROPERTY, "39.92,116.41,北京市,北京市,东城区");
    }

    @Test
    public void nearbyPlacePickedWithRange() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("map-nearby");
        // Granted before the new-packet screen opens, so the map is allowed to locate.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        NewFeedActivity newFeed = FeedSetup.openNewFeed(driver);

        AddLocationActivity map = FeedSetup.openMap(driver);
        RecyclerView list = map.findViewById(R.id.base_recycler_view);
        assertTrue(AppDriver.waitFor(() -> AppDriver.rows(list).size() == 3, 5000));
        assertEquals("39.92", map.getLatitude());
        // The fix is also stored through UserManager, not only kept on the map screen.
        assertEquals("39.92", UserManager.getLocation().getLat());

        // pick the third place and the county range
        list.scrollToPosition(2);
        // Scrolling and idling first makes sure position 2 has a bound view holder before it is
        // clicked.
        AppDriver.idle(200);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The county range picked here is the one the new-packet screen later shows as 全区.
        driver.tap("feed_rtv_add_location_county");
        // the search opens for the picked place's city
        driver.tap("feed_rtv_add_location_search");
        SearchLocationActivity search = (SearchLocationActivity) driver.opens(SearchLocationActivity.class);
        // The search screen receives the picked place's city in feed_search_region.
        assertEquals("北京市", search.getIntent().getStringExtra("feed_search_region"));
        // Closes the search so the test goes back to the map without a search result.
        search.finish();

        map.findViewById(R.id.base_toolbar_text_right).performClick();
        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        // Robolectric does not pass results between activities by itself, so the map's result
        // intent is handed to the new-packet screen here.
        shadowOf(newFeed).receiveResult(map.getIntent(), Activity.RESULT_OK, shadowOf(map).getResultIntent());
        AppDriver.idle(200);
        Place picked = shadowOf(map).getResultIntent().getParcelableExtra("feed_place");
        assertEquals("火车站", picked.getTitle());
        // The shown location is built from the picked place, not from the device's fix.
        assertEquals("北京市丰台区火车站", ((TextView) newFeed.findViewById(R.id.feed_tv_new_location)).getText().toString());
        assertEquals("全区", ((TextView) newFeed.findViewById(R.id.feed_tv_new_location_type)).getText().toString());
    }
}
