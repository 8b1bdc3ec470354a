/*
 * Sends a red packet for the app user through hb/sendHb, opens /mine/my_feed and checks the header
 * totals and then the sent list. After the totals load it switches the ViewPager to page 1, where
 * the MyFeedFragment of type "send" is expected to list the one packet with its content. The sent
 * helper finds that fragment by its type and reads its adapter rows, returning an empty list until
 * the view and adapter exist so it can be polled.
 */
package com.bradabex.hongbao.mine;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.module.mine.ui.activity.MyFeedListActivity;
import com.bradabex.hongbao.module.mine.ui.fragment.MyFeedFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My red packets: the page shows the user's totals from the server and, under "我发出的", the
 * red packet the user has just sent (listed by hb/getMyHbList).
 */
@RunWith(RobolectricTestRunner.class)
public class MyFeedListTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void sentPacketIsListed() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-feeds");
        AppDriver.idle(1000);
        driver.follow();
        // Sends total_money 5 split into total_count 2 with type=0; the content is already
        // percent-encoded for the form body.
        AppDriver.post("hb/sendHb", "content=%E6%81%AD%E5%96%9C%E5%8F%91%E8%B4%A2&type=0&total_money=5&total_count=2", token);

        ARouter.getInstance().build("/mine/my_feed").navigation(driver.current());
        driver.opens(MyFeedListActivity.class);
        // Waiting on the expense text first makes sure the totals have loaded before the income is
        // read once; both are expected to show four decimals.
        assertTrue(AppDriver.waitFor(() -> "0.0000".equals(text(driver, "mine_tv_my_feeds_expense")), 8000));
        assertEquals("0.0000", text(driver, "mine_tv_my_feeds_income"));

        ((ViewPager) driver.find("mine_vp_my_feeds_pager")).setCurrentItem(1);
        // Selecting page 1 only starts its fragment; its list loads afterwards, hence the poll.
        assertTrue(AppDriver.waitFor(() -> sent(driver).size() == 1, 8000));
        assertEquals("恭喜发财", sent(driver).get(0).getContent());
    }

    private static List<Feed> sent(AppDriver driver) {
        for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            // The type check keeps the fragment whose feed type is "send", passing over any other
            // MyFeedFragment in the manager.
            if (f instanceof MyFeedFragment && "send".equals(((MyFeedFragment) f).getFeedType()) && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(com.bradabex.hongbao.R.id.base_recycler_view);
                if (list != null && list.getAdapter() != null) {
                    @SuppressWarnings("unchecked")
                    List<Feed> data = AppDriver.<Feed>rows(list);
                    return data;
                }
            }
        }
        return Collections.emptyList();
    }

    /**
     * Reads the current text of the view with the given id name, cast to TextView.
     */
    private static String text(AppDriver driver, String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }
}
