package com.bradabex.hongbao.mine;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.MyGold;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.mine.ui.activity.MyWalletActivity;
import com.bradabex.hongbao.module.mine.ui.fragment.MyGoldFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The gold page's "watch a video for gold" (MyGoldFragment): the button plays the reward video of
 * its position through CodeModel; the server credits the video's gold, and when the page comes
 * back from the video it shows the reward popup with that amount, and the video counted and cooling down.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoldVideoTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void watchVideoCreditsGoldAndShowsReward() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-gold-video");
        AppDriver.idle(1000);
        driver.follow();
        int before = AppDriver.gold(token);

        MainActivity main = driver.backTo(MainActivity.class);
        AppDriver.mainTab(main, 2);
        AppDriver.idle(1000);
        driver.tap("mine_tv_gold_today_label");
        driver.opens(MyWalletActivity.class);
        assertTrue(AppDriver.waitFor(() -> row(driver) >= 0
                && list(driver).findViewHolderForAdapterPosition(row(driver)) != null, 8000));
        driver.tap("mine_tv_gold_video");
        assertTrue(AppDriver.waitFor(() -> AppDriver.gold(token) == before + 50, 8000));
        // the app reads the server's answer (the reward to show) on its main thread a moment later
        AppDriver.idle(1000);

        // the video's screen closes: the page resumes, reloads and shows the reward
        MyGoldFragment page = page(driver);
        page.getParentFragmentManager().beginTransaction().setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow();
        page.getParentFragmentManager().beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow();
        assertTrue(AppDriver.waitFor(() -> page.getChildFragmentManager().findFragmentByTag("WalkFragment") != null, 5000));
        Fragment popup = page.getChildFragmentManager().findFragmentByTag("WalkFragment");
        assertEquals(50, popup.getArguments().getInt("mGold"));
        // the reloaded row counts the video and cools down
        assertTrue(AppDriver.waitFor(() -> "1/10".equals(rowText(driver, R.id.main_tv_gold_watch_video_progress)), 5000));
        assertTrue(rowText(driver, R.id.mine_tv_gold_video), rowText(driver, R.id.mine_tv_gold_video).startsWith("冷却中"));
    }

    private static MyGoldFragment page(AppDriver driver) {
        for (Fragment f : ((MyWalletActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyGoldFragment && f.getView() != null) {
                return (MyGoldFragment) f;
            }
        }
        return null;
    }

    private static RecyclerView list(AppDriver driver) {
        MyGoldFragment f = page(driver);
        return f == null ? null : f.getView().findViewById(R.id.base_recycler_view);
    }

    private static String rowText(AppDriver driver, int id) {
        RecyclerView.ViewHolder row = list(driver).findViewHolderForAdapterPosition(row(driver));
        return row == null ? null : ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    /** The position of the gold row (banners and the video button). */
    private static int row(AppDriver driver) {
        int i = 0;
        for (Object o : AppDriver.rows(list(driver))) {
            if (o instanceof MyGold) {
                return i;
            }
            i++;
        }
        return -1;
    }
}
