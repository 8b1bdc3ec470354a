package com.bradabex.hongbao.blindbox;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxMore;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxDetailActivity;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxMoreActivity;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Opening five boxes at once with beans: the lobby's "more" list, a paid box's detail, its five-box
 * button, the exchange at the five-box bean price; the result steps through the five goods the
 * server drew, all kept in the warehouse.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxOpenFiveTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void openFiveBoxesWithBeans() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("blindbox-five");
        String me = AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data").get("id").getAsString();
        Object state = AppDriver.serverState();
        Field users = state.getClass().getDeclaredField("users");
        users.setAccessible(true);
        ((Map<String, Map<String, Object>>) users.get(state)).get(me).put("bean", 5000L);
        UserManager.saveUser(new Gson().fromJson(AppDriver.post("user/getUserInfo", "", token).get("data"), User.class));

        MainActivity main = AppDriver.running(MainActivity.class);
        assertTrue(AppDriver.waitFor(() -> main.findViewById(R.id.blind_box_iv_event_more) != null, 5000));
        main.findViewById(R.id.blind_box_iv_event_more).performClick();
        driver.opens(BlindBoxMoreActivity.class);
        RecyclerView boxes = (RecyclerView) driver.find("base_recycler_view");
        assertTrue(AppDriver.waitFor(() -> AppDriver.rows(boxes).size() == 3, 8000));
        assertEquals("潮玩盲盒", ((BlindBoxMore) AppDriver.rows(boxes).get(1)).getTitle());
        boxes.findViewHolderForAdapterPosition(1).itemView.performClick();

        driver.opens(BlindBoxDetailActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("9.90元"), 8000));
        driver.tap("blind_box_iv_details_btn_orange");
        assertTrue(AppDriver.waitFor(() -> driver.find("blind_box_tv_pay_dialog_bean") != null, 3000));
        driver.tap("blind_box_tv_pay_dialog_bean");
        assertTrue(AppDriver.waitFor(() -> driver.find("main_rtv_dialog_exchange_bean_right") != null, 3000));
        driver.tap("main_rtv_dialog_exchange_bean_right");

        // the result steps through the five drawn goods
        assertTrue(AppDriver.waitFor(() -> driver.find("blind_box_tv_result_dialog_name") != null, 8000));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            shown.add(((TextView) driver.find("blind_box_tv_result_dialog_name")).getText().toString());
            if (i < 4) {
                driver.tap("blind_box_iv_result_dialog_right");
            }
        }
        JsonArray stock = AppDriver.post("blind_box/userStock", "status=1&page=1", token).getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(5, stock.size());
        List<String> kept = new ArrayList<>();
        for (int i = 4; i >= 0; i--) {
            kept.add(stock.get(i).getAsJsonObject().get("title").getAsString());
        }
        assertEquals(kept, shown);
        assertEquals(5000 - 990 * 5 * 9 / 10, AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data").get("bean").getAsLong());
    }
}
