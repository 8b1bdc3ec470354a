/*
 * Reads a place name from the place tag in the community list, opens that place's details, and
 * checks its collect count and button before and after collecting. The name read from the tag must
 * appear both on the details screen and in the collected places that user/MyCollect returns.
 */
package com.bradabex.hongbao.community;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.CommunityActivity;
import com.bradabex.hongbao.module.main.ui.activity.SiteDetailsActivity;
import com.google.gson.JsonArray;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A place: a post's place tag in the community list opens the place's details
 * (article_location/info) with its name and counts, and its collect button sends
 * article_location/collect, after which the place is among the user's collected places.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteDetailsTest {

    /**
     * Starts the shared server once for the class, before any request the test makes.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void placeOpensFromAPostAndIsCollected() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("site-details");
        ARouter.getInstance().build("/main/community").navigation(driver.current());
        driver.opens(CommunityActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.find("main_rtv_community_location") != null, 8000));
        // The name is read before the tap so later checks can match it.
        String place = ((TextView) driver.find("main_rtv_community_location")).getText().toString();

        driver.tap("main_rtv_community_location");
        driver.opens(SiteDetailsActivity.class);
        // 0收藏 shows that the details have loaded with no collections yet.
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("0收藏"), 8000));
        // The full list of screen texts is the failure message.
        assertTrue(driver.texts().toString(), driver.texts().contains(place));
        assertEquals("想去", ((TextView) driver.find("main_rtv_site_collect")).getText().toString());

        driver.tap("main_rtv_site_collect");
        // The count and the button label must both change.
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("1收藏") && driver.texts().contains("已收藏"), 3000));
        // Polled because the collect request may finish after the screen updates; any exception
        // counts as not yet, so the check retries until 5000 ms and needs exactly one collected
        // place.
        assertTrue(AppDriver.waitFor(() -> {
            try {
                JsonArray list = AppDriver.post("user/MyCollect", "tab=location&page=1", token).getAsJsonObject("data").getAsJsonArray("list");
                return list.size() == 1 && list.get(0).toString().contains(place);
            } catch (Exception e) {
                return false;
            }
        }, 5000));
    }
}
