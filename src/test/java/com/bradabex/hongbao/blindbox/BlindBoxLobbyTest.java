package com.bradabex.hongbao.blindbox;


import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxDetail;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxDetailActivity;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxWishActivity;
import com.bradabex.hongbao.module.blindbox.ui.fragment.BlindBoxEventFragment;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.util.CountDownManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The home tab's blind-box lobby on a first start: the main screen loads it while the user is still
 * a guest, and after the first login it shows the stand-in server's boxes and the goods of the first
 * box; tapping the box's cover opens that box's detail, which no longer hears the wish countdown
 * once it is closed and destroyed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlindBoxLobbyTest {
    private static String base;

    @BeforeClass
    public static void server() {
        base = AppDriver.startServer();
    }

    @Test
    public void lobbyShowsServerBoxesAndOpensBoxDetail() throws Exception {
        AppDriver driver = new AppDriver();
        MainActivity main = driver.launchToMain();
        // the main screen loads the lobby while the user is still a guest: the first box's title, and
        // its goods in the strip, as the server gave them
        assertTrue(AppDriver.waitFor(() -> lobby(main) != null
                && "每日免费盲盒".equals(((TextView) lobby(main).findViewById(R.id.blind_box_tv_event_name)).getText().toString())
                && AppDriver.rows(lobby(main).findViewById(R.id.base_recycler_view)).size() == 4, 8000));

        // the first login, then back on the home tab from the login screen the guest was sent to
        String token = AppDriver.logIn("blindbox-lobby");
        driver.followGuestLogins();
        driver.backTo(MainActivity.class);
        AppDriver.mainTab(main, 0);
        // the first index call after the login credits the newcomer reward: its dialog shows, and the
        // user closes it
        AppDriver.settle();
        assertTrue(AppDriver.waitFor(() -> driver.find("main_iv_novices_reward_close") != null, 5000));
        driver.tap("main_iv_novices_reward_close");
        assertEquals("每日免费盲盒", ((TextView) lobby(main).findViewById(R.id.blind_box_tv_event_name)).getText().toString());
        assertEquals("贴纸", ((BlindBoxGoods) AppDriver.rows(lobby(main).findViewById(R.id.base_recycler_view)).get(0)).getTitle());

        driver.tap("blind_box_iv_event_photo");
        assertTrue(AppDriver.waitFor(() -> driver.follow(BlindBoxDetailActivity.class) instanceof BlindBoxDetailActivity, 5000));
        // the detail asks the server for that box: its title, and the box's goods in its list
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("每日免费盲盒") && goods(driver).size() > 4, 8000));
        BlindBoxDetail box = null;
        List<String> titles = new ArrayList<>();
        for (Object item : goods(driver)) {
            if (item instanceof BlindBoxDetail) {
                box = (BlindBoxDetail) item;
            } else if (item instanceof BlindBoxGoods) {
                titles.add(((BlindBoxGoods) item).getTitle());
            }
        }
        assertEquals("51", box.getId());
        assertEquals(Arrays.asList("贴纸", "钥匙扣", "徽章", "明信片"), titles);

        // with a wish made (its buff runs a day), the user looks at it from the detail's wish icon,
        // which starts the wish countdown, and goes back to the lobby: once the closed detail is
        // destroyed, the countdown's ticks no longer reach its wish view
        AppDriver.post("blind_box/wish", "wish_blind_box=51", token);
        BlindBoxDetailActivity detail = (BlindBoxDetailActivity) driver.current();
        TextView wish = (TextView) driver.find("blind_box_tv_detail_item_wish");
        driver.tap("blind_box_iv_detail_item_wish");
        driver.opens(BlindBoxWishActivity.class);
        assertTrue(AppDriver.waitFor(CountDownManager::isCounting, 5000));
        driver.backTo(BlindBoxDetailActivity.class);
        driver.backTo(MainActivity.class);
        driver.destroy(detail);
        String shown = wish.getText().toString();
        AppDriver.idle(2500);
        assertEquals(shown, wish.getText().toString());
    }

    /** The home tab's lobby on the main screen. */
    private static View lobby(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BlindBoxEventFragment) {
                return f.getView();
            }
        }
        return null;
    }

    private static List<?> goods(AppDriver driver) {
        return AppDriver.rows(driver.find("base_recycler_view"));
    }
}
