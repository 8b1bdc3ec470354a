package com.bradabex.hongbao.blindbox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxEventActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * The bean record: the lobby's bean count opens the record of the user's bean income and spending
 * as the server keeps it (the newcomer reward in, a box opened with beans out).
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxBeanRecordTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void beanRecordListsIncomeAndSpending() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("blindbox-beans");
        AppDriver.post("user/newerReward", "", token);
        AppDriver.post("blind_box/openBox", "blind_box_id=2&pay_type=3&type=1", token);

        driver.follow();
        ARouter.getInstance().build("/blind_box/event").navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> driver.follow(BlindBoxEventActivity.class) instanceof BlindBoxEventActivity, 5000));
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("每日免费盲盒"), 8000));
        driver.tap("blind_box_tv_event_bean");
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("收入 新人奖励") && driver.texts().contains("+1000")
                && driver.texts().contains("支出 开盲盒") && driver.texts().contains("-990"), 8000));
    }
}
