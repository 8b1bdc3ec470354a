package com.bradabex.hongbao.trading;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.trading.ui.activity.TradingActivity;

import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Steps the trading tests share. */
public final class TradingSteps {
    private TradingSteps() {
    }

    /** Makes the trading screen the task's top activity, as TradingActivity.isTopActivity asks the system. */
    public static void markTop(AppDriver driver) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(driver.current(), TradingActivity.class);
        Shadows.shadowOf((ActivityManager) driver.current().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
    }

    /** The texts of the view with this id name in each shown row of the screen's list. */
    public static List<String> column(AppDriver driver, String idName) {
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
