package com.bradabex.hongbao.trading;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.trading.ui.activity.TradingActivity;
import com.bradabex.hongbao.module.trading.ui.activity.TradingRecordActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The trading record: two trades made on the server (1 gem at 10, then 2) are listed newest
 * first on the record screen, opened by the trading screen's "all records" button.
 */
@RunWith(RobolectricTestRunner.class)
public class TradingRecordTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void recordListsTradesNewestFirst() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("trading-record");
        for (int i = 0; i < 3; i++) {
            AppDriver.post("reward/readNews", "news_id=" + i, token);
        }
        AppDriver.post("trading/buy", "price=10&shares=1", token);
        AppDriver.post("trading/buy", "price=10&shares=2", token);

        ARouter.getInstance().build("/main/trading").navigation(driver.current());
        driver.opens(TradingActivity.class);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(driver.current(), TradingActivity.class);
        Shadows.shadowOf((ActivityManager) driver.current().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_trading_record_all") != null, 8000));
        driver.tap("main_tv_trading_record_all");
        driver.opens(TradingRecordActivity.class);

        assertTrue(AppDriver.waitFor(() -> row(driver, "main_tv_trading_order_price").size() == 2, 8000));
        assertEquals(Arrays.asList("10.00", "10.00"), row(driver, "main_tv_trading_order_price"));
        assertEquals(Arrays.asList("2", "1"), row(driver, "main_tv_trading_order_count"));
    }

    private static List<String> row(AppDriver driver, String idName) {
        RecyclerView list = (RecyclerView) driver.find("base_recycler_view");
        int id = AppDriver.app().getResources().getIdentifier(idName, "id", AppDriver.app().getPackageName());
        List<String> out = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }
}
