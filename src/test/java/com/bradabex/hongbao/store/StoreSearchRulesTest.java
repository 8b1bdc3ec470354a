/*
 * Works through the goods search's edge rules in one session, and each step depends on the ones
 * before it. A blank word is refused, and the history stays empty. A real search then fills the
 * history. Its clear button empties the field and hides the results. Tapping that history entry
 * searches again, and clearing the history leaves the empty-history label showing. Finally a tap
 * on the first hot blind box must start an activity whose extras carry that box's id and title,
 * which are read from Robolectric's queue of started activities.
 */
package com.bradabex.hongbao.store;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.bean.HotBlindBox;
import com.bradabex.hongbao.bean.StoreGoodsItem;
import com.bradabex.hongbao.module.main.ui.activity.StoreGoodsSearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The goods search's rules: a blank word is refused with a message; the clear button hides the
 * results; a history entry searches again; clearing the history empties it; a hot blind box opens
 * its blind box.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreSearchRulesTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void blankWordClearHistoryAndHotBox() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("store-search-rules");
        // The search is opened through the main navigator rather than the store tab's button, so
        // the main screen's state plays no part here.
        ManagerHolder.getInstance().getMainNavigator().toStoreSearch();
        assertTrue(AppDriver.waitFor(() -> driver.follow(StoreGoodsSearchActivity.class) instanceof StoreGoodsSearchActivity, 5000));
        EditText word = (EditText) driver.find("main_et_store_goods_search");
        RecyclerView results = (RecyclerView) driver.find("base_recycler_view");
        RecyclerView history = (RecyclerView) driver.find("main_rv_store_goods_search_history");

        // Three spaces make a word that is blank but not empty, so the refusal has to cover
        // whitespace-only input as well as an empty field.
        word.setText("   ");
        driver.tap("main_rtv_store_goods_search");
        // The toast is read without waitFor, so the refusal is expected during the tap itself,
        // before any request.
        assertEquals("请输入商品名称", AppDriver.toast());
        // A refused word must not reach the history. The history entry used later can come only
        // from the "音箱" search.
        assertTrue(AppDriver.rows(history).isEmpty());

        word.setText("音箱");
        driver.tap("main_rtv_store_goods_search");
        assertTrue(AppDriver.waitFor(() -> AppDriver.rows(results).size() == 1, 5000));
        assertEquals(View.VISIBLE, driver.find("main_iv_store_goods_search_keyword_clear").getVisibility());
        // Clearing the word must both empty the field and hide the results container, not just the
        // text.
        driver.tap("main_iv_store_goods_search_keyword_clear");
        assertEquals("", word.getText().toString());
        assertEquals(View.GONE, driver.find("main_cl_store_goods_search_result").getVisibility());

        // the history entry searches the word again
        history.scrollToPosition(0);
        AppDriver.idle(200);
        // The click goes to the item's inner text view, not to itemView, because that inner view
        // is where the row takes its tap.
        history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_tv_item_store_search_history).performClick();
        AppDriver.idle(300);
        // A history tap writes the word back into the field and shows the results panel again,
        // with the same single goods as before.
        assertEquals("音箱", word.getText().toString());
        assertEquals(View.VISIBLE, driver.find("main_cl_store_goods_search_result").getVisibility());
        assertTrue(AppDriver.waitFor(() -> AppDriver.rows(results).size() == 1
                && "蓝牙音箱".equals(((StoreGoodsItem) AppDriver.rows(results).get(0)).getTitle()), 5000));

        driver.tap("main_iv_store_goods_search_history_clear");
        assertTrue(AppDriver.rows(history).isEmpty());
        assertEquals(View.VISIBLE, driver.find("main_tv_store_goods_search_history_empty").getVisibility());

        // a hot blind box opens the blind box's page
        RecyclerView hot = (RecyclerView) driver.find("main_rv_store_goods_search_hot");
        // The adapter can still be null before the hot list has loaded, so it is checked before
        // its count.
        assertTrue(AppDriver.waitFor(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0, 5000));
        HotBlindBox box = (HotBlindBox) AppDriver.rows(hot).get(0);
        hot.scrollToPosition(0);
        AppDriver.idle(200);
        hot.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_tv_item_store_search_history).performClick();
        // The lambda can't assign a local variable, so the wanted intent is collected in a list.
        List<Intent> started = new ArrayList<>();
        assertTrue(AppDriver.waitFor(() -> {
            // getNextStartedActivity removes each intent from the queue as it is read. An intent
            // without blind_box_id is dropped, and the poll goes on until one carrying it has been
            // started.
            Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
            if (next != null && next.hasExtra("blind_box_id")) {
                started.add(next);
            }
            return !started.isEmpty();
        }, 5000));
        // The started page must get the id and name of the same bean that was read from the hot
        // list before the tap.
        assertEquals(box.getId(), started.get(0).getStringExtra("blind_box_id"));
        assertEquals(box.getTitle(), started.get(0).getStringExtra("blind_box_name"));
    }
}
