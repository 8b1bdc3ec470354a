package com.bradabex.hongbao.blindbox;


import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxDetail;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxDetailActivity;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxEventActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The home tab's blind-box lobby, opened from the running app: it shows the stand-in server's
 * boxes and the goods of the first box; tapping the box's cover opens that box's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxLobbyTest {
    private static String base;

    @BeforeClass
    public static void server() {
        base = AppDriver.startServer();
    }

    @Test
    public void lobbyShowsServerBoxesAndOpensBoxDetail() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("blindbox-lobby");

        ARouter.getInstance().build("/blind_box/event").navigation(driver.current());
        // the login interceptor lets the route through on ARouter's own thread
        assertTrue(AppDriver.waitFor(() -> driver.follow(BlindBoxEventActivity.class) instanceof BlindBoxEventActivity, 5000));
        // the first box's title, and its goods in the strip, as the server gave them
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("每日免费盲盒") && goods(driver).size() == 4, 8000));
        assertEquals("贴纸", ((BlindBoxGoods) goods(driver).get(0)).getTitle());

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
    }

    private static List<?> goods(AppDriver driver) {
        return AppDriver.rows(driver.find("base_recycler_view"));
    }
}
