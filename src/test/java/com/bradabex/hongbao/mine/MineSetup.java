package com.bradabex.hongbao.mine;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.CommunityUser;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.mine.ui.activity.PersonalCenterActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertTrue;

/** Steps shared by the mine, community, feed and rewards tests. */
public final class MineSetup {

    private MineSetup() {
    }

    /** The logged-in user's record in the API stand-in (apiserver.State.users). */
    public static Map<String, Object> user() {
        return AppDriver.<Map<String, Map<String, Object>>>serverField("users").get(UserManager.getUserId());
    }

    /** Logs a WeChat-code user in at the server and returns the token. */
    public static String login(String code) throws Exception {
        return AppDriver.post("user/login", "login_type=9&wx_code=" + code, null).getAsJsonObject("data").get("token").getAsString();
    }

    /** The server's id of the user with this token. */
    public static String id(String token) throws Exception {
        return AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data").get("id").getAsString();
    }

    /** Opens the personal center of user id as the app does (PayManager.openPersonalCenter). */
    public static void openPersonalCenter(AppDriver driver, String id) {
        CommunityUser user = new CommunityUser();
        user.setId(id);
        ManagerHolder.getInstance().getPayManager().openPersonalCenter(driver.current(), user);
        driver.opens(PersonalCenterActivity.class);
    }

    /** From user id's personal center, taps the header's count numId and returns the list of screen it opens, once a row shows. */
    public static RecyclerView openPeopleList(AppDriver driver, String id, int numId, Class<? extends Activity> screen) {
        openPersonalCenter(driver, id);
        RecyclerView home = (RecyclerView) driver.find("base_recycler_view");
        assertTrue(AppDriver.waitFor(() -> home.findViewHolderForAdapterPosition(0) != null
                && home.findViewHolderForAdapterPosition(0).itemView.findViewById(numId) != null, 8000));
        home.findViewHolderForAdapterPosition(0).itemView.findViewById(numId).performClick();
        driver.opens(screen);
        RecyclerView list = (RecyclerView) driver.find("base_recycler_view");
        assertTrue(AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null, 8000));
        return list;
    }

    /** Logs a user in at the app's start, shows the mine tab and taps its menu entry (a banner of position 3) with this title. */
    public static MainActivity tapMineMenuEntry(AppDriver driver, String user, String title) throws Exception {
        driver.launchLoggedIn(user);
        MainActivity main = AppDriver.running(MainActivity.class);
        AppDriver.mainTab(main, 2);
        RecyclerView menu = main.findViewById(R.id.main_rv_mine_ad_top);
        assertTrue(AppDriver.waitFor(() -> menuEntry(menu, title) != null, 8000));
        menuEntry(menu, title).performClick();
        AppDriver.idle(300);
        return main;
    }

    private static View menuEntry(RecyclerView menu, String title) {
        List<Banner> rows = menu.getAdapter() == null ? new ArrayList<>() : AppDriver.rows(menu);
        for (int i = 0; i < rows.size(); i++) {
            if (title.equals(rows.get(i).getTitle()) && menu.findViewHolderForAdapterPosition(i) != null) {
                return menu.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        return null;
    }
}
