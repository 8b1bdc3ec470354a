package com.bradabex.hongbao.blindbox;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxMore;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxDetailActivity;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxMoreActivity;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.google.gson.JsonArray;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Opening five boxes at once with beans: the lobby's "more" list, a paid box's detail, its five-box
 * button, the exchange at the five-box bean price; the result steps through the five goods the
 * server drew, all kept in the warehouse; back on the home tab the lobby shows the beans left.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxOpenFiveTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void openFiveBoxesWithBeans() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("blindbox-five");
        // back on the home tab from the login screen the guest was sent to: the newcomer reward's beans
        MainActivity main = driver.backTo(MainActivity.class);
        TextView beans = main.findViewById(R.id.blind_box_tv_event_bean);
        assertTrue(beans.getText().toString(), AppDriver.waitFor(() -> "1000".equals(beans.getText().toString()), 5000));
        BlindBoxSteps.giveBeans(token, 5000L);

        assertTrue(AppDriver.waitFor(() -> main.findViewById(R.id.blind_box_iv_event_more) != null, 5000));
        main.findViewById(R.id.blind_box_iv_event_more).performClick();
        driver.opens(BlindBoxMoreActivity.class);
        RecyclerView boxes = (RecyclerView) driver.find("base_recycler_view");
        assertTrue(AppDriver.waitFor(() -> AppDriver.rows(boxes).size() == 3, 8000));
        assertEquals("潮玩盲盒", ((BlindBoxMore) AppDriver.rows(boxes).get(1)).getTitle());
        boxes.findViewHolderForAdapterPosition(1).itemView.performClick();

        driver.opens(BlindBoxDetailActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("9.90元"), 8000));
        BlindBoxSteps.payWithBeans(driver, "blind_box_iv_details_btn_orange");

        // the result steps through the five drawn goods
        assertTrue(AppDriver.waitFor(() -> driver.find("blind_box_tv_result_dialog_name") != null, 8000));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            shown.add(((TextView) driver.find("blind_box_tv_result_dialog_name")).getText().toString());
            if (i < 4) {
                driver.tap("blind_box_iv_result_dialog_right");
            }
        }
        JsonArray stock = BlindBoxSteps.stock(token, 1);
        assertEquals(5, stock.size());
        List<String> kept = new ArrayList<>();
        for (int i = 4; i >= 0; i--) {
            kept.add(stock.get(i).getAsJsonObject().get("title").getAsString());
        }
        assertEquals(kept, shown);
        assertEquals(5000 - 990 * 5 * 9 / 10, BlindBoxSteps.beans(token));

        // back on the home tab, the lobby shows the beans left
        driver.backTo(BlindBoxMoreActivity.class);
        driver.backTo(MainActivity.class);
        assertTrue(beans.getText().toString(), AppDriver.waitFor(() -> String.valueOf(5000 - 990 * 5 * 9 / 10).equals(beans.getText().toString()), 5000));
    }
}
