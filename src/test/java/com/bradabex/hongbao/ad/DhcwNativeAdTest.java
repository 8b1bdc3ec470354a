/*
 * Puts two entries into the test server's banner position 3, launches logged in, switches to tab
 * index 2 and reads the rows of the mine menu's RecyclerView. The row with jump page 12 must show
 * its ad container with the ad's title, with its picture hidden. The row with jump page 0 keeps
 * its own title and its container stays invisible.
 */
package com.bradabex.hongbao.ad;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The dhcw ad in the mine tab's menu (util/AdLoader): a menu entry of banner/index's position 3
 * with jump page 12 gets the dhcw self-rendered native ad in place of its picture, its title
 * from the ad; the other entries keep theirs.
 */
@RunWith(RobolectricTestRunner.class)
public class DhcwNativeAdTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void mineMenuEntryShowsDhcwNativeAd() throws Exception {
        // The list order is the row order the assertions read: the ad entry is row 0 and the plain
        // entry is row 1.
        bannerSetup().put(3, Arrays.asList(banner("m_ad", "广告位", 12), banner("m_act", "活动", 0)));
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("ad-dhcw");
        MainActivity main = AppDriver.running(MainActivity.class);
        AppDriver.mainTab(main, 2);

        RecyclerView menu = main.findViewById(R.id.main_rv_mine_ad_top);
        // The ad loads asynchronously, so the test waits until both rows exist and row 0's name
        // has been replaced by the ad's title.
        assertTrue(AppDriver.waitFor(() -> menu.getChildCount() == 2
                && "Native ad".equals(name(menu.getChildAt(0))), 8000));
        assertEquals(View.VISIBLE, menu.getChildAt(0).findViewById(R.id.main_fl_mine_position_img).getVisibility());
        assertEquals(View.INVISIBLE, menu.getChildAt(0).findViewById(R.id.main_iv_mine_position_img).getVisibility());
        assertEquals("活动", name(menu.getChildAt(1)));
        assertEquals(View.INVISIBLE, menu.getChildAt(1).findViewById(R.id.main_fl_mine_position_img).getVisibility());
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.main_tv_mine_position_name)).getText().toString();
    }

    private static Map<String, Object> banner(String id, String title, int jumpPage) {
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("id", id);
        banner.put("title", title);
        banner.put("img", "");
        // This field matches the key the entries are stored under in bannerSetup.
        banner.put("position", 3);
        banner.put("jump_page", jumpPage);
        banner.put("jump_url", "");
        return banner;
    }

    /** The server's banners per position (apiserver.State.bannerSetup). */
    @SuppressWarnings("unchecked")
    private static Map<Integer, List<Object>> bannerSetup() {
        // This is the server's live map, so a put here changes what banner/index returns once the
        // app asks.
        return (Map<Integer, List<Object>>) AppDriver.serverField("bannerSetup");
    }
}
