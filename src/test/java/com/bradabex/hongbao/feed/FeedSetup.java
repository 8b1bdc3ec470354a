package com.bradabex.hongbao.feed;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.module.feed.ui.activity.AddLocationActivity;
import com.bradabex.hongbao.module.feed.ui.activity.NewFeedActivity;

/** Steps shared by the feed tests. */
public final class FeedSetup {

    private FeedSetup() {
    }

    /** Opens the new-packet screen as the app does (FeedRouter.openNewFeed at 39.9, 116.4). */
    public static NewFeedActivity openNewFeed(AppDriver driver) {
        ManagerHolder.getInstance().getFeedRouter().openNewFeed(39.9, 116.4);
        return (NewFeedActivity) driver.opens(NewFeedActivity.class);
    }

    /** On the new-packet screen, taps the location row and returns the map screen it opens. */
    public static AddLocationActivity openMap(AppDriver driver) {
        driver.find("feed_view_new_location_or_range").performClick();
        return (AddLocationActivity) driver.opens(AddLocationActivity.class);
    }
}
