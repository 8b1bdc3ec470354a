/*
 * Wraps ARouter navigation for feed and red-packet screens. Each method builds a route path and
 * attaches its arguments as extras under fixed keys. It then either starts the screen or returns
 * the fragment or dialog built for that route. The keys must match the ones the target screens
 * read, and the casts assume each route is registered to the returned class.
 */
package com.bradabex.hongbao.feed.router;

import android.app.Activity;
import android.os.Parcelable;

import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.contract.PayConstants;
import com.bradabex.hongbao.module.feed.ui.dialog.DrawFeedDialog;
import com.bradabex.hongbao.module.main.ui.fragment.BigRedPacketFragment;
import com.bradabex.hongbao.module.main.ui.fragment.RedPacketFragment;
import com.bradabex.hongbao.module.main.ui.fragment.TabDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class FeedRouter {

    /**
     * Coordinates travel as strings, e.g. latitude 31.2 becomes "31.2", so the target screen must
     * parse them back.
     */
    public void openNewFeed(double latitude, double longitude) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/feed/new")
                .withString("latitude", String.valueOf(latitude))
                .withString("longitude", String.valueOf(longitude))
                .navigation();
    }

    public void openNewFeedDetail(String feedId) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/main/feed/new_detail")
                .withString("feed_id", feedId)
                .navigation();
    }

    public void openRenewFeed(String feedId) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/feed/renew")
                .withString("feed_id", feedId)
                .navigation();
    }

    /**
     * Starts the map screen for a result with request code 4096; the caller's result handler uses
     * that code to tell this result apart from location search, which uses 4097.
     */
    public void openFeedMap(Activity activity) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/feed/map")
                .navigation(activity, 4096);
    }

    /**
     * Shares the "/feed/detail" route with openFeedDetail but sends only the money extra, so no
     * feed id reaches the detail screen on this path.
     */
    public void openFeedDetailWithMoney(double money) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/feed/detail")
                .withDouble("feed_money", money )
                .navigation();
    }

    /**
     * minedDrewId is sent under the key "mine_drew_id"; the target reads the key, not the
     * parameter name.
     */
    public void openFeedDetail(String feedId, String minedDrewId, boolean isSystem, boolean detailTimer) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/feed/detail")
                .withString("feed_id", feedId)
                .withString("mine_drew_id", minedDrewId)
                .withBoolean("feed_is_system", isSystem)
                .withBoolean("feed_detail_timer", detailTimer)
                .navigation();
    }

    public DrawFeedDialog createDrawFeedDialog(Feed feed, double money) {
        return (DrawFeedDialog) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/feed/draw_dialog")
                .withParcelable("feed", feed)
                .withDouble("feed_money", money)
                .navigation();
    }

    /**
     * feedType must be one of the PayConstants.FeedType values, as the annotation marks.
     */
    public RedPacketFragment createRedPacketFragment(String feedId, @PayConstants.FeedType int feedType, String feedName){
        return (RedPacketFragment)com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/main/red_packet")
                .withString("feed_id", feedId)
                .withInt("feed_type",feedType)
                .withString("feed_name",feedName)
                .navigation();
    }

    /**
     * The list is cast to ArrayList because the parcelable-list extra takes one; passing any other
     * List type throws ClassCastException.
     */
    public TabDialogFragment createTabDialogFragment(List<Banner> banners) {
        return (TabDialogFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/main/tab/dialog")
                .withParcelableArrayList("main_tab_banner", (ArrayList<? extends Parcelable>) banners)
                .navigation();
    }

    /**
     * Opens location search for a result with request code 4097, passing the address as the search
     * region.
     */
    public void openSearchLocation(Activity activity, String address) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/feed/search_location")
                .withString("feed_search_region", address)
                .navigation(activity, 4097);
    }

    public BigRedPacketFragment createBigRedPacketFragment(String feedId) {
        return (BigRedPacketFragment)com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/main/big_red_packet")
                .withString("feed_id", feedId)
                .navigation();
    }
}
