package com.bradabex.hongbao.main;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.blindbox.ui.fragment.BlindBoxEventFragment;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.main.ui.fragment.MineFragment;
import com.bradabex.hongbao.module.main.ui.fragment.StoreFragment;
import com.bradabex.hongbao.widget.CommonTabLayoutTwo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The main screen shows home, store and mine tabs, their titles readable on the bar and the selected one in its
 * own colour; a tap switches tabs; the store lists the server's goods.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void tabsSwitchAndStoreShowsServerGoods() {
        AppDriver driver = new AppDriver();
        MainActivity main = driver.launchToMain();

        CommonTabLayoutTwo tabs = main.findViewById(R.id.main_ctl_tab);
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(3, tabs.getTabCount());
        assertEquals(Arrays.asList("首页", "商城", "我的"), Arrays.asList(tabs.getTitleView(0).getText().toString(),
                tabs.getTitleView(1).getText().toString(), tabs.getTitleView(2).getText().toString()));
        assertTrue(resumed(main, pager) instanceof BlindBoxEventFragment);
        int selected = tabs.getTitleView(0).getCurrentTextColor();
        int unselected = tabs.getTitleView(1).getCurrentTextColor();
        assertNotEquals(selected, unselected);
        assertTrue(ColorUtils.calculateContrast(selected, background(tabs)) >= 4.5);
        assertTrue(ColorUtils.calculateContrast(unselected, background(tabs)) >= 4.5);

        AppDriver.mainTab(main, 1);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, main.getCurrentTabIndex());
        assertTrue(resumed(main, pager) instanceof StoreFragment);
        assertEquals(selected, tabs.getTitleView(1).getCurrentTextColor());
        assertEquals(unselected, tabs.getTitleView(0).getCurrentTextColor());
        // the store's goods come from mall/getGoodsList
        RecyclerView list = resumed(main, pager).getView().findViewById(R.id.base_recycler_view);
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getItemCount() > 1, 5000));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // scrolls the list down row by row, as the user would
            list.scrollToPosition(i);
            AppDriver.idle(100);
            texts(list, shown);
        }
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("保温杯", "蓝牙音箱", "零食礼包")));
        // three goods: the last row's empty second slot is hidden, no goods of nothing
        assertFalse(shown.toString(), shown.contains("0仙豆"));

        AppDriver.mainTab(main, 2);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(resumed(main, pager) instanceof MineFragment);
    }

    /** The colour the view is drawn on: the nearest solid background of it or its parents (the window's at last). */
    private static int background(View view) {
        while (!(view.getBackground() instanceof ColorDrawable)) {
            view = (View) view.getParent();
        }
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The pager's fragment that is resumed (the pager resumes only the current one). */
    private static Fragment resumed(FragmentActivity activity, ViewPager pager) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED && f.getView() != null
                    && f.getView().getParent() == pager) {
                return f;
            }
        }
        return null;
    }
}
