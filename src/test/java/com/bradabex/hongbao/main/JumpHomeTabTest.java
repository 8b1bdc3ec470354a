package com.bradabex.hongbao.main;

import androidx.viewpager.widget.ViewPager;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.mine.MineSetup;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * A banner jump to a main screen tab (app/AppMessageHandler): the mine tab's "开盲盒" entry, the
 * server's banner with jump page 1, brings the main screen's home tab up.
 */
@RunWith(RobolectricTestRunner.class)
public class JumpHomeTabTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void homeEntryShowsTheHomeTab() throws Exception {
        MainActivity main = MineSetup.tapMineMenuEntry(new AppDriver(), "jump-home", "开盲盒");
        SelectTabTest.deliver(main);
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }
}
