/*
 * Logs in, opens the store tab through StoreSteps, and waits until the goods list holds more than
 * its header row. It then checks the StoreHeader at position 0: one banner, and the category
 * titles in order. Next it binds the header row on screen and taps the fourth category. Last, it
 * waits until titles, which flattens the goods rows, gives only that category's single goods.
 */
package com.bradabex.hongbao.store;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.StoreHeader;
import com.bradabex.hongbao.bean.StoreList;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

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
 * The store tab's header: the server's store banner and the category tabs (新上架 first, then
 * mall/goodsCate); a tap on a category lists that category's goods only.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreCategoryTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void categoryTabListsItsGoods() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("store-category");
        MainActivity main = AppDriver.running(MainActivity.class);
        RecyclerView goods = StoreSteps.goodsList(main);
        // A size above one means at least one row has arrived after the header row, which the cast
        // below expects at position 0.
        assertTrue(AppDriver.waitFor(() -> AppDriver.rows(goods).size() > 1, 5000));
        StoreHeader header = (StoreHeader) AppDriver.rows(goods).get(0);
        assertEquals(1, header.getBanner().size());
        List<String> tabs = new ArrayList<>();
        // forEach keeps the tab list's order, so the assertEquals below checks the order as well
        // as the names.
        header.getTab_list().forEach(t -> tabs.add(t.getTitle()));
        assertEquals(Arrays.asList("新上架", "全部", "生活", "数码", "食品"), tabs);

        // Scrolling to 0 and idling lets the header's view holder be laid out, because
        // findViewHolderForAdapterPosition gives null for a position that has no bound view.
        goods.scrollToPosition(0);
        AppDriver.idle(300);
        View headerRow = goods.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, headerRow.findViewById(R.id.main_uvp_store_banner).getVisibility());
        RecyclerView tabList = headerRow.findViewById(R.id.main_rv_store_tab);
        // Position 3 is the fourth entry of the expected tabs ("数码"), counting "新上架" at 0.
        tabList.scrollToPosition(3);
        AppDriver.idle(300);
        tabList.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(AppDriver.waitFor(() -> titles(goods).equals(Arrays.asList("蓝牙音箱")), 5000));
        // The flag is read from the header object captured before the tap.
        assertTrue(header.getTab_list().get(3).isSelected());
    }

    /**
     * A StoreList row can carry a second goods in title_two, which is null when the row holds one
     * goods; rows [A|B] and [C|null] give [A, B, C].
     */
    private static List<String> titles(RecyclerView goods) {
        List<String> out = new ArrayList<>();
        for (Object row : AppDriver.rows(goods)) {
            if (row instanceof StoreList) {
                out.add(((StoreList) row).getTitle());
                if (((StoreList) row).getTitle_two() != null) {
                    out.add(((StoreList) row).getTitle_two());
                }
            }
        }
        return out;
    }
}
