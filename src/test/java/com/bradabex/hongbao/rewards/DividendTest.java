/*
 * Gives the test user gems and claims the gem dividend from My stock. The dividend dialog must
 * show the credited gold, the gold record must hold the entry, and the partner counters read
 * through super_partner/index must change. A second click after closing the dialog must send no
 * new dividend notice; this is counted in the server's ad reports. header returns the recycler's
 * first row, or null until it exists, so it is safe to poll.
 */
package com.bradabex.hongbao.rewards;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.mine.MineSetup;
import com.bradabex.hongbao.module.mine.ui.activity.MyStockActivity;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The gem dividend (DividendDialogFrag, /main/dividend/dialog): on My stock, a user holding gems
 * claims today's dividend through the "DividendVideo" reward notice; the server credits one gold
 * per gem and the dividend dialog shows the gold.
 */
@RunWith(RobolectricTestRunner.class)
public class DividendTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void claimingTheDividendShowsItsGold() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("dividend");
        AppDriver.idle(1000);
        driver.follow();
        // The map from MineSetup.user() gets 7.0 shares and the show flag; the user fetched from
        // the server right after is saved into UserManager, where the app reads it.
        Map<String, Object> me = MineSetup.user();
        me.put("hb_shares", 7.0);
        me.put("show_hb_share", true);
        UserManager.saveUser(new Gson().fromJson(AppDriver.post("user/getUserInfo", "", token).get("data"), User.class));
        // has_get_dividend is 1 before the claim and 3 after it.
        assertEquals(1, partner(token, "has_get_dividend"));

        ARouter.getInstance().build("/mine/my_stock").navigation(driver.current());
        driver.opens(MyStockActivity.class);
        // Waits until the first row exists and its claim button is actually visible.
        assertTrue(AppDriver.waitFor(() -> header(driver) != null && header(driver).findViewById(R.id.mine_tv_my_gem_reward_get).isShown(), 8000));
        header(driver).findViewById(R.id.mine_tv_my_gem_reward_get).performClick();

        // the dividend dialog with the 7 gold the server credited
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_gem_rewards_gold") != null, 10000));
        // 7 gems at one gold each gives the 7 shown.
        assertEquals("7", ((TextView) driver.find("main_tv_gem_rewards_gold")).getText().toString());
        assertTrue(AppDriver.post("gold/goldRecord", "page=1", token).get("data").toString().contains("宝石分红"));
        assertEquals(3, partner(token, "has_get_dividend"));
        // total_dividend rises to the 7 credited gold.
        assertEquals(7, partner(token, "total_dividend"));

        // claimed today: the page's button asks nothing more of the server
        driver.tap("main_iv_gem_header_close");
        // Gives the dialog time to close before the page's button is clicked again.
        AppDriver.idle(500);
        header(driver).findViewById(R.id.mine_tv_my_gem_reward_get).performClick();
        // A fixed 2 s wait, because the check below is for a report that must not arrive.
        AppDriver.idle(2000);
        // Still exactly one DividendVideo notice, so the second click did not report again.
        assertEquals(1, dividendNotices());
    }

    /**
     * Reads one integer field of the partner info; a missing key makes get return null and the
     * call throw.
     */
    private static int partner(String token, String key) throws Exception {
        return AppDriver.post("super_partner/index", "", token).getAsJsonObject("data").get(key).getAsInt();
    }

    private static android.view.View header(AppDriver driver) {
        RecyclerView list = (RecyclerView) driver.find("base_recycler_view");
        // Null while the list is missing or row 0 has no view holder yet.
        RecyclerView.ViewHolder row = list == null ? null : list.findViewHolderForAdapterPosition(0);
        return row == null ? null : row.itemView;
    }

    /** The "DividendVideo" reward notices the server got (apiserver.State.adReports). */
    private static long dividendNotices() {
        // String.valueOf turns a missing extra into "null", so such reports are counted out
        // instead of throwing.
        return AppDriver.<List<?>>serverField("adReports").stream().filter(r -> String.valueOf(((Map<?, ?>) r).get("extra")).contains("DividendVideo")).count();
    }
}
