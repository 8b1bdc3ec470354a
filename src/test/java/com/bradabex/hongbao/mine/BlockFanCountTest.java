/*
 * Drives the app as a logged-in user, opens another user's home page, and checks the fan count
 * shown in that page's first row before and after the blacklist action in the page's more-menu.
 * The other user gets exactly one fan through a server call, made with a third login's token,
 * before the page opens, so the expected count is known in advance. Server state is changed and
 * read through AppDriver posts, so the server must be started once for the class before the test
 * runs.
 */
package com.bradabex.hongbao.mine;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.PersonalInfo;
import com.bradabex.hongbao.module.mine.ui.activity.PersonalCenterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Blocking, from their home page, a user one is not following leaves their fan count as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockFanCountTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void blockingUnfollowedUserKeepsFanCount() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-block-fans");
        AppDriver.idle(1000);
        driver.follow();
        // The other user's id serves twice: as accept_id in the server call below, and to open
        // that user's home page.
        String otherId = MineSetup.id(MineSetup.login("mine-block-fans-other"));
        // Posted with a third login's token, so the fan is neither the logged-in user nor the user
        // about to be blocked, and the count shown must be 1.
        AppDriver.post("user/clickPaste", "accept_id=" + otherId + "&is_paste=1", MineSetup.login("mine-block-fans-fan"));

        MineSetup.openPersonalCenter(driver, otherId);
        RecyclerView home = (RecyclerView) driver.find("base_recycler_view");
        // Polling until fans_num reads 1 confirms the page loaded after the fan was added, so the
        // later equality check compares against a count the page had really shown.
        assertTrue(AppDriver.waitFor(() -> AppDriver.rows(home).size() > 0
                && ((PersonalInfo) AppDriver.rows(home).get(0)).getFans_num() == 1, 8000));

        PersonalCenterActivity page = AppDriver.running(PersonalCenterActivity.class);
        page.findViewById(R.id.mine_iv_personal_center_more).performClick();
        AppDriver.idle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.mine_view_more_actions_blacklist).performClick();
        // The blacklist tap reaches the server asynchronously, so the relation list is polled
        // until it holds one entry.
        assertTrue(AppDriver.waitFor(() -> blocked(token) == 1, 5000));
        // Gives any reload the page makes after the block time to reach the list before the count
        // is read again.
        AppDriver.idle(300);
        assertEquals(1, ((PersonalInfo) AppDriver.rows(home).get(0)).getFans_num());
    }

    private static int blocked(String token) {
        try {
            return AppDriver.post("user/getRelationList", "type=3&page=1", token).getAsJsonArray("data").size();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
