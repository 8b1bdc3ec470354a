/*
 * Works out the expected hot list from the server first, through a direct mall/hotSearch call, and
 * then opens the goods search from the store tab's search button. On screen it checks that the hot
 * list matches. It then searches a word with a match, which lists exactly the matching goods,
 * hides the no-data panel and puts the word at the head of the history. A word with no match must
 * show the no-data panel. All steps share one search activity, so the history check relies on the
 * earlier search.
 */
package com.bradabex.hongbao.store;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.HotBlindBox;
import com.bradabex.hongbao.bean.StoreGoodsItem;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.main.ui.activity.StoreGoodsSearchActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The store's search button opens the goods search: it lists the server's hot blind boxes and hot words; a search
 * lists the server's matching goods and keeps the word in the history; a search without match shows
 * the no-data panel.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreSearchTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void hotWordsAndSearchShowServerGoods() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("store-search");
        List<String> hot = new ArrayList<>();
        // A null token sends the request without a login.
        JsonObject hotSearch = AppDriver.post("mall/hotSearch", "", null).getAsJsonObject("data");
        // The expected order is every hot_box title first, then every hot_keyword string, and the
        // shown list must match it item by item.
        for (JsonElement box : hotSearch.getAsJsonArray("hot_box")) {
            hot.add(box.getAsJsonObject().get("title").getAsString());
        }
        for (JsonElement word : hotSearch.getAsJsonArray("hot_keyword")) {
            hot.add(word.getAsString());
        }
        // Without this, an empty server answer would let the equality below pass with nothing on
        // screen.
        assertFalse(hot.isEmpty());

        MainActivity main = AppDriver.running(MainActivity.class);
        AppDriver.mainTab(main, 1);
        main.findViewById(R.id.main_rtv_store_search).performClick();
        assertTrue(AppDriver.waitFor(() -> driver.follow(StoreGoodsSearchActivity.class) instanceof StoreGoodsSearchActivity, 5000));

        RecyclerView hotList = (RecyclerView) driver.find("main_rv_store_goods_search_hot");
        // The count is polled until it equals hot.size(), because the list fills after the
        // activity opens.
        assertTrue(AppDriver.waitFor(() -> hotList.getAdapter() != null && hotList.getAdapter().getItemCount() == hot.size(), 5000));
        List<String> shown = new ArrayList<>();
        for (Object item : AppDriver.rows(hotList)) {
            // Each row, whether it is a box or a keyword, is cast to HotBlindBox, so the hot list
            // holds one bean type for both.
            shown.add(((HotBlindBox) item).getTitle());
        }
        assertEquals(hot, shown);
        // Before any search in this login the history is empty, so its empty label shows.
        assertEquals(View.VISIBLE, driver.find("main_tv_store_goods_search_history_empty").getVisibility());

        ((EditText) driver.find("main_et_store_goods_search")).setText("保温");
        driver.tap("main_rtv_store_goods_search");
        RecyclerView results = (RecyclerView) driver.find("base_recycler_view");
        assertTrue(AppDriver.waitFor(() -> results.getAdapter().getItemCount() > 0, 5000));
        List<String> titles = new ArrayList<>();
        for (Object item : AppDriver.rows(results)) {
            titles.add(((StoreGoodsItem) item).getTitle());
        }
        assertEquals(Collections.singletonList("保温杯"), titles);
        // driver.texts checks that the goods title is drawn on screen, not only held in the
        // adapter's data.
        assertTrue(driver.texts().contains("保温杯"));
        assertEquals(View.GONE, driver.find("main_cl_store_goods_search_no_data").getVisibility());
        // the word went to the search history
        RecyclerView history = (RecyclerView) driver.find("main_rv_store_goods_search_history");
        // History rows also use HotBlindBox beans, and this session's only search so far puts "保温"
        // at position 0.
        assertEquals("保温", ((HotBlindBox) AppDriver.rows(history).get(0)).getTitle());
        assertEquals(View.GONE, driver.find("main_tv_store_goods_search_history_empty").getVisibility());

        ((EditText) driver.find("main_et_store_goods_search")).setText("没有这种商品");
        driver.tap("main_rtv_store_goods_search");
        // Only the no-data panel is waited on here; the result rows left from the previous search
        // are not checked.
        assertTrue(AppDriver.waitFor(() -> driver.find("main_cl_store_goods_search_no_data").getVisibility() == View.VISIBLE, 5000));
    }
}
