/*
 * Opens the details of a packet the user sent from the second page of the my-feed list and checks
 * that no countdown runs. The test sends one packet through hb/sendHb, opens /mine/my_feed and
 * moves the pager to page 1. It waits until the send-type MyFeedFragment's list has exactly one
 * row, then taps it. The detail screen must show the packet's text and close at once on back.
 */
package com.bradabex.hongbao.feed;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.feed.ui.activity.FeedDetailActivity;
import com.bradabex.hongbao.module.mine.ui.activity.MyFeedListActivity;
import com.bradabex.hongbao.module.mine.ui.fragment.MyFeedFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A red packet's details opened from the user's own sent packets (the mine tab's list): it is not
 * a timed read, so the packet shows with no countdown and back leaves at once.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedDetailFromMineTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void sentPacketOpensUntimedDetail() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("feed-detail-mine");
        // Sends a packet with total_money 5 and total_count 2 straight to the server, so the sent
        // list has exactly one row to tap.
        AppDriver.post("hb/sendHb", "content=%E6%81%AD%E5%96%9C%E5%8F%91%E8%B4%A2&type=1&total_money=5&total_count=2", token);

        // Navigating from the current activity makes the list open as a normal activity start from
        // the app.
        ARouter.getInstance().build("/mine/my_feed").navigation(driver.current());
        FragmentActivity mine = (FragmentActivity) driver.opens(MyFeedListActivity.class);
        ((ViewPager) driver.find("mine_vp_my_feeds_pager")).setCurrentItem(1);
        // A one-element array lets the polling lambda hand the found list out to the click below.
        RecyclerView[] sent = new RecyclerView[1];
        assertTrue(AppDriver.waitFor(() -> {
            // Each poll scans the fragments again, because the send-type fragment's view may not
            // exist until the pager has shown page 1.
            for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyFeedFragment && "send".equals(((MyFeedFragment) f).getFeedType()) && f.getView() != null) {
                    sent[0] = f.getView().findViewById(R.id.base_recycler_view);
                }
            }
            return AppDriver.rows(sent[0]).size() == 1;
        }, 8000));
        // Takes the view holder of adapter position 0, the one sent packet, and clicks its item
        // view.
        sent[0].findViewHolderForAdapterPosition(0).itemView.performClick();

        FeedDetailActivity detail = (FeedDetailActivity) driver.opens(FeedDetailActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("恭喜发财"), 5000));
        // not a timed read: no countdown, back leaves at once
        assertEquals("", ((TextView) driver.find("base_toolbar_back")).getText().toString());
        // Back must finish the screen straight away, with no refusal message.
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }
}
