package com.bradabex.hongbao.feed;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.bean.Place;
import com.bradabex.hongbao.module.feed.ui.activity.AddLocationActivity;
import com.bradabex.hongbao.module.feed.ui.activity.SearchLocationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding a place to a new red packet: the new packet's place opens the map screen; a search there
 * lists the places matching a word (map/getMapData) and hands the tapped one back (the nearby list
 * is in MapNearbyTest).
 */
@RunWith(RobolectricTestRunner.class)
public class AddLocationTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void mapOpensAndSearchHandsBackPlace() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("add-location");
        FeedSetup.openNewFeed(driver);

        AddLocationActivity map = FeedSetup.openMap(driver);
        // search (as the map screen opens it for a city)
        ManagerHolder.getInstance().getFeedRouter().openSearchLocation(map, "北京市");
        SearchLocationActivity search = (SearchLocationActivity) driver.opens(SearchLocationActivity.class);
        ((EditText) driver.find("feed_ret_search_location_keyword")).setText("火车");
        RecyclerView found = search.findViewById(R.id.base_recycler_view);
        assertTrue(AppDriver.waitFor(() -> AppDriver.<Place>rows(found).size() == 1, 5000));
        assertEquals("火车站", AppDriver.<Place>rows(found).get(0).getTitle());
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("火车站", ((Place) shadowOf(search).getResultIntent().getParcelableExtra("feed_place")).getTitle());
    }
}
